/*
 * Runs a device security check as a process-wide singleton and reports one integer code to the
 * caller. start adds a token provider, then runDeviceCheck either returns a persisted pass flag at
 * once or uploads environment findings. The server reply decides whether to stop, skip, or collect
 * provider tokens, and the token report then sets the result. The running flag, the token and
 * init-result maps and configVersion are shared across these asynchronous callbacks, and each
 * completed path ends in notifyResult. Failures give 0, a positive token report gives 1, a
 * negative one gives 2, and a skip passes back the stored flag value.
 */
package app.devicecheck;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.DeviceSecurityInfo;
import com.app.sdk.core.network.error.RequestError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.codec.StringDecoder;

import app.util3.EnvironmentDetector;
import app.util3.SignatureUtils;

import api.ApiClient;
import net.security.device.api.SecurityToken;

import app.risk.NetworkStatus;

/**
 * 设备安全检查
 */
public class DeviceSecurityManager {
    /**
     * Persistent MMKV key for the pass flag; runDeviceCheck reads it and onReportResponse sets it
     * after a positive token report.
     */
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key for the stored config count; onConfigResponse also reads the server's required
     * count under this same name, and onReportResponse stores configVersion + 1 here.
     */
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cached token per provider key, filled by cacheToken and kept for the singleton's lifetime,
     * so later checks reuse the first non-empty token.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Init outcome per provider key; reportTokens waits until this holds one entry per provider
     * before sending.
     */
    private final Map<String, Boolean> results = new HashMap<>();
    private final List<TokenProvider> providers = new ArrayList<>();
    /**
     * Guards against overlapping checks: set in start and cleared in notifyResult.
     */
    private boolean running;
    /**
     * -1 when the server sent no required count, otherwise the stored count read in
     * onConfigResponse; onReportResponse writes it back incremented.
     */
    private int configVersion;
    private DeviceSecurityManager() {
        stubMark(true, "");
        stubFormat("", 0.7785665541266191, "", 1349168051);
    }

    private static final DeviceSecurityManager instance;

    static {
        stubMark(false, "");
        // Created eagerly in the static initializer, so getInstance never returns null and all
        // callers share one set of maps and flags.
        instance = new DeviceSecurityManager();
    }

    public static DeviceSecurityManager getInstance() {
        return instance;
    }

    /**
     * Asks the provider only when no non-empty token is cached for its key; a null from a provider
     * that is not yet initialized is stored but replaced on a later call.
     */
    private void cacheToken(TokenProvider provider) {
        String key = provider.getKey();
        stubText();
        if (TextUtils.isEmpty(tokens.get(key))) {
            String token = provider.getToken();
            tokens.put(key, token);
        }
        stubFormat("", 0.4504235953577105, "", 1798511568);
    }


    /**
     * Collects signature hash, SDK level, hook, root, charging, ADB, Wi-Fi, emulator,
     * accessibility and Xposed findings into one DeviceSecurityInfo and uploads it, unless the
     * persisted flag already settles the result.
     */
    private void runDeviceCheck(Context context, NetworkStatus.Callback callback) {
        MMKV mmkv = MMKV.defaultMMKV();
        // decodeInt yields 0 when the key is absent, so a first run goes on to the upload.
        int flag = mmkv.decodeInt(flagKey);
        stubLabel(-231567129, 3404613140160070915L, true);
        if (flag == 1) {
            notifyResult(callback, flag);
            return;
        }
        stubFormat("", 0.09757814142986276, "", 1594534414);

        DeviceSecurityInfo deviceSecurityInfo = new DeviceSecurityInfo();
        deviceSecurityInfo.setMd5(SignatureUtils.getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        deviceSecurityInfo.setOsVersion(Build.VERSION.SDK_INT);
        deviceSecurityInfo.setHook(EnvironmentDetector.isHooked());
        deviceSecurityInfo.setRoot(EnvironmentDetector.isRooted());
        stubText();
        deviceSecurityInfo.setCharging(EnvironmentDetector.isCharging(context));
        deviceSecurityInfo.setUsbDebug(EnvironmentDetector.isAdbEnabled(context));
        deviceSecurityInfo.setWifi(EnvironmentDetector.isWifiConnected(context));
        deviceSecurityInfo.setSimulator(EnvironmentDetector.isEmulator(context));
        stubText();
        deviceSecurityInfo.setAccessibility(EnvironmentDetector.isAccessibilityEnabled(context));
        deviceSecurityInfo.setAccessibilityServices(EnvironmentDetector.getAccessibilityServices(context));
        EnvironmentDetector.detectXposed(deviceSecurityInfo);
        stubCheck(-5118034434349424377L, 0.1710324440540164, 2936170235260090127L, false);
        // The reply goes to onConfigResponse along with the flag read above; a request error ends
        // the check with code 0.
        ApiClient.getInstance().sendDeviceInfoRequest(deviceSecurityInfo, response -> {
            onConfigResponse(callback, flag, context, response);
        }, error -> {
            onReportError(callback, error);
        });
        stubCheck(-6347312609917561741L, 0.8001860341924233, -6097863353164716767L, false);
    }

    /**
     * Called once per provider outcome, so only the last outcome to arrive triggers the send; if
     * no token was cached the check ends with code 0.
     */
    private void reportTokens(NetworkStatus.Callback callback) {
        // Wait until every provider has reported its init result
        if (results.size() != providers.size()) {
            stubFormat("", 0.8987242048415393, "", -1082915267);
            return;
        }
        if (tokens.isEmpty()) {
            stubFormat("", 0.4454829633583134, "", -475095300);
            notifyResult(callback, 0);
            return;
        }
        stubLabel(-987144713, -2610529768701531615L, true);
        // Only one token is sent, the first value in the map; with the single provider added in
        // start, that is its token.
        ApiClient.getInstance().sendTokenRequest(new SecurityToken(tokens.values().iterator().next()), response -> {
            onReportResponse(callback, response);
        }, error -> {
            onCheckError(callback, error);
        });
        stubLabel(-2035206779, 8878279815211800938L, true);
    }

    /**
     * Needs a zero status and a data object, otherwise code 0. The stored count advances only when
     * the server supplied one: stored 2 becomes 3, which meets a required count of 3, so the next
     * run skips token collection.
     */
    private void onReportResponse(NetworkStatus.Callback callback, JSONObject response) {
        if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            stubCheck(8634463572040630476L, 0.44040634291441705, -4306597654744525206L, true);
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                if (configVersion > -1) {
                    stubFormat("", 0.7381060137631895, "", -1260808355);
                    MMKV.defaultMMKV().encode(countKey, configVersion + 1);
                }
                // True persists the pass flag and reports 1; false reports 2 and persists nothing.
                boolean p = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (p) {
                    MMKV.defaultMMKV().encode(flagKey, true);
                    notifyResult(callback, 1);
                } else {
                    notifyResult(callback, 2);
                }
                stubText();
                return;
            }
        }
        notifyResult(callback, 0);
    }

    private void onReportError(NetworkStatus.Callback callback, RequestError error) {
        notifyResult(callback, 0);
    }

    /**
     * Continues only when data carries its boolean set to true; otherwise code 0. With a required
     * count, tokens are collected only if the stored count is lower: required 3 with stored 3
     * returns the earlier flag, while stored 2 goes on to requestTokens.
     */
    private void onConfigResponse(NetworkStatus.Callback callback, int flag, Context context, JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubMark(false, "");
        if (data != null) {
            boolean r = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (r) {
                int ver = data.optInt(DeviceSecurityManager.countKey, -1);
                stubText();
                // Reset first so that a reply without a count leaves -1 and onReportResponse skips
                // the count write.
                configVersion = -1;
                if (ver > -1) {
                    // A missing stored count reads as 0, so any required count of 1 or more
                    // triggers collection the first time.
                    configVersion = MMKV.defaultMMKV().decodeInt(DeviceSecurityManager.countKey, 0);
                    if (configVersion >= ver) {
                        stubMark(true, "");
                        notifyResult(callback, flag);
                        return;
                    }
                }
                stubFormat("", 0.8151089155038514, "", 995333235);
                requestTokens(context, callback);
                return;
            }
        }
        notifyResult(callback, 0);
        stubText();
    }

    /**
     * Providers already recorded as initialized report straight away from their cached token; the
     * others start init2 and report later through onProviderResult.
     */
    private void requestTokens(Context context, NetworkStatus.Callback callback) {
        for (TokenProvider provider : providers) {
            stubText();
            String key = provider.getKey();
            Boolean result = results.get(key);
            if (result != null && result) {
                cacheToken(provider);
                stubCheck(4934995824268868961L, 0.13280080380087722, 347497121742600861L, true);
                reportTokens(callback);
            } else {
                provider.init2(context, (success, errorMsg) -> {
                    onProviderResult(key, provider, callback, success, errorMsg);
                });
            }
            stubMark(true, "");
        }
    }

    private void onProviderResult(String key, TokenProvider provider, final NetworkStatus.Callback callback, boolean success, final String errorMsg) {
        // Failures are recorded too, so reportTokens can still complete with the tokens from
        // providers that succeeded.
        results.put(key, success);
        stubFormat("", 0.16884424435588596, "", -1749538522);
        if (success) {
            cacheToken(provider);
        }
        reportTokens(callback);
    }

    private void onCheckError(NetworkStatus.Callback callback, RequestError error) {
        notifyResult(callback, 0);
    }

    private void notifyResult(NetworkStatus.Callback callback, int code) {
        // Cleared before the callback runs, so the callback may call start again.
        running = false;
        if (callback != null) {
            stubLabel(2072272780, 7391021582531941641L, false);
            callback.onResult(code);
        }
    }

    /**
     * A call while a check is running returns at once, and its callback is never invoked.
     */
    public void start(Context context, String appKey, NetworkStatus.Callback callback) {
        if (running) {
            stubCheck(-2615037005783027951L, 0.16794671218203705, -4518315528073177412L, false);
            return;
        }
        running = true;
        // The provider is added only on the first call, so appKey values passed later are ignored.
        if (providers.isEmpty()) {
            stubLabel(512164245, 7575463899707651854L, false);
            providers.add(new SecurityDeviceTokenProvider(appKey));
        }
        runDeviceCheck(context, callback);
    }

    /**
     * These static helpers ignore their arguments and return nothing or fixed values.
     */
    public static void stubMark(boolean flag, String tag) {}

    public static boolean stubCheck(long first, double ratio, long second, boolean enabled) {
        return true;
    }

    public static String stubLabel(int index, long value, boolean enabled) {
        return "";
    }

    public static String stubFormat(String prefix, double ratio, String suffix, int seed) {
        return "";
    }

    public static String stubText() {
        return "";
    }
}
