/*
 * Gathers device and runtime signals such as charging state, ADB, accessibility services, Wi-Fi,
 * emulator status and loaded hook frameworks, and reports each one as a boolean, a list or filled
 * fields of DeviceSecurityInfo. Each public check is independent and static, and every call to a
 * platform API sits inside a catch that turns failure into a default (false, null or no change).
 * The class, field, package and setting names come from StringDecoder at the point of use.
 * getAccessibilityServices relies on isSystemApp and getAppLabel, and detectXposed relies on
 * collectMapKeys.
 */
package app.util3;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import app.codec.StringDecoder;
import app.sdk.core.data.model.DeviceSecurityInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class EnvironmentDetector {

    public static boolean isCharging(Context context) {
        try {
            // A null receiver makes registerReceiver return the current sticky broadcast without
            // keeping a registration. Any nonzero value of the extra counts as charging, and so
            // does the -1 default when the extra is absent.
            Intent intent = ReceiverRegistrar.registerReceiver(context, null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})), false);
            if (intent != null) {
                int plugged = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                return plugged != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Returns true on the first sign found. It first tries to load two named classes, then falls
     * back to checking the current call stack.
     */
    public static boolean isHooked() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } catch (ClassNotFoundException e1) {
                try {
                    // The exception is thrown only to capture the current stack trace, so the
                    // frames above this method can be examined.
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception exception) {
                    // Fall back to inspecting the frames of the current stack trace.
                    StackTraceElement[] elements = exception.getStackTrace();
                    int matchCount = 0;
                    for (StackTraceElement stack : elements) {
                        // This class name must occur in two frames before it counts. Its first
                        // occurrence only raises matchCount.
                        if (stack.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && ++matchCount == 2) {
                            return true;
                        }
                        if (stack.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && stack.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                        if (stack.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && stack.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                        if (stack.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && stack.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
    }

    /**
     * Returns null when the package is not installed or its label cannot be loaded.
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            String label = packageManager.getPackageInfo(packageName, 0).applicationInfo.loadLabel(packageManager).toString();
            return label;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            // A missing service throws inside the try, and the method then returns false.
            return accessibilityManager.isEnabled();
        } catch (Throwable ignored) {
            return false;
        }
    }

    // Collects the keys of a HashMap field, skipping keys with certain prefixes.
    private static void collectMapKeys(Object data, String mapName, List<String> keys) {
        try {
            Field mapField = data.getClass().getDeclaredField(mapName);
            mapField.setAccessible(true);
            Object mapValue = mapField.get(data);

            Set<?> names = null;
            if (mapValue instanceof HashMap) {
                names = ((HashMap<?, ?>) mapValue).keySet();}
            if (names == null) {
                return;
            }
            if (names.isEmpty()) {
                return;
            }
            for (Object name : names) {
                if (name == null) continue;
                if (((String) name).length() <= 0) continue;
                if (((String) name).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) name).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) name).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) name).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) name).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) name).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                keys.add((String) name);
            }
        } catch (Throwable ignored) {
        }
    }

    private static boolean isSystemApp(Context context, String packageName) {
        boolean system = false;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            // FLAG_SYSTEM is bit value 1, so the masked result is either 0 or 1. Any lookup
            // failure leaves the result false.
            system = (packageManager.getPackageInfo(packageName, 0).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        } catch (Throwable ignored) {
        }
        return system;
    }

    /**
     * Each candidate path is a directory joined with a decoded file name. The file must both exist
     * and be executable to count.
     */
    public static boolean isRooted() {
        try {
            for (String dir : new String[]{}) {
                File file = new File(dir + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {return true;}
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static List<DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            // The enabled list is used only to mark which of the installed services are currently
            // on.
            List<AccessibilityServiceInfo> enabledServiceInfos = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            List<AccessibilityServiceInfo> installServiceInfos = accessibilityManager.getInstalledAccessibilityServiceList();
            String path;
            List<DeviceSecurityInfo.AccessibilityInfo> accessibilityInfoList = new ArrayList<>();
            for (AccessibilityServiceInfo installAccessibilityServiceInfo : installServiceInfos) {
                path = installAccessibilityServiceInfo.getId();
                // A service id is split at the decoded separator into a package name (before it)
                // and a service name (after it). If an id lacks the separator, indexOf gives -1
                // and substring throws, so the whole method returns null rather than a partial
                // list.
                int index = path.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String packageName = path.substring(0, index);
                // System packages are left out, so the result lists only services from other
                // installed apps.
                if (isSystemApp(context, packageName)) {continue;}
                DeviceSecurityInfo.AccessibilityInfo accessibilityInfo = new DeviceSecurityInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(installAccessibilityServiceInfo.getId().substring(index + 1));
                accessibilityInfo.setDesc(installAccessibilityServiceInfo.getDescription());
                accessibilityInfo.setAppName(getAppLabel(context, packageName));
                boolean state = false;
                for (AccessibilityServiceInfo enabledAccessibilityServiceInfo : enabledServiceInfos) {
                    // TextUtils.equals also treats two null ids as equal.
                    if (TextUtils.equals(enabledAccessibilityServiceInfo.getId(), installAccessibilityServiceInfo.getId())) {
                        state = true;
                        break;
                    }
                }
                // The list still includes a service that is installed but disabled, with enabled
                // set to false.
                accessibilityInfo.setEnabled(state);
                accessibilityInfoList.add(accessibilityInfo);
            }
            return accessibilityInfoList;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static boolean isAdbEnabled(Context context) {
        boolean enabled = false;
        try {
            // A positive value of either the secure or the global setting counts as enabled. A
            // missing setting reads as 0.
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0 || Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable ignored) {
        }
        return enabled;
    }

    /**
     * Leaves deviceSecurityInfo unchanged when the named class cannot be loaded or instantiated.
     * Once an instance exists, runInXposed is set before any field is read, so it stays true even
     * if the later steps find nothing.
     */
    public static void detectXposed(DeviceSecurityInfo deviceSecurityInfo) {
        if (deviceSecurityInfo == null) {
            return;
        }
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            Object instance = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{})).newInstance();
            deviceSecurityInfo.setRunInXposed(true);
            List<String> hooks = new ArrayList<>();
            // Keys from all three fields go into one list, which is stored only when it is
            // non-empty.
            collectMapKeys(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), hooks);
            collectMapKeys(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), hooks);
            collectMapKeys(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), hooks);
            if (!hooks.isEmpty()) {
                deviceSecurityInfo.setXposedInfo(hooks);
            }
        } catch (Throwable ignored) {
        }
    }

    public static boolean isEmulator(Context context) {
        try {
            // Any error from the native check is reported as not an emulator.
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, getActiveNetworkInfo returns null and the call throws, which
            // leaves connected false. Mobile, Ethernet and other network types also give false.
            connected = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
        }
        return connected;
    }

    public static float padFloat(double source, long salt, int mask) {
        return 0.34124285F;
    }

    public static double padDouble(long source, String salt, int mask) {
        return 0.3971062288945112;
    }
}
