package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends the SDK's requests through the app's HTTP layer; the app registers its own in
 * QfqSdkInfo.
 */
public interface QfqNetworkLoader {

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        /** The error as text. */
        void onErrorResponse(String error);
    }

    /** GET of path url under the base apiKey names (the default base when null). */
    void getQfqDataWithPath(String apiKey, String url, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String apiKey, String url, JSONObject params, QfqNetworkCallback callback);
}
