package app.config;

import org.json.JSONObject;

/**
 * The app's settings for the service locator (AdSdkManager.setConfig): whether the risk check is
 * off, the Alipay app id and free-form extras (e.g. "ignoreAdOnDebug").
 */
public class SdkConfig2 {

    private final boolean disabled;
    private final String appId;
    private final JSONObject extras;

    public SdkConfig2(boolean disabled, String appId, JSONObject extras) {
        this.disabled = disabled;
        this.appId = appId;
        this.extras = extras;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getAppId() {
        return appId;
    }

    public JSONObject getExtras() {
        return extras;
    }
}
