/*
 * Adapts the config service interface onto three request sources: AB-test lookups through a lazily
 * created AbTestConfigLoader, and the singleton GetAppJsonConfigRequest and PullUpAppConfigRequest
 * fetchers. Each public method forwards the fetched result to the caller's listener and skips the
 * callback when the listener is null. clearConfigListeners fires all three fetches in turn and
 * keeps only the userLabelAnchor value from the pull-up response.
 */
package app.wallet.web;

import org.json.JSONObject;

import app.context.ConfigService;
import app.context.ConfigUtilA;
import app.helpers.ScaledNumberFormat;
import config.AbTestConfigLoader;
import config.GetAppJsonConfigRequest;
import config.PullUpAppConfigRequest;

/**
 * 配置服务
 */
public class ConfigLoader implements ConfigService {
    @Override
    public String getName() {
        return ConfigUtilA.getConfigServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private String userLabelAnchor;
    private AbTestConfigLoader apiClient;

    /**
     * Created on the first call and then reused by both loadConfig methods.
     */
    private AbTestConfigLoader getApiClient() {
        if (apiClient == null) {
            apiClient = new AbTestConfigLoader();
        }
        return apiClient;
    }

    /**
     * A null response sets the anchor to null, while a response without the key sets it to the
     * empty string, because optString returns "" for a missing key.
     */
    private void parseLabelAnchor(JSONObject json) {
        userLabelAnchor = (json != null ? json.optString("userLabelAnchor") : null);
    }

    @Override
    public void loadConfigByName(String configName, ConfigResponseListener listener) {
        // The name is mapped through getMetaInt to the id that getAbTest takes, then follows the
        // same path as loadConfigById. The listener gets the "parameters" string, or "" when the
        // response is null or lacks that key.
        getApiClient().getAbTest(ScaledNumberFormat.getMetaInt(configName), json -> {
            if (listener != null) {
                listener.onResponse( json == null ? "" : json.optString("parameters"));
            }
        });
    }

    @Override
    public void loadConfigById(int configId, ConfigResponseListener listener) {
        getApiClient().getAbTest(configId, json -> {
            if (listener != null) {
                listener.onResponse( json == null ? "" : json.optString("parameters"));
            }
        });
    }

    @Override
    public void addConfigListener(JsonResponseListener listener) {
        GetAppJsonConfigRequest.getInstance().fetch(new GetAppJsonConfigRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                if (listener != null) {
                    listener.onResponse(json);
                }
            }
        });
    }

    @Override
    public void removeConfigListener(JsonResponseListener listener) {
        PullUpAppConfigRequest.getInstance().fetch(new PullUpAppConfigRequest.ResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                if (listener != null) {
                    listener.onResponse(json);
                }
            }
        });
    }

    @Override
    public void clearConfigListeners() {
        // Null listeners still send the AB-test request for id 0 and the app JSON fetch, and their
        // results are dropped. Only the pull-up result is kept, through parseLabelAnchor.
        loadConfigById(0, null);
        addConfigListener(null);

        removeConfigListener(new JsonResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                parseLabelAnchor(json);
            }
        });
    }
}
