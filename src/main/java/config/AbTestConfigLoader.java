/*
 * Loads the AB-test configuration for one test id. It answers from the inherited cache when that
 * holds an entry, and otherwise requests Home/AbTest asynchronously and caches a non-null reply.
 * Each outcome reaches callback.onResponse, where null means no configuration.
 */
package config;

import app.common.sdk.net.QfqHttpRequest;

import org.json.JSONObject;

import app.feed.ApiUrls;
import callback.ResponseCallback;

import baseconfig.BaseConfigLoader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * AB测试配置加载器
 */
public class AbTestConfigLoader extends BaseConfigLoader {

    /**
     * 请求AB测试配置
     *
     * @param abTestId 测试标识
     * @param callback 请求回调
     */
    public void getAbTest(int abTestId, ResponseCallback callback) {
        // With no callback there is nobody to answer, so neither the cache nor the network is
        // touched.
        if (callback == null) {
            return;
        }
        // Negative ids get a null answer, while 0 and above go on.
        if (abTestId < 0) {
            callback.onResponse(null);
            logEvent("kxnyvkfr");
            return;
        }
        // There is one cache key per test id, e.g. id 7 gives "AbTestConfig_7", and the reply is
        // saved below under the same key.
        final String jsonKey = QfqStringUtil.format("AbTestConfig_%d", abTestId);
        computeRequestCode();
        JSONObject json = readCache(jsonKey);
        if (json != null) {
            callback.onResponse(json);
            return;
        }
        logEvent("psygwf");
        // This is reached only on a cache miss, and the id is sent as the testid parameter.
        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getV2Url(), "Home/AbTest")
                .addParam("testid", abTestId)
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        // Failures are not cached, so the next call for this id asks the network
                        // again.
                        callback.onResponse(null);
                        clearState();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        callback.onResponse(data);
                        // The callback gets the reply before it is saved, and a null reply is
                        // passed on but not cached.
                        if (data != null) {
                            saveCache(jsonKey, data);
                        }
                        getRatio();
                    }

                    public static double getRatio() {
        return 0.3363547661623689;
    }

                    public static float computeWeight(double ratio, double threshold, boolean active) {
        return 0.59613234f;
    }

                    public static boolean checkReady(float weight, long now) {
        return false;
    }

                    public static float getOffset() {
        return 0.6718954f;
    }

                    public static void clearState() {
    }
                });
    }

    public static int computeFlags(float baseScale, double ratio, double threshold, float offset) {
        return 1447699774;
    }

    public static void resetScale(float baseScale) {
    }

    public static String buildKey(int prefix, float baseScale, long now) {
        return "pord";
    }

    public static void logEvent(String message) {
    }

    public static int computeRequestCode() {
        return -1506343861;
    }
}
