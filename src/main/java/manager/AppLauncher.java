package manager;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.ads2.AppBridge;
import app.util3.DownloadEnqueuer;

/**
 * The user centre's task actions: whether an offered app is installed, downloading it, and
 * opening a task page.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String extra) {
        if (activity == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Downloads the offered app from url (name is its label). */
    public static void openPage(Activity activity, String url, String name, String path, String extra) {
        DownloadEnqueuer.enqueueDownload(activity, url);
    }

    public static void sendEvent(int type, String url, Object config, Activity activity) {
        AppBridge.sendEvent(type, url, config == null ? null : config.toString(), activity);
    }
}
