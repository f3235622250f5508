/*
 * Answers config requests from three tiers. fetch uses the in-memory copy if it has not expired,
 * otherwise the MMKV cache from BaseConfigLoader, and only then calls request. request queues the
 * listener and runs at most one HTTP call at a time. When that call finishes, every queued
 * listener gets the same answer.
 */
package baseconfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.common.sdk.net.QfqHttpRequest;
import app.feed.ApiUrls;

/**
 * One server config request (path getRequestPath(), cached under getRequestName()). fetch answers
 * from memory, then from the cache, then from the server; request always asks the server. Calls
 * that arrive while a request is running wait for its answer, which is null when it failed.
 */
public abstract class BaseRequest extends BaseConfigLoader {

    public interface ResponseListener {
        void onResponse(JSONObject json);
    }

    private final List<ResponseListener> waiting = new ArrayList<>();
    private JSONObject config;
    private boolean loading;

    public abstract String getRequestPath();

    public abstract String getRequestName();

    public void fetch(ResponseListener listener) {
        // readCache returns null for an expired entry, so an expired copy falls through to the
        // server.
        if (config == null || config.optLong("expiredAt") <= System.currentTimeMillis()) {
            config = readCache(getRequestName());
        }
        if (config != null) {
            if (listener != null) {
                listener.onResponse(config);
            }
            return;
        }
        request(listener);
    }

    public void request(ResponseListener listener) {
        // The same listener queued twice is answered only once.
        if (listener != null && !waiting.contains(listener)) {
            waiting.add(listener);
        }
        if (loading) {
            return;
        }
        loading = true;
        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), getRequestPath())
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // An empty or null body leaves both the cache and the held config
                        // untouched.
                        if (data != null && data.length() > 0) {
                            saveCache(getRequestName(), data);
                            config = data;
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        loading = false;
                        // The queue is copied and cleared before the callbacks run. loading is
                        // already false by then, so a listener that calls request again lands in a
                        // fresh queue and starts a new call.
                        List<ResponseListener> answered = new ArrayList<>(waiting);
                        waiting.clear();
                        for (ResponseListener each : answered) {
                            // A failed call answers null even if an older config is held. A
                            // successful call with an empty body answers whatever config was held
                            // before.
                            each.onResponse(success ? config : null);
                        }
                    }
                });
    }
}
