/*
 * Provides one shared repository that posts show requests to the API base URL and hands results to
 * a ResultCallback, toasting any non-empty error message before calling error(). When
 * LocalDialerCache.enabledFlag is set, fetchShowsByLabel merges the server list with a local show
 * list kept in MMKV under CACHE_DIALER_LOCAL_LIST. On label 1, page 1, loadLocalShows reloads the
 * cache map and those local shows are prepended. On every page, server shows whose ids are cached
 * take the local cover, detail cover and video paths. toggleLike flips the like state in the
 * stored list and then sends the toggle request.
 */
package app.dialer2;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.core.data.bean.ShowIndexData;
import app.core.data.bean.SearchResultData;
import app.core.data.bean.ShowBean;
import app.core.data.bean.ShowListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiEnvironment;
import app.context.NetworkService;
import app.dialer3.LocalDialerCache;
import app.helpers.RequestBuilder;
import app.ringtone.FileUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Show 数据仓库
 */
public class ShowRepository {
    /**
     * Construction goes only through SingletonHolder; the cache map must exist before any
     * fetchShowsByLabel callback touches it.
     */
    private ShowRepository() {
        cache = new LinkedHashMap<>();
    }

    /**
     * INSTANCE is built when this holder class is first initialized through getInstance, and class
     * initialization runs once even across threads.
     */
    public static class SingletonHolder {
        private static final ShowRepository INSTANCE = new ShowRepository();

        private SingletonHolder() {}

        public static ShowRepository holderInstance() {
            return INSTANCE;
        }
    }

    public static final ShowRepository getInstance() {
        return SingletonHolder.holderInstance();
    }


    /**
     * Posts to show/label-group with no parameters; a null callback is allowed and simply drops
     * the result or error.
     */
    public void fetchLabelGroups(ResultCallback<ShowListResponse> callback) {
        RequestBuilder builder = RequestBuilder.newPostWithUrlAndPath(ApiEnvironment.getBaseUrl(), "show/label-group");
        NetworkService.ResponseCallback<ShowListResponse> responseCallback = new NetworkService.ResponseCallback<ShowListResponse>() {
            @Override
            public void onSuccess(ShowListResponse data) {
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public void onError(String msg) {
                // The toast appears only for a non-empty message, but the caller is still notified
                // of the error either way.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public Class<ShowListResponse> getClazz() {
                return ShowListResponse.class;
            }
        };
        builder.send(responseCallback);
    }

    /**
     * keyword is sent as key and pn as the page number; success and error handling match
     * fetchLabelGroups.
     */
    public void searchShows(String keyword, int pn, ResultCallback<SearchResultData> callback) {
        RequestBuilder builder = RequestBuilder.newPostWithUrlAndPath(ApiEnvironment.getBaseUrl(), "show/show-list-search");
        builder.addParam("key", keyword).addParam("pn", pn).send(new NetworkService.ResponseCallback<SearchResultData>() {
            @Override
            public void onSuccess(SearchResultData data) {
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public Class<SearchResultData> getClazz() {
                return SearchResultData.class;
            }
        });
    }

    /**
     * 喜爱
     */
    public void toggleLike(long showid, boolean isLike) {
        // 需要更新本地缓存列表
        String local = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        // 转对象
        ShowIndexData localShowIndex = QfqStringUtil.fromJson(local, ShowIndexData.class);
        // Only a non-empty stored list is rewritten, and it is re-encoded even when showid matches
        // no entry. Because it comes straight from storage, it keeps the relative paths that
        // loadLocalShows prefixes only on its own parsed copies.
        if (localShowIndex != null && localShowIndex.getShow() != null && localShowIndex.getShow().size() > 0) {
            for (ShowBean show : localShowIndex.getShow()) {
                if (showid == show.getId()) {
                    // The flip comes first and the count then follows the new state: islike false
                    // with count 5 becomes true with 6, and true with 6 becomes false with 5.
                    show.getStar().setIslike(!show.getStar().isIslike());
                    show.getStar().setCount(show.getStar().getCount() + (show.getStar().isIslike() ? 1 : -1));
                    break;
                }
            }
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(localShowIndex));
        }
        // The request is sent whether or not a local entry was found, and a successful result is
        // ignored.
        RequestBuilder.newGetWithUrlAndPath(ApiEnvironment.getBaseUrl(), "show/like-toggle").addParam("showid", showid).send(new NetworkService.ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public Class<Object> getClazz() {
                return Object.class;
            }
        });
    }


    /**
     * Keyed by show id and filled only by loadLocalShows. Insertion order keeps the stored list's
     * order. It is reloaded from storage on each first page, so like changes in storage are
     * reflected in the prepended list.
     */
    private Map<Integer, ShowBean> cache;

    public void fetchShowsByLabel(final int labelId, final int pageNum, final ResultCallback<ShowIndexData> callback) {
        RequestBuilder builder = RequestBuilder.newPostWithUrlAndPath(ApiEnvironment.getBaseUrl(), "show/index");
        builder.addParam("labelid", labelId).addParam("pn", pageNum).send(new NetworkService.ResponseCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                List<ShowBean> localList = null;
                // With the local cache disabled, the server data is passed through untouched.
                if (LocalDialerCache.enabledFlag) {
                    // Both branches reload the cache. Clearing first drops ids whose video file
                    // has since vanished, so those shows stop receiving local paths.
                    if (labelId == 1 && pageNum == 1) {
                        // 仅在首页加载时，插入到列表首位
                        if (cache.isEmpty()) {
                            localList = loadLocalShows();
                        } else {
                            cache.clear();
                            localList = loadLocalShows();
                        }
                    }

                    // 替换接口中的视频封面和视频文件路径为本地媒体文件中的
                    if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                        // On later pages or other labels, this uses the cache from the last label
                        // 1, page 1 load, so nothing is replaced until that page has been fetched.
                        for (ShowBean showBean : data.getShow()) {
                            if (cache.containsKey(showBean.getId())) {
                                ShowBean local = cache.get(showBean.getId());
                                if (local != null) {
                                    showBean.setCover(local.getCover());
                                    showBean.setDetailcover(local.getDetailcover());
                                    showBean.setVideo(local.getVideo());
                                }
                            }
                        }
                    }

                    // Local shows go before the server ones. A show present in both lists appears
                    // twice, with the server copy now carrying local paths. A null data reaches
                    // the callback as null, without any local shows.
                    if (data != null && localList != null && !localList.isEmpty()) {
                        if (data.getShow() == null) {
                            data.setShow(localList);
                        } else {
                            data.getShow().addAll(0, localList);
                        }
                    }
                }
                callback.onResult(data);
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public Class<ShowIndexData> getClazz() {
                return ShowIndexData.class;
            }
        });
    }

    /**
     * Reads the stored list, seeding storage from the bundled asset when it is empty, and keeps
     * only entries whose video file exists under LocalDialerCache.getCachePath(). Returns null
     * when nothing can be read or parsed, and an empty list when no video file is present.
     */
    private List<ShowBean> loadLocalShows() {
        String json = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        if (TextUtils.isEmpty(json)) {
            json = FileUtil.readAssetText("cache_dialer/set_dialer_data.json");
            // Once this stores a non-empty asset text, later calls read the stored copy instead,
            // including any like changes toggleLike has written.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", json);
        }
        ShowIndexData localData;
        if (!TextUtils.isEmpty(json)) {
            localData = QfqStringUtil.fromJson(json, ShowIndexData.class);
            if (localData == null || localData.getShow() == null) {
                return null;
            }
        } else {
            return null;
        }
        List<ShowBean> list = new ArrayList<>();
        for (ShowBean localShow : localData.getShow()) {
            // Existence is checked on the prefixed video path built from the stored name; entries
            // that fail the check are neither cached nor returned.
            if (!FileUtils.isFileExists(LocalDialerCache.getCachePath() + localShow.getVideo())) {
                continue;
            }
            // Each path becomes the cache path plus the stored name, so a prefix /d/ and video
            // a.mp4 give /d/a.mp4. Only these freshly parsed objects change, and the stored JSON
            // is never rewritten here.
            localShow.setCover(LocalDialerCache.getCachePath() + localShow.getCover());
            localShow.setDetailcover(LocalDialerCache.getCachePath() + localShow.getDetailcover());
            localShow.setVideo(LocalDialerCache.getCachePath() + localShow.getVideo());
            // A repeated id replaces the earlier entry in the map, but both entries stay in the
            // returned list.
            cache.put(localShow.getId(), localShow);
            list.add(localShow);
        }
        return list;
    }
}
