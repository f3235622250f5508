/*
 * Sends each drama to one of three detail screens by source type, reads and writes follow rows in
 * the local cache table, and calls the ellatia backend for compilation lists, follow toggles and
 * play counts. Results reach callers through ResultCallback, which gets null or false on failure
 * instead of an error. fetchPage asks a separate server for one episode's video URL and keeps each
 * non-empty URL in an in-memory map that getCachedPage also reads. saveBingeWatch chains the
 * network toggle with the database write, so the stored follow flag changes only after the server
 * confirms. The three mode flags are stored and returned with no further logic.
 */
package app.ellatia;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.data.local.db.dao.DramaHistoryDao;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.drama.watch.module.ui.detail.DramaDetailActivity2;
import app.drama.watch.module.ui.detail.DramaDetailActivity3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.helpers.LazyValue;
import app.helpers.RequestBuilder;

import media.model.Episode;
import media.model.EpisodePage;

import database.DatabaseHolder;
import bean.CacheBean;
import ks.KsSdkManager;
import response.DramaListResponse;

/**
 * Process-wide holder of playback flags, a page-URL cache and ellatia network calls. It is created
 * lazily on the first getInstance().
 */
public class EllatiaRepository {

    /**
     * The private constructor leaves SINGLETON as the only source of instances.
     */
    private static final LazyValue<EllatiaRepository> SINGLETON = new LazyValue<EllatiaRepository>() {
        @Override
        public EllatiaRepository create() {
            return new EllatiaRepository();
        }
    };

    public static EllatiaRepository getInstance() {
        return SINGLETON.get();
    }

    /**
     * Each flag starts false and is only stored by its setter and returned by its getter.
     */
    private boolean detailMode, bingeWatch, hasPending;
    /**
     * Keys are drama id, underscore, zero-based episode index, as in "abc_3", and values are video
     * URLs. Only fetchPage adds entries and nothing removes them.
     */
    private HashMap<String, String> cache = new HashMap<>();
    private Random random = new Random();

    /**
     * Receives the single outcome of an asynchronous request.
     */
    public interface ResultCallback<E> {
        void onResult(E response);
    }

    private EllatiaRepository() {
    }

    public boolean getHasPending() {
        return hasPending;
    }

    public void setHasPending(boolean hasPending) {
        this.hasPending = hasPending;
    }

    /**
     * Turns the enum into its int type and delegates.
     */
    public CacheBean findBySourceType(String compilationsId, DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        return findByIdAndType(compilationsId, sourceTypeEnum.getType());
    }

    /**
     * Matches on both drama id and source type; unique() returns null when no row matches.
     */
    public CacheBean findByIdAndType(String compilationsId, int sourceType) {
        return DatabaseHolder.getInstance().getDaoSession().getCacheDao().queryBuilder()
                .where(
                        DramaHistoryDao.Properties.DramaId.eq(compilationsId),
                        DramaHistoryDao.Properties.SourceType.eq(sourceType)
                )
                .unique();
    }

    public void setDetailMode(boolean mode) {
        detailMode = mode;
    }

    public boolean isDetailMode() {
        return detailMode;
    }

    public void setBingeWatch(boolean isBingeWatch) {
        bingeWatch = isBingeWatch;
    }

    public boolean getBingeWatch() {
        return bingeWatch;
    }

    public Random getRandom() {
        return random;
    }

    /**
     * Reads the map that fetchPage fills, with page as fetchPage's zero-based index: ("abc", 3)
     * looks up "abc_3" and returns null until that fetch has succeeded.
     */
    public String getCachedPage(String compilationsId, int page) {
        String key = compilationsId + "_" + page;
        return cache.get(key);
    }

    public boolean isCsjType(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() == source;
    }

    public boolean isCdpType(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType() == source;
    }

    public boolean isKsType(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType() == source;
    }

    /**
     * Every source other than the CSJ or KS type, CDP and unknown values included, opens the third
     * detail screen.
     */
    public void dispatchSource(int source, String compilationsId, String compilationsTitle) {
        if (isCsjType(source)) {
            DramaDetailActivity.start(compilationsId, compilationsTitle);
        } else if (isKsType(source)) {
            DramaDetailActivity2.start(compilationsId, compilationsTitle);
        } else {
            DramaDetailActivity3.start(compilationsId, compilationsTitle);
        }
    }

    public void dispatchEpisode(DramaItem dramaItem, String episodeId) {
        dispatchSource(dramaItem.source, dramaItem.compilationsId, episodeId);
    }

    public void queryCompilations(String compilationsIds, ResultCallback<List<DramaItem>> listener) {
        // A null or empty id list answers null at once and sends no request.
        if (TextUtils.isEmpty(compilationsIds)) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/ellatia-query")
                .addParam("compilationsIds", compilationsIds)
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if (listener != null) {
                            listener.onResult(null);
                        }
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (listener != null) {
                            // null here covers a failed request and a null body alike, so the
                            // value alone does not tell them apart.
                            listener.onResult(response == null ? null : response.items);
                        }
                    }
                });
    }

    /**
     * isfocus is sent as 1 or 0. On error the callback gets false. It gets true only when message
     * is "success", and false for any other successful reply.
     */
    public void requestBingeWatch(String compilationsId, boolean isfocus, ResultCallback<Boolean> listener) {
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/binge-watch")
                .addParam("compilationsId", compilationsId)
                .addParam("isfocus", isfocus ? 1 : 0)
                .send(new NetworkService.ResponseCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // optString yields "" for a missing key, so a reply without message is
                        // treated like a failure, as is a null reply.
                        if (listener != null) {
                            listener.onResult(response != null && "success".equals(response.optString("message")));
                        }
                    }
                });
    }

    /**
     * Neither outcome is passed back to the caller.
     */
    public void countPlays(String compilationsId) {
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "ellatia/number-of-plays-acc")
                .addParam("compilationsId", compilationsId)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
    }

    /**
     * nextIdx is zero-based: it becomes pageNum nextIdx + 1 with pageSize 1, so index 0 asks for
     * page 1 and its single episode.
     */
    public void fetchPage(String cdpDramaId, int nextIdx, ResultCallback<String> callback) {
        String key = cdpDramaId + "_" + nextIdx;
        // A cache hit answers on the caller's thread before fetchPage returns, while a miss
        // answers later from the network callback.
        if (cache.containsKey(key)) {
            if (callback != null) {
                callback.onResult(cache.get(key));
            }
        } else {
            // one episode per page
            RequestBuilder.newPostWithUrlAndPath("https://cdp.qiguoread.com/cdp/serverapi/", "dramas")
                    .addParam("appId", "YOUR_CDP_APP_ID")
                    .addParam("compilationsId", cdpDramaId)
                    .addParam("pageNum", nextIdx + 1)
                    .addParam("pageSize", 1)
                    .send(new NetworkService.ResponseCallback<EpisodePage>() {
                        @Override
                        public Class<EpisodePage> getClazz() {
                            return EpisodePage.class;
                        }

                        @Override
                        public void onSuccess(EpisodePage episodePage) {
                            String videoUrl = null;
                            // Only a non-empty URL from the first item is cached, so an empty page
                            // or a blank URL leaves the key absent, passes null to the callback
                            // and makes the next call ask the server again.
                            if (episodePage != null) {
                                if (CollectionUtils.isNotEmpty(episodePage.items)) {
                                    Episode episode = episodePage.items.get(0);
                                    if (!TextUtils.isEmpty(episode.videoUrl)) {
                                        videoUrl = episode.videoUrl;
                                        cache.put(key, videoUrl);
                                    }
                                }
                            }
                            if (callback != null) {
                                callback.onResult(videoUrl);
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            if (callback != null) {
                                callback.onResult(null);
                            }
                        }

                        // This server's reply is read with its status under "code" and its payload
                        // under "data" (the transport takes these key names from getUrl and getMethod).
                        @Override
                        public String getUrl() {
                            return "code";
                        }

                        @Override
                        public String getMethod() {
                            return "data";
                        }
                    });
        }
    }

    /**
     * mode is the requested follow state. If the server does not confirm, neither the item nor the
     * database changes and the callback gets false.
     */
    public void saveBingeWatch(DramaItem dramaItem, boolean mode, ResultCallback<Boolean> callback) {
        requestBingeWatch(dramaItem.compilationsId, mode, success -> {
            if (success) {
                dramaItem.isBingeWatch = mode;
                // The lookup uses the item's own source as the type, so a row saved under another
                // source is not found and a new one is built.
                CacheBean historyBean = EllatiaRepository.getInstance().findByIdAndType(dramaItem.compilationsId, dramaItem.source);
                if (historyBean == null) {
                    // A new row takes its identity and display fields from the item, with a play
                    // count of 0 and an empty introduction.
                    historyBean = new CacheBean();
                    historyBean.setDramaId(dramaItem.compilationsId);
                    historyBean.setTotalOfEpisodes(dramaItem.totalOfEpisodes);
                    historyBean.setPlayCount(0);
                    historyBean.setTitle(dramaItem.title);
                    historyBean.setIntroduce("");
                    historyBean.setCoverImgUrl(dramaItem.coverImgUrl);
                    historyBean.setClassifyId(dramaItem.classifyId);
                    historyBean.setSourceType(dramaItem.source);
                }
                // Writes only when the stored follow value (1 or 0) differs from the new one, so
                // repeating the same choice leaves updateTime and the row untouched.
                if ((dramaItem.isBingeWatch ? 1 : 0) != historyBean.getFollow()) {
                    historyBean.setFollow(dramaItem.isBingeWatch ? 1 : 0);
                    historyBean.setUpdateTime(System.currentTimeMillis());
                    // insertOrReplace serves both a newly built row and an existing one.
                    DatabaseHolder.getInstance().getDaoSession().getCacheDao().insertOrReplace(historyBean);
                }
            }
            // Reached on both outcomes, after any database write.
            if (callback != null) {
                callback.onResult(success);
            }
        });
    }

    /**
     * Reports a play to the KS SDK only for a positive id. The id must be stored as a String: any
     * other type, a null value or text that is not a whole number throws and is swallowed by the
     * catch, as is any exception from reportPlayed.
     */
    public void markPlayed(Map<String, Object> value) {
        try {
            // 0 stands for no id, so a null map, a missing key or an id of 0 or less skips the
            // report.
            long contentId = 0;
            if (value != null && value.containsKey("ksContentId")) {
                String idStr = (String) value.get("ksContentId");
                contentId = Long.valueOf(idStr);
            }
            if (contentId > 0) {
                KsSdkManager.getInstance().reportPlayed(contentId);
            }
        } catch (Exception e) {
        }
    }

}
