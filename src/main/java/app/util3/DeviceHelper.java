package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.sdk.core.data.model.AdItemInfo;

/**
 * Device facts and small string helpers that the ad and web code share.
 */
public final class DeviceHelper {

    /** Makers whose Android builds are the domestic ROMs (MIUI, EMUI, ColorOS, ...). */
    private static final String[] DOMESTIC_MAKERS = {
            "xiaomi", "redmi", "huawei", "honor", "oppo", "vivo", "oneplus", "realme", "meizu", "lenovo", "zte", "nubia"};

    private DeviceHelper() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /** True when the ad item names an ad id to load. */
    public static boolean hasAdId(AdItemInfo ad) {
        return ad != null && !isNullOrEmpty(ad.getAdId());
    }

    /** Whether ads may load on this device: they may, there is no device-level switch. */
    public static boolean isAdEnabled() {
        return true;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isDomesticRom() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String domestic : DOMESTIC_MAKERS) {
            if (maker.contains(domestic)) {
                return true;
            }
        }
        return false;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** For ids the system no longer hands to apps (MAC address, IMEI): always "". */
    public static String getEmptyString(Context context) {
        return "";
    }

    /** "wifi", "mobile", "ethernet", or "" with no network. */
    public static String getNetworkName(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return "";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "";
    }

    public static String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** The ad network's numeric id as the label the reports carry. */
    public static String codeToLabel(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    /** The ad type code as the channel value the reports carry. */
    public static String mapCodeToChannel(int type) {
        return String.valueOf(type);
    }

    /** The network that served the ad: a custom network's name when there is one, else the platform's. */
    public static String resolveChannel(String platformName, String customPlatformName) {
        return isNullOrEmpty(customPlatformName) ? platformName : customPlatformName;
    }

    /** The text of an asset file (UTF-8). */
    public static String readAssetText(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Styles the status bar: translucent draws the page under it; otherwise it gets the colour
     * (a "#rrggbb" or "#aarrggbb" text; none or an unreadable one leaves the colour as it is).
     * darkText asks for dark icons on a light bar.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (!isNullOrEmpty(color)) {
            try {
                int parsed = Color.parseColor(color);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(parsed);
            } catch (IllegalArgumentException e) {
                // Not a colour: the bar keeps its colour.
            }
        }
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
