package app.util3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import ads.manager.AdManager2;
import app.sdk.core.data.model.AdConfigBean;

/** Opens the app's in-app links and pages, and keeps what the last home-page link carried. */
public class LinkRouter {

    private static final String TAG = "LinkRouter";
    private static String currentModelId;
    private static String configValue;
    private static String backupField;

    /** Opens an in-app link (a route such as an auth page) inside this app. */
    public static void openRoute(Activity activity, String route) {
        if (activity == null || route == null || route.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(route)).setPackage(activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no page for " + route);
        }
    }

    /** Opens the home page for a model, keeping its config and its backup field (e.g. a task reward's "id_index"). */
    public static void openHomePage(Activity activity, String modelId, String config, String backup) {
        currentModelId = modelId;
        configValue = config;
        backupField = backup;
        if (activity == null) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    public static String getCurrentModelId() {
        return currentModelId;
    }

    public static String getConfigValue() {
        return configValue;
    }

    public static String getBackupField() {
        return backupField;
    }

    /** Keeps a value a page hands in, under its key. */
    public static void storeValue(Context context, String key, String value) {
        PrefsStore.putString2(context, key, value);
    }

    public static String extractValue(Context context, String key) {
        return PrefsStore.getString(context, key, "");
    }

    /** The value kept under the key, read with the app's own context. */
    public static String resolveValue(String key) {
        return extractValue(AdManager2.getInstance().getContext(), key);
    }

    /** Whether the server's ad config asks to confirm before an ad starts a download (adPopConfirm). */
    public static boolean isAdPopConfirmed() {
        AdConfigBean.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    public static void reportEvent(String event, String properties) {
        Log.i(TAG, event + " " + properties);
    }
}
