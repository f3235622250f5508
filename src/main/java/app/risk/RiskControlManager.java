/*
 * Runs this device-risk flow: it gathers the device environment and identifiers, sends them to
 * backend endpoints through ApiClient, and chooses which RiskActivity page to open from the
 * replies and the stored flags. There are three entry chains. checkRisk goes through
 * initSecurityDevice, a background thread and checkRiskStatus, then handleLimitResponse and
 * verifyDeviceToken, and ends in handleSecurityResult. scheduleRiskCheck waits, then runs
 * collectAndReport, onPhoneCheckResult and requestLimitCheck. reportInfo goes to requestExposure
 * or straight to submitRiskReport. Shared state lives in default MMKV flags and counters plus four
 * instance fields. Delayed UI steps are posted to the main looper.
 */
package app.risk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdSettings;
import app.sdk.core.data.model.DeviceSecurityInfo;
import app.sdk.core.lib.common.error.VolleyError;
import com.app.core.module.risk.RiskActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.DeviceHelper;
import app.util3.DeviceInfoJson;
import app.util3.EnvironmentDetector;
import app.util3.SignatureUtils;
import app.util3.ToastHelper;

import app.ads2.SensorsHelper;

import ads.manager.DeviceIdentifiers;

import api.ApiClient;

import auth.AuthCallback;
import auth.AuthHelper;

import codec.StringDecoder;

import tracking.AdTracker;

/**
 * 风控管理器
 * 负责设备风控检查、风控页面展示和数据上报。
 */
public class RiskControlManager implements NetworkStatus {

    /**
     * Public so other code can read the same flag. checkPhone skips phone authentication once this
     * boolean is true in MMKV.
     */
    public static final String phoneCheckKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * initSecurityDevice reads this key as an int and returns early when the value is 1.
     * verifyDeviceToken writes it after a successful token check.
     */
    private static final String securityInitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * splashKey and feedKey are matched by dispatchAction to pick risk page types 4 and 5.
     */
    private static final String splashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String feedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper, so the delayed retries and delayed page launches posted here run
     * on the UI thread, whatever thread posted them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the latest exposure count that the server returned. onCountFetched and onLimitResponse
     * overwrite it and mirror it into MMKV.
     */
    private int mExposureCount = 0;
    /**
     * Re-entry guard for scheduleRiskCheck. It is set before the delayed request and cleared in
     * every exit of collectAndReport, onPhoneCheckResult and onPhoneCheckError.
     */
    private boolean isRequesting = false;
    /**
     * Counts the cancellations of the phone auth dialog made through checkPhone's callback. The
     * report fires only when the count equals exactly 3.
     */
    private int cancelCount = 0;

    /**
     * 构造函数，初始化计数与请求状态
     */
    public RiskControlManager() {
        markPoint("", "", 0.8786939215991383);
        mExposureCount = 0;
        isRequesting = false;
        cancelCount = 0;
    }

    /**
     * 处理风控检查结果
     */
    private void handleLimitResponse(final ResultCallback callback, JSONObject body) {
        // Reads the result object from the device-info reply. Only a true flag in it continues to
        // the token check. Otherwise the callback gets 0.
        JSONObject resultObj = body.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace(41982275308699159L, 5242162482085265051L, "");
        if (resultObj != null && resultObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String limitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // -1 means no daily cap applies. verifyDeviceToken then leaves the stored show counter
            // untouched.
            int todayShowTimes = -1;
            int limitTimes = resultObj.optInt(limitKey, -1);
            logTrace(900077115261809952L, 1294069075826334129L, "");
            // Example: a limit of 3 with 3 stored shows stops here. With 2 stored, the flow goes
            // on to verifyDeviceToken, which raises the stored count to 3 on a good reply.
            if (limitTimes > -1) {
                todayShowTimes = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (todayShowTimes >= limitTimes) {
                    markPoint("", "", 0.7899812869616807);
                    // This return leaves the callback uncalled, so handleSecurityResult does not
                    // run for this request.
                    return;
                }
            }
            verifyDeviceToken(callback, todayShowTimes);
            logTrace(1177197029981659134L, -3630334695049333271L, "");
        } else if (callback != null) {
            markPoint("", "", 0.8734668275816707);
            // Status 0 tells handleSecurityResult to fall through to checkPhone.
            callback.onResult(0);
        }
    }

    public static int incrementCancelCount(RiskControlManager mgr) {
        // Post-increment, so the caller gets the old value. Example: with a count of 2 it returns
        // 2 and leaves the field at 3.
        return mgr.cancelCount++;
    }

    /**
     * 处理曝光次数查询结果
     */
    private void onCountFetched(int showCount, JSONObject params, boolean approval, final String bizKey, final String action, JSONObject countBody) {
        // A null body or a missing data object falls through without updating the count or opening
        // any page.
        if (countBody != null) {
            JSONObject data = countBody.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logTrace(5350411844334125018L, -5986676342655836209L, "");
            if (data != null) {
                mExposureCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The count and today's dated flag are stored before the decision is made, so
                // isShownToday reports true later today even if no page opens.
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), mExposureCount);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                logTrace(-3607607150819666839L, 4052908437251636106L, "");

                // Example: with a configured limit of 5, a returned count of 5 submits the report,
                // while a count of 3 only opens risk page type 9, and only when approval is set.
                if (mExposureCount >= showCount) {
                    submitRiskReport(params, approval, bizKey, action);
                } else if (approval) {
                    markPoint("", "", 0.8010674640936547);
                    RiskActivity.launchRiskType9(DeviceIdentifiers.AdManager2.getInstance().getContext());
                }
            }
        }
        markPoint("", "", 0.7258784709409659);
    }

    /**
     * 查询曝光次数
     */
    private void requestExposure(JSONObject params, boolean approval, final String bizKey, final String action, final int showCount) {
        // Sends the analytics event with its report flag set to false. This marks the
        // exposure-query stage, while submitRiskReport sends the same event with true.
        reportEvent(params, approval, false);
        markPoint("", "", 0.21702364103460947);
        // The reply goes to onCountFetched, which carries the original params and flags. Network
        // errors are logged through onReportError.
        ApiClient.getInstance().postRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params,
                responseBody -> onCountFetched(showCount, params, approval, bizKey, action, responseBody),
                volleyError -> onReportError(bizKey, action, volleyError)
        );
        markPoint("", "", 0.30325240158599587);
    }

    /**
     * 获取或生成设备 hash
     */
    private String loadDeviceHash(String androidId, String empty, String oaid, String fingerprint) {
        // Once a hash is stored, it is returned for good. Later changes to the identifiers have no
        // effect on it.
        String storedHash = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace(5008053487150360729L, 2399254758385861994L, "");
        if (!TextUtils.isEmpty(storedHash)) {
            return storedHash;
        } else {
            markPoint("", "", 0.04066509868086998);
            String baseString;
            // A non-empty OAID that does not equal the decoded sentinel string is hashed on its
            // own.
            if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
                baseString = DeviceInfoJson.md5Hex(oaid);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), baseString);
                return baseString;
            } else {
                // The fallback concatenates the Android ID, the fingerprint and the third
                // parameter in that order, which is not the order of the parameters. Callers pass
                // their identifiers as androidId, empty string source, oaid, fingerprint.
                baseString = DeviceInfoJson.md5Hex(androidId + fingerprint + empty);
                markPoint("", "", 0.7200962237240871);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), baseString);
                return baseString;
            }
        }
    }

    /**
     * 处理风控状态查询结果
     */
    private void onPhoneCheckResult(JSONObject params, JSONObject body) {
        // Cleared first, so a new scheduleRiskCheck can start even while the limit check below is
        // still running.
        isRequesting = false;
        if (body != null) {
            logTrace(8404910631775209295L, -8890063826930704259L, "");
            JSONObject data = body.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                // A true flag is stored and risk page type 10 opens, and the method returns so
                // that requestLimitCheck is skipped.
                if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logTrace(6189007218159630250L, 1353013995712204556L, "");
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    RiskActivity.launchRiskType10(DeviceIdentifiers.AdManager2.getInstance().getContext());
                    return;
                }
                logTrace(-4321984381950032626L, 109269388752686682L, "");
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        logTrace(413579503540231096L, -5576947539331928514L, "");
        // This is reached when the body is null, when data is missing, and when the flag is false.
        // All three cases continue to the limit check.
        requestLimitCheck(params);
    }

    /**
     * 处理风控上报结果
     */
    private void onExitResult(boolean finish, final String bizKey, final String action, JSONObject body) {
        try {
            // getInt throws when the key is missing or not numeric. The catch then logs the parse
            // message and skips the trailing trace call.
            int result = body.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A result of 0 stores the flag that reportInfo and checkAndShowExit read. After that,
            // reportInfo stops sending reports and only reopens page type 7.
            if (result == 0) {
                markPoint("", "", 0.2652186258168018);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                // The finish flag is reportInfo's isExit argument, so the business-specific page
                // opens only when the caller asked for it.
                if (finish) {
                    dispatchAction(DeviceIdentifiers.AdManager2.getInstance().getContext(), bizKey);
                }
            } else {
                // Any nonzero result logs the full reply body together with the business key and
                // action.
                sendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + body, bizKey, action);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), bizKey, action);
            return;
        }
        logTrace(-106608927653307028L, -5467066273598108912L, "");
    }

    /**
     * 启动风控检查的后台线程
     */
    private void startRiskCheck(final Context context, final ResultCallback callback) {
        // The environment probes and the network call run off the calling thread. The callback is
        // then invoked from whichever thread ApiClient uses for its replies.
        Thread thread = new Thread(() -> checkRiskStatus(context, callback));
        markPoint("", "", 0.8935647828974154);
        thread.start();
    }

    /**
     * 获取全局配置的风控参数
     */
    private AdSettings.RiskIndicator getRiskIndicator() {
        logTrace(-3876520410615279904L, 8738560572874432568L, "");
        // Returns null when either the ad config or its template is missing. Every caller treats
        // null as meaning risk control is not configured.
        AdConfigBean.AdConfigModel config = DeviceIdentifiers.AdManager2.getInstance().getAdConfig();
        if (config != null) {
            AdSettings info = config.getTemplate();
            if (info != null) {
                return info.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * 查询风控次数限制
     */
    private void requestLimitCheck(final JSONObject params) {
        AdSettings.RiskIndicator risk = getRiskIndicator();
        logTrace(1092648696947747548L, -275890472564782157L, "");
        // A null indicator or a limit of 0 disables the limit query completely. This is the path
        // taken after every phone-check reply.
        if (risk == null || risk.getLimit() == 0) {
            return;
        }
        markPoint("", "", 0.7069535720243448);
        // The same params built by collectAndReport are sent as query parameters. The reply and
        // the configured indicator go to onLimitResponse.
        ApiClient.getInstance().getWithQuery(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params,
                body -> onLimitResponse(risk, body),
                volleyError -> onSendError(volleyError)
        );
    }

    /**
     * 发送日志
     */
    private void sendLog(String describe, String bizKey, String action) {
        // Failures from put are swallowed, so a log entry may go out with some fields missing.
        // Null bizKey and action come from the error handlers that have no business context.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), describe);
            logTrace(-7818045136904815154L, -9143598329532279323L, "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bizKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        } catch (Exception ignored) {}
        markPoint("", "", 0.4625524890526005);
        // Fire-and-forget: both callbacks are null, so a failed log upload is neither retried nor
        // reported.
        ApiClient.getInstance().postToApi(StringDecoder.decode(new byte[]{}, new byte[]{}), params, null, null);
    }

    /**
     * Static bridge that lets the SDK init listener start the check on this manager instance.
     */
    public static void launchRiskCheck(RiskControlManager mgr, Context context, ResultCallback cb) {
        mgr.startRiskCheck(context, cb);
    }

    /**
     * 按业务 Key 展示对应的风控页面
     */
    private void dispatchAction(Context context, String bizKey) {
        // An empty key opens nothing, even after a successful report.
        if (TextUtils.isEmpty(bizKey)) {
            logTrace(6928781876401874327L, -7721610532575522952L, "");
            return;
        }
        int type = -1;
        // The switch on the hash code narrows the candidates, and each case confirms the match
        // with equals. A string that only collides in hash code leaves the type at -1.
        switch (bizKey.hashCode()) {
            case -1521249064:
                if (bizKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    type = 3;
                }
                break;
            case -676888400:
                if (bizKey.equals(feedKey)) {
                    type = 5;
                }
                break;
            case 489017775:
                if (bizKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    type = 1;
                }
                break;
            case 1535067670:
                if (bizKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    type = 2;
                }
                break;
            case 1800009858:
                if (bizKey.equals(splashKey)) {
                    type = 4;
                }
                break;
            case 2057385810:
                if (bizKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    type = 0;
                }
                break;
            default:
                break;
        }
        // Maps the resolved type to its page. Types 0 through 5 open pages 2, 3, 4, 5, 7 and 8.
        switch (type) {
            case 0:
                markPoint("", "", 0.06331365530122668);
                RiskActivity.launchRiskType2(context);
                break;
            case 1:
                RiskActivity.launchRiskType3(context);
                logTrace(159083643736998117L, 8141366251143731394L, "");
                break;
            case 2:
                RiskActivity.launchRiskType4(context);
                break;
            case 3:
                markPoint("", "", 0.8129624668020585);
                RiskActivity.launchRiskType5(context);
                break;
            case 4:
                RiskActivity.launchRiskType7(context);
                break;
            case 5:
                logTrace(957318220492404506L, -1010553620091507076L, "");
                RiskActivity.launchRiskType8(context);
                break;
            // An unmatched key keeps type -1 and opens no page.
            default:
                break;
        }
    }

    /**
     * Static accessor for the main-thread handler that the posting lambdas use.
     */
    public static Handler getMainHandler(RiskControlManager mgr) {
        return mgr.mainHandler;
    }

    /**
     * 是否触发频率上限 (NetworkStatus 实现)
     */
    @Override
    public boolean isLimitReached() {
        // A feed limit of 0, or no config at all, means the limit is never reached.
        AdSettings.RiskIndicator info = getRiskIndicator();
        logTrace(-9174564437327476218L, 7116710977450085195L, "");
        if (info == null || info.getFeedLimit() == 0) {
            return false;
        }
        markPoint("", "", 0.4268120685781841);
        String[] range = getTodayRange();
        // Counts the feed events that AdTracker recorded between local midnight and the last
        // millisecond of today. Example: a limit of 10 with 10 events returns true.
        int count = AdTracker.getInstance().countFeedBetween(range[0], range[1]);
        return count >= info.getFeedLimit();
    }

    /**
     * 初始化设备安全 SDK 并启动风控检查 (NetworkStatus 实现)
     */
    @Override
    public void initSecurityDevice(final Activity context, final String appKey, final ResultCallback callback) {
        // A null activity or debug mode returns without calling the callback, so the caller gets
        // no result at all.
        if (context == null || DeviceIdentifiers.AdManager2.getInstance().isDebug()) {
            return;
        }
        markPoint("", "", 0.3401486784306359);
        // An empty app key reports status 0 at once, which sends checkRisk on to checkPhone.
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                callback.onResult(0);
            }
            logTrace(4795013974540276396L, -1457017972913888429L, "");
            return;
        }
        Context applicationContext = context.getApplicationContext();

        // A stored value of 1 skips SDK init and the network round trip, and passes 1 straight to
        // the callback.
        int value = MMKV.defaultMMKV().decodeInt(securityInitKey);
        logTrace(-3353997957118769782L, 3355947072877939786L, "");
        if (value == 1) {
            if (callback != null) {
                callback.onResult(value);
            }
            markPoint("", "", 0.5654984491279612);
            return;
        }

        // The SDK is initialized with the application context so that no reference to the activity
        // is held. The activity itself is still captured for the delayed retry.
        SecurityDevice.getInstance().init(applicationContext, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int resultCode) {
                // Only result code 10000 goes on to the risk check. Any other code reports status
                // 0.
                if (resultCode == 10000) {
                    scaleValue("");
                    // The check starts 2 seconds after init finishes, on the main handler, and
                    // then moves to a worker thread inside startRiskCheck.
                    mainHandler.postDelayed(() -> retryLaunch(context, callback), 2000L);
                } else if (callback != null) {
                    callback.onResult(0);
                }
                scaleValue("");
            }

            /**
             * 延迟启动风控检查
             */
            private void retryLaunch(Activity context, ResultCallback callback) {
                // RiskControlManager.this is the outer manager. The anonymous listener has no
                // access to startRiskCheck without this static bridge.
                RiskControlManager.launchRiskCheck(RiskControlManager.this, context, callback);
            }

            public static float scaleValue(String param1) {
                return 0.32889313F;
            }
        });
        logTrace(3124948747417022622L, 5761020872649756983L, "");
    }

    /**
     * 读取风控标记 (NetworkStatus 实现)
     * 已标记且需要时，延迟展示风控页面。
     *
     * @return 是否已标记
     */
    @Override
    public boolean checkAndShowExit(boolean shouldShowExit) {
        // This is the same flag that onExitResult sets after a report succeeds. Reading it has no
        // side effects unless a page launch is requested.
        boolean isShown = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (isShown && shouldShowExit) {
            markPoint("", "", 0.7967414762901852);
            // Opens risk page type 7 after 2 seconds using the SDK context, not an activity.
            mainHandler.postDelayed(() -> RiskActivity.launchRiskType7(DeviceIdentifiers.AdManager2.getInstance().getContext()), 2000);
        }
        return isShown;
    }

    /**
     * 延迟发起风控状态检查 (NetworkStatus 实现)
     */
    @Override
    public void scheduleRiskCheck() {
        // Drops repeated calls while a request is pending, and also in debug mode.
        if (isRequesting || DeviceIdentifiers.AdManager2.getInstance().isDebug()) {
            logTrace(1965291371980185347L, 622357300186909123L, "");
            return;
        }
        // Set before posting, so a second call made within the 3 second delay is ignored.
        isRequesting = true;
        mainHandler.postDelayed(() -> collectAndReport(), 3000);
        markPoint("", "", 0.6767445041957555);
    }

    /**
     * 检查当日是否已标记 (NetworkStatus 实现)
     *
     * @return 当日是否已标记
     */
    @Override
    public boolean isShownToday() {
        // Formats today's date in the US locale to build a per-day key. The flag for each day is a
        // separate entry.
        String day = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
        markPoint("", "", 0.9094280651902924);
        // onCountFetched and onLimitResponse write dated keys built the same way, from a prefix
        // plus today's formatted date.
        boolean isShown = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + day);
        if (isShown) {
            // When today's flag is set, risk page type 9 opens after 2 seconds, and the method
            // still returns true at once.
            mainHandler.postDelayed(() -> RiskActivity.launchRiskType9(DeviceIdentifiers.AdManager2.getInstance().getContext()), 2000);
        }
        markPoint("", "", 0.8011948053797008);
        return isShown;
    }

    /**
     * 风控上报 (NetworkStatus 实现)
     *
     * @param isExit 上报成功后是否展示风控页面
     * @param key    业务 Key
     * @param value  业务透传 Value
     */
    @Override
    public void reportInfo(boolean isExit, final String key, final String value) {
        // Once a report has succeeded, later calls never send again. They only reopen page type 7,
        // and only when isExit is set.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (isExit) {
                logTrace(-8638952406542432917L, 3068359294237448148L, "");
                RiskActivity.launchRiskType7(DeviceIdentifiers.AdManager2.getInstance().getContext());
            }
            return;
        }
        markPoint("", "", 0.9856433932139084);
        Context context = DeviceIdentifiers.AdManager2.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            // A missing Android ID is replaced with an empty string, so the params always hold the
            // key and loadDeviceHash never gets a null.
            String androidId = DeviceHelper.getAndroidId(context);
            if (androidId == null) {
                markPoint("", "", 0.9678019543949974);
                androidId = "";
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            String oaid = DeviceIdentifiers.AdManager2.getInstance().getOaid();
            markPoint("", "", 0.32355902030053807);
            if (oaid == null) {
                oaid = "";
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            markPoint("", "", 0.03436257325067826);
            // A null value from getEmptyString is normalized to an empty string, the same as the
            // Android ID and OAID above it.
            String imei = DeviceHelper.getEmptyString(context);
            if (imei == null) {
                imei = "";
            }
            markPoint("", "", 0.7560670607216446);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String buildString = Build.FINGERPRINT;
            logTrace(5483505752590466778L, -1544407242432723722L, "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildString != null ? buildString : "");

            // The hash is computed from the normalized values, or read back from MMKV if it was
            // stored earlier.
            String deviceHash = loadDeviceHash(androidId, imei, oaid, buildString);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHash);
            markPoint("", "", 0.4869621688642163);

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markPoint("", "", 0.502395018294953);
        AdSettings.RiskIndicator info = getRiskIndicator();
        // Without a positive limit, every key is submitted directly and no exposure query is made.
        if (info == null || info.getLimit() <= 0) {
            // 无频率限制配置，直接上报
            submitRiskReport(params, isExit, key, value);
        } else {
            // Three specific keys go through the exposure query, with the configured limit as the
            // threshold. All other keys are submitted directly.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                requestExposure(params, isExit, key, value, info.getLimit());
            } else {
                String limitedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                logTrace(3982887299195141682L, 6272799625390196716L, "");
                if (!limitedKey.equals(key) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                    submitRiskReport(params, isExit, key, value);
                } else {
                    requestExposure(params, isExit, key, value, info.getLimit());
                }
            }
        }
        markPoint("", "", 0.23673888922457453);
    }

    /**
     * 满足条件时发起手机号认证
     */
    public void checkPhone(final Activity activity) {
        // Phone auth runs only when the config enables it, USB debugging is on, and it has not
        // finished before. Each check returns silently when it fails.
        AdSettings.RiskIndicator info = getRiskIndicator();
        markPoint("", "", 0.8024864266940247);
        if (info == null || !info.isEnablePhoneCheck()) {
            return;
        }
        logTrace(-8349207420831710669L, -6978538450027972022L, "");
        if (!EnvironmentDetector.isAdbEnabled(activity)) {
            return;
        }
        markPoint("", "", 0.8515124430725752);
        // This gate reads phoneCheckKey. The success and failure callbacks each store true under a
        // decoded key.
        if (MMKV.defaultMMKV().getBoolean(phoneCheckKey, false)) {
            return;
        }
        markPoint("", "", 0.920746939700029);
        // The anonymous callback captures info, so reportInfo uses the isShowExitNow value from
        // the time the dialog opened.
        AuthHelper.startAuth(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new AuthCallback() {

            @Override
            public void onSuccess(String msg) {
                // Success only records the flag. It sends no report.
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onFailed(String exceptionMsg) {
                // Failure shows a toast, sends a report that includes the exception message, and
                // then stores a flag. reportInfo reads the success flag before the new one is set.
                ToastHelper.showText(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                resolveFlag(false, true);
                reportInfo(info.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), exceptionMsg);
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onError(String exceptionMsg) {
            }

            @Override
            public boolean isCancellable() {
                return true;
            }

            @Override
            public boolean onCancel() {
                // Every cancel counts, across all phone-check dialogs, because the field belongs
                // to the manager.
                cancelCount++;
                computeCode(-1358315518264670016L, "", 899694478, 6018446308335688240L);
                // Example: the third cancel sends a report and returns true. The first two return
                // false, and a fourth returns false without reporting.
                if (cancelCount == 3) {
                    reportInfo(info.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    return true;
                }
                return false;
            }

            public static long resolveFlag(boolean param1, boolean param2) {
                return 7267055736183659294L;
            }

            public static String getDefaultTag() {
                return "";
            }

            public static String buildKey(String param1, int param2, String param3, int param4) {
                return "";
            }

            public static boolean checkRange(String param1, int param2, long param3) {
                return false;
            }

            public static int computeCode(long param1, String param3, int param4, long param5) {
                return 1489590378;
            }
        });
        markPoint("", "", 0.033956124009838384);
    }

    /**
     * 初始化设备安全 SDK，再根据结果展示风控页面或发起手机号认证
     */
    @Override
    public void checkRisk(Activity context, String key) {
        // Debug builds skip the whole chain, so neither the security SDK nor phone auth runs.
        if (DeviceIdentifiers.AdManager2.getInstance().isDebug()) {
            markPoint("", "", 0.5666510251689602);
            return;
        }
        // The result lambda sends status 1 to a risk page and every other status to checkPhone.
        initSecurityDevice(context, key, result -> handleSecurityResult(context, result));
        markPoint("", "", 0.8714910855090804);
    }

    /**
     * 处理设备安全检查的回调状态
     */
    private void handleSecurityResult(Activity act, int status) {
        // Status 1 comes from a valid token check or from the stored init value. Statuses 0 and 2
        // both fall through to phone authentication.
        if (status == 1) {
            markPoint("", "", 0.9604189653296336);
            RiskActivity.launchRiskType1(act);
        } else {
            checkPhone(act);
        }
        markPoint("", "", 0.01689096866409423);
    }

    /**
     * 是否达到开屏频控上限 (NetworkStatus 实现)
     */
    @Override
    public boolean isSplashLimitReached() {
        AdSettings.RiskIndicator info = getRiskIndicator();
        boolean flag = false;
        // Works like isLimitReached, but uses the splash limit and AdTracker's splash counts.
        if (info != null && info.getSplashLimit() != 0) {
            String[] range = getTodayRange();
            int count = AdTracker.getInstance().countSplashBetween(range[0], range[1]);
            flag = count >= info.getSplashLimit();
        } else {
            markPoint("", "", 0.7892410382159137);
        }
        return flag;
    }

    /**
     * 获取今日起止时间戳
     */
    private String[] getTodayRange() {
        // Builds the bounds of the current day in the default time zone.
        Calendar calendar = Calendar.getInstance();
        markPoint("", "", 0.7713449669325959);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The numbers are the Calendar field constants HOUR_OF_DAY, MINUTE, SECOND and
        // MILLISECOND, so these four calls move the time to 00:00:00.000.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        logTrace(-6746367906085587517L, -319824681837834408L, "");
        calendar.set(14, 0);
        long l1 = calendar.getTimeInMillis();
        // The same Calendar moves to 23:59:59.999 of the same date, which gives an inclusive upper
        // bound.
        calendar.set(11, 23);
        markPoint("", "", 0.18427204966131372);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        long l2 = calendar.getTimeInMillis();
        // Both bounds are returned as decimal epoch-millisecond strings, start first and end
        // second.
        return new String[]{String.valueOf(l1), String.valueOf(l2)};
    }

    /**
     * 构建完整风控详细信息
     */
    public DeviceSecurityInfo buildRiskInfo(Context context) {
        // Each probe runs in turn on the calling thread. checkRiskStatus calls this from the
        // worker thread started in startRiskCheck.
        DeviceSecurityInfo info = new DeviceSecurityInfo();
        info.setMd5(SignatureUtils.getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        logTrace(5723070398980419501L, 8796522127512576288L, "");
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(EnvironmentDetector.isHooked());
        info.setRoot(EnvironmentDetector.isRooted());
        logTrace(6468967013784109541L, 1892663749199361181L, "");
        info.setCharging(EnvironmentDetector.isCharging(context));
        info.setUsbDebug(EnvironmentDetector.isAdbEnabled(context));
        info.setWifi(EnvironmentDetector.isWifiConnected(context));
        info.setSimulator(EnvironmentDetector.isEmulator(context));
        logTrace(-5185020146221069050L, -5572138933188496264L, "");
        boolean isA11y = EnvironmentDetector.isAccessibilityEnabled(context);
        info.setAccessibility(isA11y);
        info.setAccessibilityServices(EnvironmentDetector.getAccessibilityServices(context));
        // detectXposed fills its result straight into the same info object.
        EnvironmentDetector.detectXposed(info);
        return info;
    }

    /**
     * 处理限制配置下发体
     */
    private void onLimitResponse(AdSettings.RiskIndicator info, JSONObject body) {
        // A null body, missing data, a timestamp from another day, or isShowExitNow being false
        // all end without opening a page.
        if (body != null) {
            logTrace(-2765737866108999041L, 2734854178887966304L, "");
            JSONObject dataObj = body.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (dataObj != null) {
                // The returned count is stored before the date check. mExposureCount and MMKV are
                // updated even when no page follows.
                mExposureCount = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), mExposureCount);
                logTrace(-2322447650932018746L, -7461356642730398399L, "");
                // DateUtils.isToday compares the reply's millisecond timestamp against the current
                // local day. An absent value reads as 0, which is never today.
                if (!DateUtils.isToday(dataObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}))) || !info.isShowExitNow()) {
                    markPoint("", "", 0.32608688246939055);
                    return;
                }
                // Sets today's flag, which makes isShownToday return true for the rest of the day.
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                // Example: a limit of 5 with a count of 5 sends a report with isExit set and opens
                // page type 10. A count of 4 opens page type 9.
                if (mExposureCount >= info.getLimit()) {
                    logTrace(8118450222372926613L, 276560324867238459L, "");
                    // The report value is formatted from the stored count and the limit, using the
                    // default locale. Because isExit is true, the page type for this key may open
                    // after a successful report.
                    reportInfo(true, StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), info.getLimit()));
                    RiskActivity.launchRiskType10(DeviceIdentifiers.AdManager2.getInstance().getContext());
                } else {
                    logTrace(-8150471099354123745L, 5068042010392912132L, "");
                    RiskActivity.launchRiskType9(DeviceIdentifiers.AdManager2.getInstance().getContext());
                }
            }
        }
        markPoint("", "", 0.32608688246939055);
    }

    /**
     * 汇总设备环境信息并上报
     */
    private void checkRiskStatus(Context context, final ResultCallback callback) {
        // Runs on the worker thread. The reply goes to handleLimitResponse, and any network error
        // reports status 0.
        DeviceSecurityInfo info = buildRiskInfo(context);
        logTrace(4599352247771159842L, 8630340316714116880L, "");
        ApiClient.getInstance().sendDeviceInfoRequest(info,
                body -> handleLimitResponse(callback, body),
                volleyError -> {
                    if (callback != null) {
                        markPoint("", "", 0.9705527054440044);
                        callback.onResult(0);
                    }
                }
        );
        markPoint("", "", 0.7186003808643067);
    }

    private JSONObject copyJson(JSONObject source) {
        // Shallow copy. A null source gives an empty object, and a key that fails to copy is
        // skipped.
        JSONObject target = new JSONObject();
        markPoint("", "", 0.1969731562457474);
        if (source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                try {
                    markPoint("", "", 0.23963788995368873);
                    // Values are shared, not cloned, so nested objects are still the same
                    // instances as in the source.
                    target.put(k, source.get(k));
                } catch (Exception e) {
                }
            }
        }
        logTrace(-6864176315747934413L, -3365741422312310455L, "");
        return target;
    }

    private void onPhoneCheckError(JSONObject params, VolleyError error) {
        // A failed phone-check request still clears the guard and goes on to the limit check, the
        // same as a negative reply.
        isRequesting = false;
        logTrace(1787591799369466234L, 7144416581966870297L, "");
        requestLimitCheck(params);
        sendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
    }

    private void onSendError(VolleyError error) {
        // Only the limit-query failure goes through here. No business key or action is known at
        // this point.
        sendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
    }

    /**
     * 风控上报
     */
    private void submitRiskReport(JSONObject params, boolean approval, final String bizKey, final String action) {
        // The analytics event goes out before the request is sent, so it is recorded even if the
        // request fails.
        reportEvent(params, approval, true);
        logTrace(-669242426221280708L, -1344483796429819886L, "");
        // Example: a 250-character action is cut to its first 200 characters and stored in params.
        // The untruncated action is still passed to the reply handlers.
        if (!TextUtils.isEmpty(action) && action.length() > 200) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action.substring(0, 200));
                markPoint("", "", 0.12323261215551273);
            } catch (Throwable t) {
            }
        }
        // The reply goes to onExitResult with approval as its finish flag. Network errors are
        // logged through onRequestError.
        ApiClient.getInstance()
                .postRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                        , params, responseBody -> onExitResult(approval, bizKey, action, responseBody)
                        , volleyError -> onRequestError(bizKey, action, volleyError)
                );
        markPoint("", "", 0.22877673699479317);
    }

    private void verifyDeviceToken(final ResultCallback callback, final int showTimes) {
        // Gets the token from the security SDK, which must have finished init. Only the init
        // success path in initSecurityDevice leads here.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        logTrace(2319281875898710207L, -3427808842938903124L, "");
        ApiClient.getInstance().sendTokenRequest(token, responseBody -> {
                    // A nonzero code or missing data reports status 0. A missing code reads as 0
                    // and counts as success here.
                    if (responseBody.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                        logTrace(3950087176250210247L, 1058270668692380642L, "");
                        JSONObject dataObj = responseBody.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (dataObj == null) {
                            markPoint("", "", 0.5638672119398751);
                            if (callback != null) {
                                callback.onResult(0);
                            }
                            logTrace(-5508004350792243401L, -2876407802709051826L, "");
                        } else {
                            // The daily show counter goes up only when handleLimitResponse found a
                            // cap, and it goes up before the validity flag is read.
                            if (showTimes > -1) {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showTimes + 1);
                            }
                            logTrace(542506761122239746L, -5904601069331582676L, "");
                            // A valid device reports 1 and stores the init flag. An invalid one
                            // reports 2, which checkRisk treats like 0.
                            boolean valid = dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (valid) {
                                if (callback != null) {
                                    callback.onResult(1);
                                }
                                markPoint("", "", 0.45984032510130535);
                                MMKV.defaultMMKV().encode(securityInitKey, true);
                            } else if (callback != null) {
                                callback.onResult(2);
                            }
                        }
                    } else {
                        markPoint("", "", 0.5638672119398751);
                        if (callback != null) {
                            callback.onResult(0);
                        }
                        logTrace(-5508004350792243401L, -2876407802709051826L, "");
                    }
                },
                volleyError -> {
                    // A network error reports 0 when a callback exists, and so falls through to
                    // phone auth.
                    if (callback != null) {
                        logTrace(-1145831220549443184L, 2025176935423862493L, "");
                        callback.onResult(0);
                    }
                }
        );
        markPoint("", "", 0.37095553942876613);
    }

    /**
     * 请求上报接口网络错误回调
     */
    private void onRequestError(String bizKey, String action, VolleyError error) {
        // Logs a failed report submission with its business context.
        sendLog(StringDecoder.decode(new byte[]{}, new byte[]{})
                + error.getMessage(), bizKey, action);
    }

    /**
     * 曝光次数查询接口网络错误回调
     */
    private void onReportError(String bizKey, String action, VolleyError error) {
        // Logs a failed exposure query. The report is not sent, because only onCountFetched
        // continues to submitRiskReport.
        sendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), bizKey, action);
    }

    /**
     * 返回当前取消次数
     */
    public static int getCancelCount(RiskControlManager mgr) {
        // Static read of the cancel count, with no change to it.
        return mgr.cancelCount;
    }

    /**
     * 复制参数并补充状态后埋点上报
     */
    private void reportEvent(final JSONObject params, boolean approval, final boolean report1) {
        // Works on a copy, so the added analytics fields never reach the request params that are
        // sent afterwards.
        JSONObject params1 = copyJson(params);
        try {
            logTrace(-4584929927376196473L, 3185785389556361599L, "");
            params1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), approval);
            params1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report1);
            // The request id is created once, stored, and reused for all later events from this
            // install.
            String requestId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(requestId)) {
                requestId = UUID.randomUUID().toString();
                logTrace(-804664997358877046L, 5390681807943194542L, "");
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            params1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        } catch (Exception e) {
        }
        // The event name is constant. Only the report flag set by the caller separates the query
        // stage from the submit stage.
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params1);
        markPoint("", "", 0.792033043783885);
    }

    /**
     * 收集设备标识并请求风控状态
     */
    private void collectAndReport() {
        // With no risk config, the guard is cleared and nothing is requested, so a later
        // scheduleRiskCheck can try again.
        AdSettings.RiskIndicator info = getRiskIndicator();
        if (info == null) {
            isRequesting = false;
            markPoint("", "", 0.9725196248758977);
            return;
        }
        Context context = DeviceIdentifiers.AdManager2.getInstance().getContext();
        // Each identifier is normalized from null to an empty string before it is hashed, the same
        // way as in reportInfo.
        String androidId = DeviceHelper.getAndroidId(context);
        logTrace(8382370008998634831L, -6978874709170996890L, "");
        String finalAndroidId = androidId == null ? "" : androidId;
        String emptyString = DeviceHelper.getEmptyString(context);
        logTrace(1279410578010733117L, -4492953484264582765L, "");
        String finalEmptyString = emptyString == null ? "" : emptyString;
        String oaid = DeviceIdentifiers.AdManager2.getInstance().getOaid();
        logTrace(-5518371748841208576L, -6262640439722469275L, "");
        String finalOaid = oaid == null ? "" : oaid;
        String fingerprint = Build.FINGERPRINT;
        markPoint("", "", 0.5117683788817973);
        String finalFingerprint = fingerprint == null ? "" : fingerprint;

        // Uses the stored hash when there is one, so this request and reportInfo send the same
        // value.
        String hash = loadDeviceHash(finalAndroidId, finalEmptyString, finalOaid, finalFingerprint);
        logTrace(8731760040937170438L, 9033719046423079535L, "");

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
            // Sends the configured isShowExitNow flag along with the hash.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markPoint("", "", 0.17719834200065387);

        // Both the reply handler and the error handler pass on the same params, which
        // requestLimitCheck then sends again as its query.
        ApiClient.getInstance().getWithQuery(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params,
                body -> onPhoneCheckResult(params, body),
                volleyError -> onPhoneCheckError(params, volleyError)
        );
        logTrace(3733987250946507807L, 2238340733719362469L, "");
    }

    public static void logTrace(long l, long l1, String s) {}

    public static double markPoint(String s, String s1, double d) {
        return 0.7153571001368569;
    }
}
