package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

import app.ads.ApkInstaller;
import app.listener.AppListener;
import app.report.ReportParams;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.RewardAdConfig;
import app.util3.DeviceHelper;
import report.AdReporter;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app's facts and signed-in user as the ad, web and sign-in code ask for them, and the few
 * calls they make into the app (open a web page, style the status bar, report an error, listen
 * for the app being ready).
 * The user is the one the WeChat sign-in stored (its openid and profile).
 */
public final class AppBridge {

    private static final String TAG = "AppBridge";
    private static final String KEY_OPENID = "login_wx_openid";
    private static final String KEY_WX_INFO = "login_wx_info_detail";
    private static final String KEY_FIRST_START = "app_bridge_first_start";
    private static final String CHANNEL_META = "UMENG_CHANNEL";
    private static final String WEB_PAGE_ACTIVITY = "app.core.main.sdk.activity.WebPageActivity";
    private static final String POP_WINDOW_ACTIVITY = "app.core.main.sdk.activity.PopWindowActivity";
    private static final String POP_AD_ACTIVITY = "app.core.main.sdk.activity.PopAdActivity";
    private static final String DIALOG_AD = "ad.splash.DialogAdLoader";
    private static final String POPUP_AD = "ad.splash.SplashAdLoader3";

    private static final List<AppListener> LISTENERS = new CopyOnWriteArrayList<>();

    private AppBridge() {
    }

    /**
     * Adds a listener: it is told when the app is ready (the user accepted the terms and the main
     * screen runs) and is asked first about each web page the app opens.
     */
    public static void registerListener(AppListener listener) {
        LISTENERS.add(listener);
        AdReporter.getInstance().whenReady(listener::onReady);
    }

    private static Context app() {
        return Utils.getApp();
    }

    /** The signed-in user's id (the WeChat openid), "" before sign-in. */
    public static String getUserAgent() {
        String openId = QfqPreferencesUtil.getString(app(), KEY_OPENID, "");
        return openId == null ? "" : openId;
    }

    /** The signed-in user's WeChat nickname, "" when none is stored. */
    public static String getWxNickName() {
        String detail = QfqPreferencesUtil.getString(app(), KEY_WX_INFO, "");
        if (DeviceHelper.isNullOrEmpty(detail)) {
            return "";
        }
        try {
            return new JSONObject(detail).optString("nickname", "");
        } catch (JSONException e) {
            return "";
        }
    }

    /** The sign-in platform in use: "wechat" once a WeChat sign-in is stored, else "". */
    public static String getCurrentPlatform() {
        return getUserAgent().isEmpty() ? "" : "wechat";
    }

    /** The cached ad config text; none is cached on this build. */
    public static String getCachedToken() {
        return "";
    }

    /** The key of the ad network account; this build holds none. */
    public static String getDecodedKey() {
        return "";
    }

    /** The app's version name. */
    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The release channel from the manifest meta-data, "" when it names none. */
    public static String getChannel() {
        Object value = metaData(CHANNEL_META);
        return value == null ? "" : String.valueOf(value);
    }

    public static String getChannelId() {
        return getChannel();
    }

    /** The channel the app was really installed from (the manifest's). */
    public static String getAppKey() {
        return getChannel();
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** The host app's id, which the app settings put before their own; this build is its own host and has none. */
    public static String getCountry() {
        return "";
    }

    /** Whole days since the app first asked (its first start), 0 on the first day. */
    public static int getRegisterDays() {
        Context context = app();
        long first = QfqPreferencesUtil.getLong(context, KEY_FIRST_START);
        long now = System.currentTimeMillis();
        if (first == 0L) {
            QfqPreferencesUtil.putLong(context, KEY_FIRST_START, now);
            return 0;
        }
        return (int) TimeUnit.MILLISECONDS.toDays(Math.max(0L, now - first));
    }

    /** The feature switch: 1 on. */
    public static int getTurn2() {
        return 1;
    }

    /** The ad switch: 1 on. */
    public static int getAdTurn2() {
        return 1;
    }

    /** True for a debuggable build. */
    public static boolean isEnabled() {
        return (app().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The ad type code as the report carries it. */
    public static int convertCode(int code) {
        return code;
    }

    /** The text URL-encoded (UTF-8). */
    public static String encodeText(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** The manifest meta-data value under key as text, "" when there is none. */
    public static String buildDeviceInfo(String key) {
        Object value = metaData(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Status bar height in pixels. */
    public static int getWindowFlags(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** True when the screen has a notch (a display cutout). */
    public static boolean hasWindowFlag(Activity activity) {
        return getScreenFlag(activity) > 0;
    }

    /** The height of the notch (the display cutout's top inset) in pixels, 0 without one. */
    public static int getScreenFlag(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 28) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout == null) {
            return 0;
        }
        int top = cutout.getSafeInsetTop();
        if (top == 0) {
            for (Rect rect : cutout.getBoundingRects()) {
                top = Math.max(top, rect.bottom);
            }
        }
        return top;
    }

    /** Styles the status bar of the page (see DeviceHelper.setStatusBarStyle). */
    public static void showBanner(Activity activity, boolean translucent, String color, boolean darkText) {
        DeviceHelper.setStatusBarStyle(activity, translucent, color, darkText);
    }

    /**
     * Opens a web page: the app's web page screen with the url and the page config (JSON). type
     * tells a configured page (0) from a plain one (1).
     */
    public static void sendEvent(int type, String url, String config, Activity activity) {
        if (activity == null || DeviceHelper.isNullOrEmpty(url)) {
            return;
        }
        for (AppListener listener : LISTENERS) {
            if (listener.handleUrl(url)) {
                return;
            }
        }
        Intent intent = new Intent().setClassName(activity, WEB_PAGE_ACTIVITY);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("config", config);
        activity.startActivity(intent);
    }

    /** Logs an error report: tag, its keys, the event and up to two values. */
    public static void reportError(String tag, String key1, String key2, String eventType, String param1, String param2) {
        Log.e(TAG, tag + " " + key1 + "/" + key2 + " " + eventType + ": " + param1 + (param2 == null ? "" : ", " + param2));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Opens the reward pop window of a dialog ad: the window shows the parameters (PopWindowParams
     * JSON) and its close button answers "close" under md5(key), where the dialog ad listens.
     */
    public static void showAd(int type, String key, Activity activity, String params) {
        if (activity == null) {
            return;
        }
        RewardAdConfig config = new RewardAdConfig();
        JSONObject json;
        try {
            json = new JSONObject(params == null ? "{}" : params);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        config.fromUrl = key;
        config.adType = type;
        config.title = json.optString("title", null);
        config.desc = json.optString("description", null);
        config.coinDesc = json.optString("rewardText", null);
        int coin = json.optInt("coin");
        config.rewardCount = coin > 0 ? String.valueOf(coin) : null;
        config.rewardUnit = json.optString("unit", null);
        config.closeButton = new RewardAdConfig.CloseButton();
        config.closeButton.visible = 1;
        config.closeButton.data = "close";
        activity.startActivity(new Intent().setClassName(activity, POP_WINDOW_ACTIVITY).putExtra("config", config));
    }

    /** A new dialog ad (the reward pop window of the ad layer). */
    public static ads.DialogAd createTracker() {
        return (ads.DialogAd) newAd(DIALOG_AD);
    }

    /** A new pop-up ad (the reward dialog followed by its video). */
    public static ads.PopupAd createAdFactory() {
        return (ads.PopupAd) newAd(POPUP_AD);
    }

    /** The ad layer's handle of that class, made as the app's screens are named: by class name. */
    private static Object newAd(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no ad handle " + className, e);
        }
    }

    /**
     * Opens the pop-up ad page for the ad code, under the key the page reads it from. The page
     * reads its full-screen flag under a key that decodes the same, so the code is all it gets.
     */
    public static void openForm(Activity activity, int type, String adCode) {
        if (activity == null || DeviceHelper.isNullOrEmpty(adCode)) {
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, POP_AD_ACTIVITY)
                .putExtra(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode));
    }

    /**
     * Asks the user to install the app params names: on yes its package file is downloaded and
     * handed to the system installer (onResult 0); a no, a cancel or a failed download gives -1.
     */
    public static void requestReport(Activity activity, ReportParams params, IntConsumer onResult) {
        if (activity == null || activity.isFinishing() || params == null || DeviceHelper.isNullOrEmpty(params.fileAddress)) {
            onResult.accept(-1);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(params.name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> downloadAndInstall(activity, params, onResult))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onResult.accept(-1))
                .setOnCancelListener(dialog -> onResult.accept(-1))
                .show();
    }

    private static void downloadAndInstall(Activity activity, ReportParams params, IntConsumer onResult) {
        Handler main = new Handler(Looper.getMainLooper());
        File apk = new File(activity.getCacheDir(), params.packageName + ".apk");
        new Thread(() -> {
            boolean saved = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(params.fileAddress).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    saved = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + params.fileAddress, e);
            }
            boolean ok = saved;
            main.post(() -> onResult.accept(ok && ApkInstaller.installApk(activity, apk.getAbsolutePath(), 0) ? 0 : -1));
        }).start();
    }

    private static Object metaData(String key) {
        try {
            Context context = app();
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static PackageInfo packageInfo() {
        try {
            Context context = app();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
