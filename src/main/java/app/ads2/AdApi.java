package app.ads2;

import android.app.Activity;

import app.sdk.core.data.model.AdSettings;
import app.sdk.core.lib.common.error.VolleyError;

import org.json.JSONObject;

public interface AdApi {

    interface LoadListener {
        void onLoaded(String result, String url);

        void onError(String message);
    }

    interface ResponseListener {
        void onErrorResponse(VolleyError error);

        void onResponse(JSONObject response);
    }

    void fetchConfig(JsBridge.ActionListener actionListener);

    void getRequest(String url, String type, JSONObject params, ResponseListener responseListener);

    double getBonusCash2();

    AdSettings getTemplate2();

    boolean hasAdConfig();

    boolean isReady();

    void openAd(Activity activity, String jsonConfig, LoadListener loadListener);

    void postRequest(String url, String type, JSONObject params, ResponseListener responseListener);

    void sendRequest(String url, String type, JSONObject params, ResponseListener responseListener);

    /** GETs url + path with the params as its query; the answer reaches the listener on the main thread. */
    void dispatchAsync(String url, String path, JSONObject params, ResponseListener responseListener);

    /** POSTs the params as JSON to url + path; the answer reaches the listener on the main thread. */
    void dispatchSync(String url, String path, JSONObject params, ResponseListener responseListener);

    void setBonusCash2(double bonusCash);

    void setCoin2(int coin);

    void setMuted(boolean muted);

    void setPaused(boolean paused);
}
