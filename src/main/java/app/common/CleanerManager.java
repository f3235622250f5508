/*
 * A single process-wide CleanerManager, created by Holder, sends scan and delete work to a
 * JunkScanManager on a cached thread pool it creates when first needed. A ControllerHub receives
 * intents and keeps the listener list and battery state. The class starts the RAM-scan and junk
 * screens with extras keyed by AppConstants.IntentKeys. It also opens system settings screens to
 * ask for usage-stats, write-settings and notification-policy access, and checks whether each was
 * granted. The three power methods all go through applyPowerSettings, which writes no setting
 * until write-settings access is granted. The loader getters return null until their setters have
 * run.
 */
package app.common;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.cleanup.DeleteListener;
import app.cleanup.JunkScanManager;
import app.cleanup.ScanListener;

import battery.BatteryInfo;
import battery.ControllerHub;
import battery.Listener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class CleanerManager {
    /**
     * Receives dispatched intents, holds the listener list that addListener and removeListener
     * change under this object's lock, and supplies the BatteryInfo returned by getScanState.
     */
    private final ControllerHub controller;
    /**
     * Runs the JunkScanManager scans and deletes; requestFeedAds and loadNativeAd both pass it the
     * shared executor.
     */
    private final JunkScanManager adRequester;
    /**
     * Only the application context is stored here, through setContext, so the singleton never
     * holds on to an Activity.
     */
    private Context context;
    /**
     * Built on the first getPhoneInfo call; later calls ignore their context argument and return
     * this same object.
     */
    private PhoneInfo phoneInfo;
    /**
     * Null until getExecutor first runs, then reused for every scan and delete request.
     */
    private ExecutorService executor;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private final Handler mainHandler;

    /**
     * The ConstantSource argument is ignored, and Holder passes null; the private constructor
     * builds the handler and the two helpers.
     */
    public CleanerManager (ConstantSource source) {
        this();
    }

    private CleanerManager() {
        stubTagged("hbyofldago", 0.7070847216209049);
        // Bound to the main Looper, whichever thread touches Holder first.
        mainHandler = new Handler(Looper.getMainLooper());
        controller = new ControllerHub();
        adRequester = new JunkScanManager();
        stubSeeded(-3294980664537390215L, 8036645392710761380L, "ism", 0.15690684f);
    }

    /**
     * The JVM initializes Holder once, even with concurrent callers, so every caller gets the same
     * instance.
     */
    public static CleanerManager getInstance() {
        return Holder.getInstance();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public PhoneInfo getPhoneInfo(Context context){
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        stubSeeded(-2830716404454026475L, -6945578402751389831L, "oelibwqdgw", 0.15631872f);
        return phoneInfo;
    }



    /**
     * Hands the given codes to JunkScanManager.startDelete on the shared pool; the DeleteListener
     * receives the delete callbacks from there.
     */
    public void requestFeedAds(List<String> codes, DeleteListener listener) {
        ExecutorService executor = getExecutor();
        adRequester.startDelete(codes, executor, listener);
        stubSeeded(-683822211441859778L, 4271914284534377215L, "mxduvkcilp", 0.30521876f);
    }

    /**
     * A null action is dropped without notice. Any other action is queued on the main thread and
     * runs later, even when this is called from the main thread.
     */
    public void postToMain(Runnable action) {
        if (action == null) {
            stubMixed("dqrd", 0.10074341f, 0.1258546353328811, 0.9539872f);
            return;
        }
        mainHandler.post(action);
    }

    public void handleIntent(Intent intent) {
        controller.dispatchIntent(intent);
        stubDouble();
    }


    /**
     * Opens the usage-access settings screen. If the activity is null or the screen fails to
     * start, nothing is reported, and no result callback arrives.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            stubDouble();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);

        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            stubSeeded(-8026925917963787874L, 6097797208780296836L, "rjyarudnky", 0.33576447f);
        }
    }


    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        stubSeeded(-982715345392124445L, -1968464486954253631L, "gfkqtucw", 0.20560908f);
    }

    /**
     * The cached pool adds a thread for each new task when none is idle and removes threads that
     * stay idle, so parallel scans do not wait for one another.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        stubTagged("xnrdmfslms", 0.28251463091000983);
        return executor;
    }

    /**
     * Sets brightness 25 in manual mode and mutes the system stream. If notification-policy access
     * is missing, nothing changes at all, because applyPowerSettings returns before it writes
     * anything.
     */
    public void enablePowerSaver(Context context) {
        applyPowerSettings(context, 25, true, false);
        stubFloat(2362098025855221117L);
    }

    /**
     * The String type is stored under VIDEO_CODE and the int videoCode under VIDEO_TYPE, so the
     * receiving activity must read each key with that type.
     */
    public void startScanRamActivity(Context context, String feedCode, int videoCode, String type, int rewardCoin) {
        if (context == null) {
            stubFloat(7861250584869135046L);
            return;
        }

        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(AppConstants.IntentKeys.FEED_CODE, feedCode);
        intent.putExtra(AppConstants.IntentKeys.VIDEO_CODE, type);
        intent.putExtra(AppConstants.IntentKeys.VIDEO_TYPE, videoCode);
        stubMixed("kiy", 0.8703184f, 0.31236943361375624, 0.041979373f);
        intent.putExtra(AppConstants.IntentKeys.REWARD_COIN, rewardCoin);
        // A non-Activity context, such as the application context, has no task to start into;
        // without NEW_TASK, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        stubTagged("ajqhnma", 0.4935773036701989);
        context.startActivity(intent);
    }


    /**
     * The new listener gets the current BatteryInfo at once instead of waiting for the next
     * update. This method is synchronized on the same instance as removeListener.
     */
    public synchronized void addListener(Listener listener) {
        if (listener == null) {
            stubSeeded(8107522458343683800L, -8640841000397682944L, "kffqtttpbc", 0.4490453f);
            return;
        }
        controller.listeners.add(listener);
        listener.attach(getScanState());
        stubDouble();
    }

    /**
     * Brightness -1 switches the screen back to automatic mode, but the other steps still run: the
     * timeout, Bluetooth off and haptics off.
     */
    public void restorePowerSettings(Context context) {
        applyPowerSettings(context, -1, false, false);
        stubDouble();
    }

    /**
     * Stores the application context rather than the one passed in, and forwards it to the
     * controller. A null argument is ignored, and any earlier value stays.
     */
    public void setContext(Context context) {
        if (context == null) {
            stubTagged("rsxwqeurcu", 0.8849021709359232);
            return;
        }
        this.context = context.getApplicationContext();
        controller.setAppContext(this.context);
        stubDouble();
    }


    /**
     * Reads the usage-stats app-op for this process's uid. Only MODE_ALLOWED counts, so
     * MODE_DEFAULT returns false.
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            stubTagged("fbswin", 0.5553456610822202);
            return false;
        }

        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
        stubTagged("pccp", 0.80909338072691);
        return mode == AppOpsManager.MODE_ALLOWED;
    }


    /**
     * Before API 24 there is no such grant, so the check passes there. Unlike the other checks,
     * this one needs a non-null context.
     */
    public boolean hasNotificationPolicyAccess(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        stubMixed("rilacpq", 0.22457731f, 0.6110632652030362, 0.9696053f);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted();
    }



    /**
     * Below API 23, write access needs no grant at runtime, so no screen opens and no result
     * arrives. The package URI makes the screen open for this app only.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            stubDouble();
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            stubSeeded(-8950143344310331641L, 1768290410754373729L, "syf", 0.23398751f);
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + activity.getPackageName()));

            activity.startActivityForResult(intent, requestCode);
        }
        stubTagged("mppgheeoc", 0.44898161696214856);
    }

    /**
     * Same launch, with a reward of 0 coins.
     */
    public void startScanRamActivityNoReward(Context context, String feedCode, int videoCode, String type) {
        startScanRamActivity(context, feedCode, videoCode, type, 0);
        stubTagged("jgvvhwdpbl", 0.3452130189596101);
    }

    public synchronized void removeListener(Listener listener) {
        if (listener == null) {
            stubTagged("jdceqrqxcc", 0.39345970390714);
            return;
        }
        controller.listeners.remove(listener);
    }

    /**
     * Brightness 50 with the ringer left alone, so notification-policy access is not needed.
     */
    public void applyModerateSaver(Context context) {
        applyPowerSettings(context, 50, false, false);
        stubTagged("nsm", 0.5500073550452653);
    }

    /**
     * Returns true below API 23, where write access is granted at install.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            stubDouble();
            return false;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.System.canWrite(context);
        }
        stubTagged("knd", 0.7576609591098816);
        return true;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public BatteryInfo getScanState() {
        return controller.getBatteryInfo();
    }


    /**
     * Opens the Do Not Disturb access list. hasNotificationPolicyAccess returns true only after
     * the user enables the app there.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            stubSeeded(-929692313165033777L, 8926083634312118599L, "mfyudkew", 0.3655247f);
            Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");

            activity.startActivityForResult(intent, requestCode);
        }
        stubMixed("nxlyd", 0.6819325f, 0.7255100630489518, 0.17765898f);
    }




    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
        stubMixed("gym", 0.38545847f, 0.037763963685728985, 0.94101304f);
    }

    /**
     * Starts a JunkScanManager scan on the shared pool; the ScanListener receives progress and
     * results from there.
     */
    public void loadNativeAd(Context context, ScanListener listener) {
        ExecutorService executor = getExecutor();
        adRequester.startScan(context, executor, listener);
        stubTagged("loiyarq", 0.94112647712422);
    }


    /**
     * Uses the same extras, and the same swap of type and videoCode, as startScanRamActivity.
     */
    public void startJunkActivity(Context context, String feedCode, int videoCode, String type, int rewardCoin) {
        if (context == null) {
            stubTagged("kmvxn", 0.4722051938353744);
            return;
        }

        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(AppConstants.IntentKeys.FEED_CODE, feedCode);
        stubDouble();
        intent.putExtra(AppConstants.IntentKeys.VIDEO_CODE, type);
        intent.putExtra(AppConstants.IntentKeys.VIDEO_TYPE, videoCode);
        intent.putExtra(AppConstants.IntentKeys.REWARD_COIN, rewardCoin);

        if (!(context instanceof Activity)) {
            stubMixed("fdrcg", 0.28030288f, 0.649245141670505, 0.15425098f);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }


    /**
     * Skips the write when the resolver is null. Settings.System.putInt needs write-settings
     * access, and applyPowerSettings checks for it first.
     */
    private void putSystemInt(ContentResolver contentResolver, String name, int value) {
        if (contentResolver == null) {
            stubSeeded(-3887366709500568177L, 1653061132267123981L, "rbp", 0.61967313f);
            return;
        }
        Settings.System.putInt(contentResolver, name, value);
    }

    /**
     * Both permission checks run before any write, so a missing grant never leaves half the
     * settings changed. The steps then run in order: brightness, where -1 means automatic and any
     * other value is written as the raw level; a one-minute timeout; Bluetooth off; haptics off;
     * and, if asked, system volume 0 and Wi-Fi off. All three callers pass disableWifi as false,
     * so none of them turns Wi-Fi off.
     */
    private void applyPowerSettings(Context context, int brightness, boolean muteRinger, boolean disableWifi) {


        if (context == null || !canWriteSettings(context)) {
                stubTagged("qeue", 0.7982941994280128);
                return;
        }

        // When muting is asked for, notification-policy access is needed as well; without it the
        // method returns before writing any setting.
        if (muteRinger && !hasNotificationPolicyAccess(context)) {
                return;
        }

        stubTagged("mkahuuav", 0.9320316646595845);
        ContentResolver contentResolver = context.getContentResolver();

        // Mode 1 is automatic and 0 is manual. Manual mode is written before the level so that the
        // automatic controller does not override the level.
        if (brightness == -1) {
            putSystemInt(contentResolver, "screen_brightness_mode", 1);
        } else {
            stubSeeded(-4401399173479893103L, 835882013682920110L, "dehd", 0.18525678f);
            putSystemInt(contentResolver, "screen_brightness_mode", 0);
            putSystemInt(contentResolver, "screen_brightness", brightness);
        }

        stubTagged("hbd", 0.22328496616402083);
        if (contentResolver != null) {
            // 60000 ms is one minute.
            Settings.System.putInt(contentResolver, "screen_off_timeout", 60000);
        }

        // getDefaultAdapter returns null on devices without Bluetooth, so this step is skipped
        // there.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            stubFloat(8833102116572543542L);
            adapter.disable();
        }

        putSystemInt(contentResolver, "haptic_feedback_enabled", 0);
        stubTagged("fyktdlhjk", 0.9945264578429104);

        if (muteRinger) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                stubFloat(646743227074137828L);
                // Flags 0 means no volume UI is shown and no sound plays.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        stubTagged("kijubsdlc", 0.29521714948654476);
        if (disableWifi) {
            // The Wi-Fi service is looked up through the application context.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                stubTagged("sstbq", 0.40031912110194734);
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    // Constant-returning helpers without side effects.
    public static int stubMixed(String tag, float first, double second, float third) {
        return 617512939;
    }

    public static float stubFloat(long seed) {
        return 0.62564677f;
    }

    public static double stubDouble() {
        return 0.3562441679110484;
    }

    public static int stubTagged(String tag, double value) {
        return 1143700815;
    }

    public static float stubSeeded(long seed, long otherSeed, String tag, float factor) {
        return 0.3097207f;
    }

    /**
     * The instance is created when Holder is first used, which is the first getInstance call, so
     * nothing is built before then.
     */
    public static class Holder {
        private static final CleanerManager instance = new CleanerManager(null);

        private Holder() {

        }

        public static CleanerManager getInstance() {
            return instance;
        }

        public static long stubLong() {
            return -1145322731799475976L;
        }

        public static int stubInt(String tag, int value) {
            return -1509461574;
        }

        public static void noop() {
        }
    }
}
