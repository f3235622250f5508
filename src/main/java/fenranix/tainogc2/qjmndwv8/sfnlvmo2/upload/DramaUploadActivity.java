/*
 * Fetches drama channel data page by page from a KsAdSDK tube page and lists it in a RecyclerView.
 * It can save the list as a JSON file or send each entry to storage as a series with its episodes.
 * initViews builds the tube page from the app id, and search and insert check it for null before
 * doing anything. channelList is the one shared list behind the adapter, the file export,
 * getIdList and insert. Search and insert both refuse to start while the inherited running flag is
 * set.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.huanhuanwatch.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.video.module.constant.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import annotation.NonNull2;
import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadActivity extends EllatiaToolActivity {

    /**
     * Stays null when KsAdSDK has no load manager; search and insert then show a toast and return.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;

    /**
     * Holds every channel loaded so far across pages: page 1 clears it, later pages append to it,
     * and the adapter reads it directly by position.
     */
    private List<KSTubeChannelData> channelList = new ArrayList<>();

    /**
     * Builds the scene from appId and sets the tube parameters: 5 free episodes, unlock after 2,
     * no title bar, the signed-in user's id and nickname, and the tube panel entry disabled.
     */
    private void initTubePage(long appId) {
        KsScene tubeScene = new KsScene.Builder(appId).build();
        KSTubeParam param = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)//设置免费集数
                .setUnlockEpisodeCount(2)//设置看完多少集解锁
                .setShowTitleBar(false);
        KSTubeParam userParam = param.setUserId(AdSdkManager.getUserService().getUserInfo().userId)
                .setUserName(AdSdkManager.getUserService().getUserInfo().nickname);
        this.tubeParam = userParam.setDisableShowTubePanelEntry(true)
        ;//关闭短剧侧边栏入口
        // getLoadManager can return null, in which case tubePage is left null instead of failing
        // here.
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        tubePage = mLoadManager == null ? null : mLoadManager.loadTubePage(tubeScene, this.tubeParam);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A missing or non-numeric app id falls back to 0; for example "12345" gives 12345L, while
        // "12a" or an empty value gives 0.
        initTubePage(TextUtils.isEmpty(getAppId()) || !TextUtils.isDigitsOnly(getAppId()) ? 0 : Long.valueOf(getAppId()));
        // The save button runs onSearchClick, which exports the loaded list rather than starting a
        // search.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), this::onSearchClick);
    }

    private void onSearchClick() {
        // With nothing loaded yet, it only shows a toast and writes no file.
        if (channelList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // Writes channelList as pretty-printed JSON to a fixed file name in the app's external
        // Downloads directory; the toast reports whether the write returned true.
        boolean writeResult = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json", QfqStringUtil.prettyFormatJson(channelList));
        ToastUtils.showShort(writeResult ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public void search(int page, int size) {
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        // Only one request runs at a time: running is set before requestTube and cleared in both
        // onError and onSuccess.
        if (running) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        running = true;
        reset();
        tubePage.requestTube(page, size, new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                running = false;
                ToastUtils.showShort(String.format("数据搜索失败(%d): %s", code, msg));
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                running = false;
                if (result != null) {
                    // Page 1 replaces the list, and any other page appends to it.
                    if (page == 1) {
                        channelList.clear();
                    }
                    if (CollectionUtils.isNotEmpty(result.tubeList)) {
                        // from is the count just added, not a start index: with 20 items loaded
                        // and 10 arriving, size becomes 30 and the insert range starts at 30 - 10
                        // = 20 with length 10.
                        int from = result.tubeList.size();
                        channelList.addAll(result.tubeList);
                        if (page == 1) {
                            // A full refresh is needed here because the earlier items were
                            // cleared.
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(channelList.size() - from, from);
                        }
                    }
                }
                // This runs even for a null result, so the summary always matches the current list
                // size; the text with the page number is used only when the result reports more
                // pages.
                setTextViewText(cn.braretro.content.R.id.tv_desc, (result != null && result.hasMore) ?
                        String.format("当前已加载%d条数据，当前页：%d, 还有下一页", channelList.size(), page) :
                        String.format("共%d条数据", channelList.size()));
            }
        });
    }

    @Override
    public int getTotal() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public int getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }

    /**
     * Collects each channel's second channel name once, in first-seen order; names A, B, A give
     * [A, B].
     */
    @Override
    public List<String> getIdList() {
        List<String> idList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channelList)) {
            for (KSTubeChannelData data : channelList) {
                if (!idList.contains(data.getSecondChannelName())) {
                    idList.add(data.getSecondChannelName());
                }
            }
        }
        return idList;
    }

    @Override
    public void insert() {
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }
        if (running) {
            ToastUtils.showShort("数据操作中");
            return;
        }
        if (CollectionUtils.isEmpty(channelList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        running = true;
        reset();
        // Each loaded channel becomes one postInStorage call carrying a one-element series array
        // and its episode array.
        for (KSTubeChannelData data : channelList) {
            // total numbers the channels from 1 in the tips and in the failure message.
            ++total;
            long seriesId = data.getTubeId();
            String seriesName = data.getTubeName();
            // Both tips are shown one after the other before the request for this series is made.
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", total, seriesName));
            showInsertTip(String.format("短剧【%s】更新数据库中", seriesName));
            JSONArray series = new JSONArray();
            try {
                JSONObject seriesObj = new JSONObject();
                seriesObj.put("compilationsId", seriesId);
                seriesObj.put("title", seriesName);
                seriesObj.put("classifyId", data.getSecondChannelName());
                seriesObj.put("totalOfEpisodes", data.getTotalEpisodeCount());
                seriesObj.put("coverImgUrl", data.getCoverUrl());
                // status is 1 for an unfinished series and 0 for a finished one.
                seriesObj.put("status", !data.isFinished() ? 1 : 0);
                seriesObj.put("playCount", data.getPlayCount());
                seriesObj.put("source", getSourceType());
                series.put(seriesObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray episodeList = new JSONArray();
            // Adds one episode per counted episode, with id and sequence running from 0 to count -
            // 1 and an empty video URL; a count of 3 gives ids "0", "1" and "2", and a count of 0
            // leaves the array empty.
            for (int position = 0; position < data.getTotalEpisodeCount(); position++) {
                JSONObject episode = new JSONObject();
                try {
                    episode.put("compilationsId", seriesId);
                    episode.put("id", String.valueOf(position));
                    episode.put("originalVideoUrl", "");
                    episode.put("title", seriesName);
                    episode.put("sequence", position);
                    episodeList.put(episode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // total is a field the loop keeps changing, so this copy is an effectively final local
            // that lets the error callback report this series' own number.
            int currentIndex = total;
            // Interface defaults are delegated explicitly through NetworkResponseUtils
            postInStorage(series, episodeList, new NetworkService.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // Success and failure both go through recordResult; only the failure text
                    // includes the series number and the error message.
                    recordResult(true, String.format("短剧【%s】更新数据库成功", seriesName));
                }

                @Override
                public void onError(String errorMsg) {
                    recordResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", currentIndex, seriesName, errorMsg));
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    NetworkResponseUtils.onExtResponse(this, response);
                }

                @Override
                public void onFinish(boolean success) {
                    NetworkResponseUtils.onFinish(this, success);
                }

                @Override
                public void onResponse(JSONObject response) {
                    NetworkResponseUtils.onResponse(this, response);
                }

                @Override
                public String getMethod() {
                    return NetworkResponseUtils.getMethod(this);
                }

                @Override
                public String getUrl() {
                    return NetworkResponseUtils.getUrl(this);
                }
            });
        }
    }

    @Override
    public RecyclerView.Adapter<EllatiaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<EllatiaViewHolder>() {

            @Override
            public int getItemCount() {
                return channelList == null ? 0 : channelList.size();
            }

            @NonNull
            @NonNull2
            @Override
            public EllatiaViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
                return new EllatiaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNull2 EllatiaViewHolder holder, int position) {
                KSTubeChannelData data = channelList.get(position);
                // Shows a 1-based row number with the tube id; position 2 with id 98765 gives "3.
                // 98765".
                holder.idView.setText(String.format("%d. %s", position + 1, data.getTubeId()));
                holder.titleView.setText(data.getTubeName());
                holder.totalView.setText("共" + data.getTotalEpisodeCount() + "集");
            }
        };
    }
}
