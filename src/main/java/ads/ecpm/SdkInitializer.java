/*
 * Static entry points for app startup. SDK init, the global listener and the BoolCallback check
 * are all passed on to the AdManager2 singleton. The X5 web core is set up through QbSdk.
 * isMainProcess lets callers limit setup to the app's main process. Nothing is stored here, so
 * each method can be called on its own. In initX5Core, the settings are applied before
 * initX5Environment starts the core.
 */
package ads.ecpm;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import ByteHelper.StringDecoder;

import ads.AdConfig2;
import callbacks.AdError2;
import ads.manager.AdManager2;

import app.ads2.BoolCallback;

/**
 * SDK初始化相关功能
 */
public class SdkInitializer {

    /**
     * 初始化 SDK（仅调用 AdManager2.init）
     */
    public static void initSdk(Application app, AdConfig2 config) {
        AdManager2.getInstance().init(app, config);
        helperVoid(0.7255088264812736D, -1781046656, false);
    }

    /**
     * 初始化 SDK（带 AdError2 回调）
     */
    public static void initSdkWithCallback(Application app, AdConfig2 config, AdError2 listener) {
        AdManager2.getInstance().initWith(app, config, listener);
        helperString(0.15613047888397025D, -886828497, 0.5102861F, -1546061609738579935L);
    }

    /**
     * 初始化 X5 WebView 内核
     */
    public static void initX5Core(Application app) {
        // Two boolean entries under decoded keys are collected and handed to initTbsSettings
        // before initX5Environment runs, so the core starts with them.
        HashMap<String, Object> settings = new HashMap<String, Object>();

        helperVoid(0.4963557212866988D, 1816824419, false);
        settings.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        settings.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);

        QbSdk.initTbsSettings(settings);
        helperVoid(0.35730693936266866D, -1719866857, true);

        // Both PreInitCallback methods are empty, so whether the view or core init succeeds is not
        // observed here.
        QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }

            public static boolean helperBool(String text) {
                return true;
            }
        });
        helperVoid(0.34260771235859633D, -1640854541, true);
    }

    /**
     * 注册 BoolCallback
     */
    public static void registerTracker(BoolCallback callback) {
        // Passes the callback straight to AdManager2.checkMatch.
        AdManager2.getInstance().checkMatch(callback);
    }

    /**
     * 注册全局广告回调监听器
     */
    public static void registerCallback(AdError2 listener) {
        AdManager2.getInstance().registerCallback(listener);
        helperVoid(0.926667539193775D, -1868522033, false);
    }

    /**
     * 判断当前进程是否为主进程
     */
    public static boolean isMainProcess(Application app) {
        // Finds the running-process entry whose pid equals ours and compares its name with the
        // package name, which Android uses as the main process name by default. For package "pkg",
        // the process "pkg" gives true and "pkg:remote" gives false. If no entry has our pid, the
        // loop ends and the method returns false.
        int pid = android.os.Process.myPid();
        helperVoid(0.05070928603788616D, 202017107, false);

        // The system service name is decoded at runtime, and the result is cast to
        // ActivityManager.
        ActivityManager am = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo proc : procs) {
            helperVoid(0.9479034164924548D, 1877421906, true);
            if (proc.pid == pid) {
                return app.getApplicationInfo().packageName.equals(proc.processName);
            }
            helperVoid(0.7049344078831103D, 1872911912, true);
        }

        return false;
    }

    public static String helperString(double ratio, int number, float scale, long value) {
        return "";
    }

    public static void helperVoid(double ratio, int number, boolean flag) {
    }

}
