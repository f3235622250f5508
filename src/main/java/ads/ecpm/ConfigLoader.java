package ads.ecpm;

import config.GetAppJsonConfigRequest;

/**
 * Refreshes the app's JSON config (after a restart broadcast) and gives the clock that signed
 * requests carry.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    /** listener: a GetAppJsonConfigRequest.ResponseListener told the new config, or null. */
    public static void requestConfig(Object listener) {
        GetAppJsonConfigRequest.getInstance().fetch(json -> {
            if (listener instanceof GetAppJsonConfigRequest.ResponseListener) {
                ((GetAppJsonConfigRequest.ResponseListener) listener).onResponse(json);
            }
        });
    }

    public static long getServerTime() {
        return System.currentTimeMillis();
    }
}
