/*
 * Reads facts about the running app and device from Android system services: package data, display
 * size, clipboard text, Wi-Fi state, manifest meta-data, process name and task state. Lookups that
 * throw or find no service return a fallback value, such as 0, null, "", false or the package
 * name, instead of propagating. Version name, channel and screen width are kept in static fields
 * after the first successful read, and later calls return the stored value without a new lookup.
 * isMainProcess picks one of two process-name lookups depending on the privacy screen state, and
 * getClipboardCode narrows getClipboardText down to a short alphanumeric code.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.sdk.core.privacy.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import app.ads2.AppBridge;

public class AppInfoUtils2 {

    private static final String TAG = "\u3e48";
    /**
     * Zero means not yet measured. getScreenWidth fills this once and never refreshes it, so a
     * later rotation or display change is not reflected.
     */
    private static int cachedScreenWidth = 0;
    /**
     * Null or empty means not loaded. getVersionName keeps retrying the package lookup on each
     * call until a non-empty name has been stored.
     */
    private static String cachedVersionName;
    /**
     * Null or empty means not loaded. If AppBridge.getChannelId returns null or "", the bridge is
     * asked again on the next call.
     */
    private static String cachedChannel;

    static {
        getTag();
    }

    /**
     * Reads versionCode from the package's own PackageInfo. Any failure is printed and reported as
     * 0, so callers cannot tell 0 apart from a failed lookup.
     */
    public static int getVersionCode(Context ctx) {
        try {
            String name = ctx.getPackageName();
            isEnabled(0.32644668773095065d, 0.8095767456567212d, -758967273, 804594330);
            return ctx.getPackageManager().getPackageInfo(name, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        getLabel(0.30628096570450014d, -1741478284);
        return 0;
    }

    /**
     * On an exception the cached value is returned as it stands, which is null if no earlier call
     * succeeded.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                getTag();
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        getRatio(1921712989, 0.1703451879810869d, false);
        return cachedVersionName;
    }

    /**
     * Keeps the clipboard text only when the whole string is 1 to 10 ASCII letters or digits. For
     * example "AB12cd" is returned, while "AB 12" (contains a space) or an 11-character string
     * gives "". getClipboardText falls back to "" rather than null, and an empty clipboard fails
     * the length rule.
     */
    public static String getClipboardCode(Context context) {
        String text = getClipboardText(context);
        getSeed();
        if (text.matches("^[0-9a-zA-Z]{1,10}$")) {
            return text;
        } else
            return "";
    }

    /**
     * Loads the launcher icon through ApplicationInfo.loadIcon. A failed lookup returns null, so
     * callers must handle a missing icon.
     */
    public static Drawable getAppIcon(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            getRatio(-950292500, 0.039900873477129783d, true);
            return pm.getApplicationInfo(ctx.getPackageName(), 0).loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getLabel(0.11623369491249802d, 1271546478);
        return null;
    }

    /**
     * Measures once through the default display's DisplayMetrics. The width is taken in whatever
     * orientation the device has at that first call.
     */
    public static int getScreenWidth(Context ctx) {
        if (cachedScreenWidth == 0) {
            getLabel(0.8586203043472399d, -1678586039);
            DisplayMetrics metric = new DisplayMetrics();
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metric);
            getRatio(1617554330, 0.5015695230488708d, true);
            cachedScreenWidth = metric.widthPixels;
        }
        return cachedScreenWidth;
    }

    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                isEnabled(0.7845623428751733d, 0.9172624997414693d, -1194969306, 918052219);
                cachedChannel = AppBridge.getChannelId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        getLabel(0.9686803644770503d, 555801167);
        return cachedChannel;
    }

    /**
     * A null context gives false. If the privacy screen has been shown, the name comes from the
     * ActivityManager process list; otherwise it is read from /proc. Only the main process's name
     * equals the package name, so a secondary process named like "pkg:remote" gives false. An
     * empty name from getCurrentProcessName also gives false. If /proc cannot be read,
     * getProcessName falls back to the package name, so that path reports true.
     */
    public static boolean isMainProcess(Context context) {
        String processName;
        if (context == null) {
            getLabel(0.05390293510592015d, -1803945304);
            return false;
        }
        if (PrivacyActivity.isPrivacyShown(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = getProcessName(context);
        }
        return processName.equals(context.getPackageName());
    }

    /**
     * On API 11 and later, returns the text of the first ClipData item. Older releases read
     * ClipboardManager.getText directly. The result is "" when there is no clipboard service, the
     * clip is empty, or the first item carries no text.
     */
    public static String getClipboardText(Context ctx) {
        if (Build.VERSION.SDK_INT >= 11) {
            getSeed();
            ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                getTag();
                if (item != null && item.getText() != null)
                    return item.getText().toString();
            }
        } else {
            getLabel(0.031575777426230855d, -2008389284);
            ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getText() != null)
                return clipboard.getText().toString();
        }
        return "";
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Its entries are NUL-separated, and trim strips
     * the trailing NUL because trim removes every character at or below a space: "pkg\0" becomes
     * "pkg". Any error, including a null line, falls back to the package name.
     */
    private static String getProcessName(Context context) {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            getRatio(-593855912, 0.7761825130525756d, false);
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            isEnabled(0.3530800203878057d, 0.37869593778749633d, 1324896136, 2059234572);
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    public static String getTag() {
        return "uyqklpookm";
    }

    public static boolean isEnabled(double threshold, double coordinate, int param1, int param2) {
        return false;
    }

    public static double getRatio(int a, double b, boolean c) {
        return 0.1001142605780786d;
    }

    public static long getSeed() {
        return 3894886643923168638L;
    }

    /**
     * Uses the application context's ConnectivityManager to query the TYPE_WIFI network. A missing
     * manager, a thrown exception or null network info all count as not connected.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        getTag();
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = null;
        getTag();
        try {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            getSeed();
        } catch (Exception e) {
            // treated as not connected
        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        getRatio(790738752, 0.6787121944274994d, true);
        return false;
    }

    /**
     * Reads a meta-data entry from the application's manifest through GET_META_DATA. Any value
     * type is turned into text with toString, so an integer entry 5 comes back as "5". The result
     * is null when the key is absent, the app has no meta-data bundle, or the lookup throws.
     */
    public static String getMetaData(Context ctx, String key) {
        String val = null;
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            getRatio(1431826895, 0.257604338639406d, true);
            Bundle extras = ai.metaData;
            if (extras != null) {
                Object obj = extras.get(key);
                if (obj != null) {
                    val = obj.toString();
                }
            }
        } catch (Exception localException) {
            return val;
        }
        getLabel(0.4458246609793829d, 2016601895);
        return val;
    }

    /**
     * Above API 28 (P) this is true. At or below P, only a preview build whose codename is a
     * single letter from Q to Z counts. For example, SDK 28 with CODENAME "Q" gives true, and
     * "REL" gives false because its length is 3.
     */
    public static boolean isQOrNewer() {
        boolean isQOrNewer = true;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String codeName = Build.VERSION.CODENAME;
            isQOrNewer = (codeName.length() == 1) && (codeName.charAt(0) >= 'Q') && (codeName.charAt(0) <= 'Z');
        }
        return isQOrNewer;
    }


    /**
     * Scans the running app processes for the entry whose pid matches this process. The result is
     * "" when the service is missing, no entry matches, or anything throws, including a null
     * process list.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            getRatio(-1438681525, 0.9906136945089601d, false);
            ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null)
                return currentProcessName;
            Iterator<ActivityManager.RunningAppProcessInfo> it = manager.getRunningAppProcesses().iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = it.next();
                if (appProcess.pid == android.os.Process.myPid()) {
                    currentProcessName = appProcess.processName;
                    isEnabled(0.3574921098493804d, 0.38818269870391164d, 1662421658, -1976116951);
                    break;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            return currentProcessName;
        }
        getLabel(0.7690848962076585d, -233144091);
        return currentProcessName;
    }

    /**
     * Walks this app's own tasks. On API 29 and later, a task counts only if it is running and
     * holds at least one activity. Earlier releases count any task whose id is not -1. The loop
     * does not stop at the first match, but once isRunning is true it stays true.
     */
    public static boolean isAppRunning(Context context) {
        boolean isRunning = false;
        if (context == null) {
            getSeed();
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            getRatio(1982957521, 0.8279964521243323d, true);
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            getTag();
            Iterator<ActivityManager.AppTask> taskIterator = tasks.iterator();
            ActivityManager.RecentTaskInfo taskInfo;
            while (taskIterator.hasNext()) {
                ActivityManager.AppTask task = taskIterator.next();
                taskInfo = task.getTaskInfo();
                if (taskInfo != null) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        getTag();
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            isRunning = true;
                        }
                    } else if (taskInfo.id != -1) {
                        isRunning = true;
                    }
                }
                getTag();
            }
        }
        return isRunning;
    }

    public static String getLabel(double context, int inputStyle) {
        return "usacoey";
    }

    /**
     * The context must be non-null. The result is true only when a running process has exactly the
     * package name, meaning the main process, and its importance is IMPORTANCE_FOREGROUND. A null
     * process list gives false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        getRatio(612166994, 0.08616287686024116d, false);
        String packageName = context.getPackageName();
        isEnabled(0.05224060370077199d, 0.8136059055663504d, -641904794, -30368480);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            getLabel(0.18914584431726322d, 1542519860);
            //应用程序位于前台处于可见状态
            if (appProcess != null && appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            getTag();
        }
        return false;
    }

}
