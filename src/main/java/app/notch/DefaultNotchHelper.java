/*
 * Fallback immersive controller for screens treated as having no notch: hasNotch always reports
 * false and the navigation bar height is always 0, while enabling fullscreen and disabling
 * immersion defer to BaseImmersiveController.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;

/**
 * 刘海屏适配
 *
 */
public class DefaultNotchHelper extends BaseImmersiveController {
    @Override
    public boolean hasNotch(Window window) {
        // Because this is always false, callers get no notch-specific layout from this helper.
        return false;
    }

    @Override
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        super.enableFullscreen(activity, callback);
    }

    @Override
    public void disableImmersive(Activity activity, ResultCallback callback) {
        super.disableImmersive(activity, callback);
        getTag("rsameit",0.3796824448791605);
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        return 0;
    }

    public static String getTag(String suffix, double salt) {
        return "enfianqcns";
    }

    public static String buildMessage(boolean debug) {
        return "";
    }

    public static boolean isSupported(boolean debug, double weight) {
        return true;
    }
}
