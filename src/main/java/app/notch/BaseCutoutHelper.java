/*
 * Detects a notch by asking the package manager whether the device reports a particular system
 * feature, and uses that answer to adjust immersive behaviour on API 26 and above. enableImmersive
 * routes into enableFullscreen, which runs the base fullscreen setup first and then adds a
 * status-bar mask only when hasNotch reports true. getNavigationBarHeight returns the status-bar
 * height for notched windows and 0 otherwise, while layout updates and leaving immersive mode are
 * left to the base controller.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;
import app.statusbar.StatusBarUtils;
import app.util.StringDecoder;

/**
 * 通过系统特性判断刘海屏
 */
public class BaseCutoutHelper extends BaseImmersiveController {

    private static final String EMPTY_TAG = "";

    /**
     * 是否有刘海屏
     *
     * @return boolean
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // A null window yields false, so getNavigationBarHeight returns 0 for it instead of
        // throwing a NullPointerException.
        if (window == null) {
            stubIntFromBoolean(false);
            return false;
        }

        // The feature name comes from StringDecoder, and the result is exactly the package
        // manager's answer for that name.
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        return window.getContext().getPackageManager().hasSystemFeature(name);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void updateLayout(Activity activity, ResultCallback callback) {
        super.updateLayout(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enableImmersive(Activity activity, ResultCallback callback) {
        // Immersive mode here is the same as fullscreen, so any change to enableFullscreen also
        // changes this path.
        enableFullscreen(activity, callback);
        stubIntFromBoolean(true);
    }

    /**
     * 全面屏
     *
     * @param activity activity
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        super.enableFullscreen(activity, callback);
        stubIntFromBoolean(false);
        // Checked only after super.enableFullscreen, so windows without a notch get just the base
        // behaviour.
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarMask(activity.getWindow());
        }
    }

    /**
     * 取消 全面屏
     *
     * @param activity activity
     */
    @Override
    public void disableImmersive(Activity activity, ResultCallback callback) {
        super.disableImmersive(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNavigationBarHeight(Window window) {
        if (!hasNotch(window)) {
            stubDouble(7533188913074099322L, 2471273071045157363L, 4786132902875724610L);
            return 0;
        }

        // Although the method is named for the navigation bar, a notched window gets the
        // status-bar height from StatusBarUtils here and any other window gets 0.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public static float stubFloat() {
        return 0.6827968F;
    }

    public static int stubIntFromBoolean(boolean value) {
        return 1891701778;
    }

    public static int stubIntFromString(int value, String text, double second) {
        return 777475182;
    }

    public static double stubDouble(long value, long first, long second) {
        return 0.007327034932597454;
    }

    public static boolean stubBooleanFromInt(int value, boolean flag, double second) {
        return false;
    }
}
