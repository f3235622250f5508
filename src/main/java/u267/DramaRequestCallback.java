/*
 * Wraps the Sensors Data analytics SDK for the app. initSensors starts the SDK on the main thread
 * and binds a distinct ID built from a caller suffix and the ad manager's device ID. It then
 * registers super properties and fragment page tracking. Other methods push device profiles,
 * install events and auto-track ignore rules straight to the shared SDK instance. Custom events go
 * through track, which either wraps them in a SensorReport sent by ApiClient or queues them in
 * EventTracker until a distinct ID, a context and a ready flag are present. Shared state is a
 * main-looper Handler, a lazily built date format and a last-active timestamp kept in default MMKV
 * storage.
 */
package u267;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.report.SensorReport;

import api.ApiClient;
import codec.StringDecoder;
import ads.manager.AdManager2;
import ads.ecpm.EventTracker;
import app.util3.DeviceHelper;
import app.util3.JsonUtils;
import app.util3.LinkRouter;
import app.util3.PermissionUtils2;
import app.util3.ScreenUtils2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DramaRequestCallback {
    /**
     * Bound to the main looper so runOnMainThread can hand work from any thread to the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String KEY_DEVICE_ID = StringDecoder.decodeFull(new byte[]{}, new byte[]{});
    public static final String KEY_LOGIN_ID = StringDecoder.decodeFull(new byte[]{}, new byte[]{});
    /**
     * MMKV key under which recordActiveTime stores, and isSessionExpired reads, the last-active
     * timestamp in milliseconds.
     */
    private static final String KEY_LAST_ACTIVE = StringDecoder.decodeFull(new byte[]{}, new byte[]{});

    /**
     * Callback fired on the main thread once the SDK's distinct ID matches the one initSensors
     * computed.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Created on first use by getDateFormat and then reused for every call.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * Builds the formatter once with a decoded pattern and a decoded time zone, so later calls
     * skip that setup.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decodeFull(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Maps one of three decoded key names to the matching field of the ad config. It returns null
     * when no ad config is loaded or the key matches none of them, and a null key throws on
     * equals.
     */
    private static String getUserInfoValue(String keyStr) {
        if (AdManager2.getInstance().getAdConfig() == null) {
            return null;
        }
        if (keyStr.equals(StringDecoder.decodeFull(new byte[]{}, new byte[]{}))) {
            return AdManager2.getInstance().getAdConfig().getAid();
        } else if (keyStr.equals(StringDecoder.decodeFull(new byte[]{}, new byte[]{}))) {
            return AdManager2.getInstance().getAdConfig().getAb_test_groups();
        } else if (keyStr.equals(StringDecoder.decodeFull(new byte[]{}, new byte[]{}))) {
            return AdManager2.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * 刷新超级属性
     */
    public static void refreshSuperProperties() {
        registerSuperProperties2();

    }

    /**
     * Writes the current time only when isSessionExpired reports the stored time as stale, so the
     * timestamp moves forward at most once per expiry window rather than on every call.
     */
    private static void recordActiveTime() {
        if (isSessionExpired()) {
            long currentTimestamp = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(KEY_LAST_ACTIVE, currentTimestamp);
        }

    }

    /**
     * Registers the build ID and login ID as super properties, which the SDK attaches to every
     * later event.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), CompilationInfo.getBuildId());
            String loginId = AdManager2.getInstance().config.getLoginId();
            // A blank login ID becomes an empty string. org.json drops a key whose value is put as
            // null, so this keeps the login key present on every event.
            if (JsonUtils.isBlank(loginId)) {
                loginId = "";
            }
            superProperties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), loginId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static double placeholderValue() {
        return 0.6858995898217266;
    }

    /**
     * Whole hours since the epoch, shifted by eight and wrapped to 0–23. At epoch millisecond 0
     * this gives (0 + 8) % 24 = 8, and at 16 hours past the epoch it gives (16 + 8) % 24 = 0.
     */
    private static int getCurrentHour() {
        try {
            return (int) ((System.currentTimeMillis() / 3600000 + 8) % 24);
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * Formats the current time with the shared formatter and returns null if formatting throws.
     */
    private static String getCurrentDateString() {
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Sends a one-time user profile through profileSetOnce, which the SDK applies only to
     * properties not already set. The profile holds maker, model, SDK level, screen height and
     * width, a Wi-Fi flag, network name, the getSafeDeviceId value and the caller's initDevice
     * flag. Only JSONException is caught, so other failures reach the caller.
     */
    public static void setDeviceProfile(boolean initDevice) {
        try {
            String networkName = DeviceHelper.getNetworkName(AdManager2.getInstance().getContext());
            placeholderValue();
            // Counts as Wi-Fi only when the network name is non-empty and equals one decoded
            // constant. Any other name, or none, gives false.
            boolean isWifi = !DeviceHelper.isNullOrEmpty(networkName) && networkName.equals(StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
            JSONObject userProfile = new JSONObject();
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
            // android版本号
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT+"");
            int screenHeight = ScreenUtils2.getScreenHeight(AdManager2.getInstance().getContext());
            int screenWidth = ScreenUtils2.getScreenWidth(AdManager2.getInstance().getContext());
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), ""+screenHeight);
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), ""+screenWidth);
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), isWifi);
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), getSafeDeviceId(AdManager2.getInstance().getContext()));
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), networkName);
            userProfile.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), initDevice);
            SensorsDataAPI.sharedInstance().profileSetOnce(userProfile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        placeholderValue();
    }

    /**
     * Returns the operator name from DeviceHelper when PermissionUtils2 grants the check, and an
     * empty string otherwise or when the lookup throws.
     */
    private static String getSafeDeviceId(Context context) {
        placeholderValue();
        String deviceID = "";
        if (PermissionUtils2.isPermissionGrantedAlt(context)) {
            try {
                deviceID = DeviceHelper.getOperatorName(context);
            } catch (Exception ignored) {
            }
        }
        placeholderValue();
        return deviceID;
    }

    /**
     * 初始化神策sdk
     */
    public static void initSensors(Application application, boolean debugUrl, String suffix, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Chooses between two decoded collection URLs by the debugUrl flag.
                String url = debugUrl ? StringDecoder.decodeFull(new byte[]{}, new byte[]{}) : StringDecoder.decodeFull(new byte[]{}, new byte[]{});
                SAConfigOptions options = new SAConfigOptions(url)
                        .setAutoTrackEventType(15)
                        .enableLog(debugUrl);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                options.enableLog(true);
                // Starting the SDK must come before sharedInstance, getDistinctId or identify are
                // used below.
                SensorsDataAPI.startWithConfigOptions(application, options);
                SensorsDataAPI sdkInstance = SensorsDataAPI.sharedInstance();
                String deviceId = AdManager2.getInstance().getDeviceId();
                // The exception is thrown inside this runnable, so it comes out of run on the main
                // thread rather than out of initSensors when called from a worker thread.
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException(StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
                }
                placeholderValue();
                // Example: suffix "a", a decoded separator "-" and device ID "123" would give
                // "a-123".
                String newDistinctId = suffix + StringDecoder.decodeFull(new byte[]{}, new byte[]{}) + deviceId;
                // If the SDK already holds this distinct ID, the callback is notified at once and
                // no identify call is made.
                if (TextUtils.equals(newDistinctId, sdkInstance.getDistinctId())) {
                    notifyIdentify(callback);
                } else {
                    // The listener is registered before identify is called so the SDK's identify
                    // notification is not missed. Its other callbacks do nothing.
                    sdkInstance.addEventListener(new SAEventListener() {

                        @Override
                        public void trackEvent(JSONObject event) {

                        }

                        @Override
                        public void login() {

                        }

                        @Override
                        public void logout() {

                        }

                        @Override
                        public void resetAnonymousId() {

                        }

                        @Override
                        public void identify() {
                            notifyIdentify(callback);
                        }
                    });
                    sdkInstance.identify(newDistinctId);
                }
                // register super properties
                placeholderValue();
                // Runs on both branches, so super properties and fragment page tracking are set up
                // whether or not identify was needed.
                refreshSuperProperties();
                trackFragmentScreen();

            }
        });
    }

    /**
     * 应用启动统计
     */
    public static void trackAppStart() {
        // Sends through trackEvent2, so the start event takes the non-forced path of track with no
        // properties.
        trackEvent2(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), null);
        placeholderValue();
    }

    /**
     * app被安装后的首次启动统计
     */
    public static void trackAppInstall2() {
        // Skips install tracking when the manufacturer matches a decoded name, the SDK level is 25
        // or lower, and LinkRouter reports the ad pop as confirmed. All three must hold.
        if (StringDecoder.decodeFull(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && LinkRouter.isAdPopConfirmed()) {
            return;
        }
        try {
            placeholderValue();
            JSONObject properties = new JSONObject();
            // The install ID from CompilationInfo is attached under one decoded key. Any exception
            // while building or sending is printed and swallowed.
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), CompilationInfo.getInstallId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholderValue();
    }

    /**
     * 忽略交互元素的自动采集
     *
     * @param view 要忽略的view
     */
    public static void ignoreView2(View view) {
        // Removes this single view from automatic click collection.
        SensorsDataAPI.sharedInstance().ignoreView(view);
        placeholderValue();
    }

    /**
     * Like ignoreView2 but for every view of the given class.
     */
    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
        placeholderValue();
    }

    /**
     * 忽略某一个 Activity 的自动采集
     *
     * @param activity 要忽略的 Activity 对象
     */
    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
        placeholderValue();
    }

    /**
     * List form of ignoreActivity, passed straight to the SDK.
     */
    public static void ignoreActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
        placeholderValue();
    }

    /**
     * 忽略某一个 Fragment 的自动采集
     *
     * @param fragment 要忽略的 Fragment
     */
    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        placeholderValue();
    }

    /**
     * List form of ignoreFragment.
     */
    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    /**
     * Undoes ignoreFragment for one fragment class.
     */
    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * Undoes ignoreFragments for a list of fragment classes.
     */
    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
        placeholderValue();
    }

    /**
     * Turns on the SDK's automatic page-view events for fragments. initSensors calls it after
     * identification.
     */
    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        placeholderValue();
    }

    /**
     * Turns on fragment auto-tracking for one given fragment class.
     */
    public static void enableFragmentAutoTrack(Class<?> classFragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(classFragment);
        placeholderValue();
    }

    /**
     * Finds the running-process entry whose pid is this process and reports whether its name
     * equals the package name. It returns false when no entry has this pid.
     */
    private static boolean isMainProcess(Application application) {
        ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        int pid = android.os.Process.myPid();
        placeholderValue();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.pid == pid) {
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            placeholderValue();
        }
        return false;
    }

    /**
     * 设置未绑定数据时预置属性数据
     */
    private static JSONObject getDefaultProperties() {
        JSONObject properties = new JSONObject();

        try {
            Context context = AdManager2.getInstance().getContext();
            // 获取设备系统版本号
            String harmonyVersion = DeviceUtils.getHarmonyOSVersion();
            placeholderValue();
            // A non-empty HarmonyOS version is reported as the OS with that version. Otherwise a
            // second decoded OS name is paired with DeviceUtils.getOS().
            if (!TextUtils.isEmpty(harmonyVersion)) {
                properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), harmonyVersion);
            } else {
                placeholderValue();
                properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }


            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), StringDecoder.decodeFull(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            //设备厂商
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            placeholderValue();
            //设备型号
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());

            //应用的版本名称
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            placeholderValue();
            // Index 1 of getDeviceSize goes under the first key and index 0 under the second.
            // Swapping them would exchange the two screen dimensions.
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), deviceSize[1]);
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), deviceSize[0]);

            //网络类型
            String networkType = NetworkUtils.networkType(context);
            placeholderValue();
            // Stores a boolean that is true only when the network type equals one decoded
            // constant, followed by the raw network type.
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), StringDecoder.decodeFull(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), networkType);

            String operator = SensorsDataUtils.getOperator(context);
            // The operator, zone offset and Android ID are added only when present, so those keys
            // may be missing from the result.
            if (!TextUtils.isEmpty(operator)) {
                properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), operator);
            }

            //进程名称
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));

            placeholderValue();
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), zoneOffset);
            }
            placeholderValue();
            String androidId = DeviceHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), androidId);
            }

            //应用的名称
            properties.put(StringDecoder.decodeFull(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        placeholderValue();
        return properties;
    }

    /**
     * 获取预置属性列表
     */
    public static JSONObject getPresetProperties2() {
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        placeholderValue();
        if (properties.length() == 0) {
            properties = getDefaultProperties();
        }
        return properties;
    }

    /**
     * Posts the callback to the main thread; a null callback is skipped inside the runnable.
     */
    private static void identifyOnMainThread(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
        placeholderValue();
    }

    /**
     * On the main thread the action runs before this method returns. From any other thread it is
     * posted to mainHandler and runs later. A null action is ignored.
     */
    private static void runOnMainThread(Runnable action) {
        if (action == null) {
            placeholderValue();
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
        placeholderValue();
    }

    /**
     * Calls track with forceSend false, so when a context exists the event is sent directly
     * without waiting for EventTracker.
     */
    public static void trackEvent2(String event, JSONObject properties) {
        track(event, properties, false);
        placeholderValue();
    }

    /**
     * MMKV returns 0 for a missing key, so a never-stored timestamp counts as expired. Integer
     * division means true only from 7 full hours on: 6 h 59 min gives 6 and false, while 7 h gives
     * 7 and true. abs also treats a clock set backward by that much as expired.
     */
    private static boolean isSessionExpired() {
        long lastTimestamp = MMKV.defaultMMKV().decodeLong(KEY_LAST_ACTIVE);
        placeholderValue();
        long timeDifferenceInSeconds = Math.abs(System.currentTimeMillis() - lastTimestamp) / 1000;
        placeholderValue();
        return timeDifferenceInSeconds / 3600 > 6;
    }

    /**
     * Wraps the name and data in a SensorReport and hands it to ApiClient, passing null for both
     * remaining arguments.
     */
    private static void sendEvent(String eventName, JSONObject sensorData) {
        SensorReport apiReport = new SensorReport();
        placeholderValue();
        apiReport.setEventName(eventName);
        apiReport.setSensorData(sensorData);
        ApiClient.getInstance().sendReportRequest(apiReport, null, null);
    }

    /**
     * With forceSend false and a context present, the event is sent at once. Otherwise it is
     * queued in EventTracker when the SDK has no distinct ID or there is no context. It is sent
     * directly when EventTracker's ready flag is set. If not, it is queued and device info is
     * sent.
     */
    public static void track(final String eventName, final JSONObject data, boolean forceSend) {
        if (forceSend || AdManager2.getInstance().getContext() == null) {
            if (DeviceHelper.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdManager2.getInstance().getContext() == null) {
                placeholderValue();
                EventTracker.enqueueEvent(eventName, data);
            } else {
                if (EventTracker.getReadyFlag().get()) {
                    sendEvent(eventName, data);
                } else {
                    placeholderValue();
                    EventTracker.enqueueEvent(eventName, data);
                    EventTracker.sendDeviceInfo();
                }
            }
        } else {
            placeholderValue();
            sendEvent(eventName, data);

        }
        placeholderValue();
    }

    /**
     * Public entry that always defers the callback to the main thread through
     * identifyOnMainThread.
     */
    public static void notifyIdentify(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    public static void configureSdk(Application application, SAConfigOptions config) {

    }
}
