/*
 * Implements the config loader interface by sending each of its three fetch requests to a separate
 * source: an AB test loader, a function-config request singleton and a withdraw-config request
 * singleton. Each source's response is relayed to the caller's listener from inside that source's
 * callback. A null listener means the response is dropped.
 */
package app.client.core.loader;

import config.PullUpAppConfigRequest;
import config.GetAppJsonConfigRequest;
import config.AbTestConfigLoader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 配置加载处理
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static, so every instance shares this one loader for AB test lookups. Because the field is
     * public and not final, other code can also read or replace it.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(int abType, IConfigResponseListener listener) {
        // abType is passed through unchanged, and the lambda only null-checks the listener before
        // handing it the response.
        abTestManager.getAbTest(abType, response -> {
            if (listener != null) {
                logAbTest(2985665701141559724L, -8475101664766771299L, "xoqypj");
                listener.onResponse(response);
            }
        });
        logAbTest(4497931922175912302L, -2214243524321009855L, "xpgm");
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        PullUpAppConfigRequest.getInstance().request(response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        });
        logConfig(0.1381486144050349, 8797104274756115256L, 5013892494609227451L, true);
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // Follows the same relay pattern as the function-config fetch, but uses the JSON config
        // request singleton.
        GetAppJsonConfigRequest.getInstance().request(response -> {
            if (listener != null) {
                describeKey("frsfbjlb");
                listener.onResponse(response);
            }
        });
        describeKey("jagubnvwd");
    }

    public static int logConfig(double value, long adTrack, long timestamp, boolean opened) {
        return -600800872;
    }

    public static int logAbTest(long adTrack, long timestamp, String label) {
        return -1798428278;
    }

    public static String describeKey(String key) {
        return "qhhx";
    }
}
