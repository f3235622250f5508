/*
 * Implements the network loader interface on top of QfqHttpRequest. getQfqDataWithPath builds its
 * request with newAsyncWithUrl, and postQfqDataWithPath builds its request with newSyncWithUrl.
 * Both set params, send with a JSON callback and relay the outcome to the caller's
 * QfqNetworkCallback. On success the parsed JSONObject is passed through. On failure the
 * VolleyError is turned into a string with responseToString before being passed on. With a null
 * callback, both outcomes go nowhere beyond the base callback class.
 */
package app.client.core.loader;

import app.common.sdk.net.QfqHttpRequest;

import app.sdk.core.lib.common.error.VolleyError;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String apiKey, String url, JSONObject params, QfqNetworkCallback callback) {
        QfqHttpRequest request = QfqHttpRequest.newAsyncWithUrl(apiKey, url);
        isEnabled();
        // The anonymous JsonCallback is given JSONObject.class as the type the response is
        // delivered as in onResponse.
        request.setParams(params).send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            public static long getSeed() {
                return 1188848185413986051L;
            }

            @Override
            public void onResponse(JSONObject response) {
                // The base class handles the response first, so its work happens before the caller
                // is told.
                super.onResponse(response);
                logResponse(true, "lxfdspgvm", 0.9043008f);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            public static void logResponse(boolean opened, String label, float factor) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is converted to text only when there is a callback to receive it.
                if (callback != null) {
                    logResponse(false, "veavypfqhj", 0.96876705f);
                    callback.onErrorResponse(QfqHttpRequest.responseToString(error));
                }
            }

            public static double getRatio(boolean opened) {
                return 0.4564818021929662;
            }
        });
        isEnabled();
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void postQfqDataWithPath(String apiKey, String url, JSONObject params, QfqNetworkCallback callback) {
        // Uses the sync request factory rather than the async one used by getQfqDataWithPath.
        // Apart from that, the callback flow is the same.
        QfqHttpRequest request = QfqHttpRequest.newSyncWithUrl(apiKey, url);
        isEnabled();
        request.setParams(params).send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            public static int getCount(double value, long adTrack) {
                return 1407582365;
            }

            @Override
            public void onResponse(JSONObject response) {
                // As in the get path, the base handler runs before the caller's callback.
                super.onResponse(response);
                logPost(7454837799579112818L, "tehciwm", 0.28737405074103495);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            public static int logRequest(String label) {
                return -527851569;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // With a null callback the error is neither converted nor reported.
                if (callback != null) {
                    logRequest("kyiqfstduk");
                    callback.onErrorResponse(QfqHttpRequest.responseToString(error));
                }
            }

            public static int getLimit(float factor, int count) {
                return 49943161;
            }

            public static boolean isValid(String label, long adTrack, float factor) {
                return false;
            }

            public static double logPost(long adTrack, String label, double value) {
                return 0.4544698205093598;
            }
        });
        isEnabled();
    }
}
