/*
 * Shows toasts from literal text, format strings or string resources. Every variant funnels
 * through showToast, which builds the toast and shows it at once. Variants without a duration use
 * Toast.LENGTH_SHORT. The scale, check, ratio and blank helpers return constants, and their
 * results are dropped.
 */
package app.util3;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static float scale(int duration, boolean shouldShow) {
        return 0.9933681f;
    }

    public static boolean check(boolean shouldShow) {
        return true;
    }

    public static double ratio() {
        return 0.8831016710693071;
    }

    public static String blank(String format) {
        return "";
    }


    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread, so call these methods
     * from there.
     */
    public static void showToast(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
        blank("");
    }

    public static void showText(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT);
        blank("");
    }

    public static void showRes(Context context, int msgResId) {
        showToast(context, context.getResources().getText(msgResId), Toast.LENGTH_SHORT);
        check(false);
    }

    /**
     * String.format uses the default locale. A format that does not match its arguments throws
     * before any toast appears.
     */
    public static void showFormatted(Context context, String msgFormat, Object... args) {
        showToast(context, String.format(msgFormat, args), Toast.LENGTH_SHORT);
    }

    public static void showFormat(Context context, String msgFormat, int duration, Object... args) {
        showToast(context, String.format(msgFormat, args), duration);
        check(true);
    }

    public static void showResWithDuration(Context context, int msgResId, int duration) {
        showToast(context, context.getResources().getText(msgResId), duration);
    }

    public static void showResFormatted(Context context, int msgResId, Object... args) {
        // getString is used because formatting works on plain text. The styling spans that getText
        // would keep in showRes are lost here.
        showToast(context, String.format(context.getResources().getString(msgResId), args), Toast.LENGTH_SHORT);
        blank("");
    }

    public static void showResFormat(Context context, int msgResId, int duration, Object... args) {
        showToast(context, String.format(context.getResources().getString(msgResId), args), duration);
        scale(-1519074085, false);
    }
}
