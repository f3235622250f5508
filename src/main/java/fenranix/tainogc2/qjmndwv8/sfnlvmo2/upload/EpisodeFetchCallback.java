/*
 * Handles the episode-list response for one series during an insert run. A missing or empty page
 * is recorded as a failure and nothing is stored. Otherwise it builds a one-element array
 * describing the series and an array with one record per episode, then hands both to the activity
 * for storage, with a SaveDramaCallback reporting the result. The index and series given at
 * construction label every message this callback and its SaveDramaCallback record.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import app.common.sdk.net.QfqHttpRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import media.model.Episode;
import media.model.EpisodePage;
import media.model.Series;

public class EpisodeFetchCallback extends QfqHttpRequest.JsonCallback<EpisodePage> {
    final UploadDramaActivity activity;
    final int index;
    final Series series;

    /**
     * The class passed in goes to the base JSON callback as the model type; index is the numbered
     * position insert gave this series.
     */
    public EpisodeFetchCallback(UploadDramaActivity activity, Class cls, int index, Series series) {
        super(cls);
        this.activity = activity;
        this.index = index;
        this.series = series;
    }

    @Override
    public void onSuccess(EpisodePage data) {
        // A null page, null items and an empty list all count as "no episode info", so the series
        // is never posted with zero episodes.
        if (data == null || data.items == null || data.items.isEmpty()) {
            activity.recordResult(false,
                    String.format("短剧【%d. %s】没有剧集信息", index, series.title));
            return;
        }

        activity.showInsertTip(String.format("短剧【%s】更新数据库中", series.title));

        List<Episode> episodeList = data.items;

        JSONArray compilationsArray = new JSONArray();
        try {
            JSONObject json = new JSONObject();
            json.put("compilationsId", series.seriesId);
            json.put("title", series.title);
            json.put("classifyId", String.valueOf(series.classifyId));
            json.put("introduce", series.introduction);
            json.put("totalOfEpisodes", series.episodeCount);
            json.put("coverImgUrl", series.coverUrl);
            // 1 while fewer episodes were fetched than the series announces
            json.put("status", episodeList.size() < series.episodeCount ? 1 : 0);
            json.put("source", activity.getSourceType());
            compilationsArray.put(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray dramasArray = new JSONArray();
        for (Episode episode : episodeList) {
            JSONObject json = new JSONObject();
            // Each episode has its own try block, so a failing put drops only that episode's
            // record.
            try {
                json.put("compilationsId", series.seriesId);
                json.put("id", episode.episodeId);
                json.put("sequence", episode.sequence);
                json.put("originalVideoUrl", episode.videoUrl);
                json.put("title", episode.title);
                dramasArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // SaveDramaCallback reads activity, series and index back from this instance, so those
        // fields must stay visible in the package.
        activity.postInStorage(compilationsArray, dramasArray, new SaveDramaCallback(this));
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        activity.recordResult(false,
                String.format("短剧【%d. %s】获取剧集信息失败：%s", index, series.title, error));
    }
}
