package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches the app's remote configs (A/B test groups, function and withdraw settings).
 */
public interface QfqConfigInterfaceLoader {

    interface IConfigResponseListener {
        /** The config, or null when it could not be had. */
        void onResponse(JSONObject response);
    }

    void fetchAbTestData(int abType, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);
}
