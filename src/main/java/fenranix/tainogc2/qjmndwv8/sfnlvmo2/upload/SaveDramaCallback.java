/*
 * Reports the outcome of storing one series back to the activity, reading the activity, series
 * title and index from the EpisodeFetchCallback that created it; every response, success or error,
 * records exactly one result.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import org.json.JSONObject;

import app.context.NetworkService.ResponseCallback;

public class SaveDramaCallback implements ResponseCallback<JSONObject> {
    private EpisodeFetchCallback outer;

    public SaveDramaCallback(EpisodeFetchCallback outer) {
        this.outer = outer;
    }

    @Override
    public Class<JSONObject> getClazz() {
        return JSONObject.class;
    }

    @Override
    public void onSuccess(JSONObject data) {
        // The success message shows only the title, while the failure message also carries the
        // index and the error text.
        outer.activity.recordResult(true,
                String.format("短剧【%s】更新数据库成功",
                        outer.series.title));
    }

    @Override
    public void onError(String error) {
        outer.activity.recordResult(false,
                String.format("短剧【%d. %s】更新数据库失败：%s", outer.index, outer.series.title, error));
    }
}
