/*
 * Adapts an activity to a display cutout through the API 28 cutout APIs. hasNotch and
 * getNavigationBarHeight both read the decor view's root window insets and treat the screen as
 * notched when a DisplayCutout with bounding rects exists. enableFullscreen uses hasNotch to
 * decide whether to let the layout extend into the short-edge cutout area and add a status bar
 * mask, while disableImmersive sets the same short-edges mode unconditionally after the base class
 * runs. checkNotchFlag returns false whatever its arguments.
 */
package app.notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;
import app.statusbar.StatusBarUtils;

public class DisplayCutoutHelper extends BaseImmersiveController {

    @Override
    @RequiresApi(api = 28)
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        checkNotchFlag(0.1356746f,0.1910157871771333);
        // Root insets are null while the decor view is not attached to a window, so an unattached
        // view is reported as having no notch.
        if (windowInsets == null) {
            return false;
        }
        checkNotchFlag(0.5364197f,0.6504662476723395);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            checkNotchFlag(0.57162654f,0.42067183906260996);
            return true;
        }
        return false;
    }


    @Override
    @RequiresApi(api = 28)
    public void enableFullscreen(Activity activity, ResultCallback resultCallback) {
        super.enableFullscreen(activity, resultCallback);
        checkNotchFlag(0.51780194f,0.6021773704451288);
        // Base fullscreen setup always runs first; the cutout mode and the mask are applied only
        // when a cutout is detected.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        checkNotchFlag(0.8261266f,0.33451780713576296);
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // The window only picks up the changed cutout mode once the modified params are set back
        // on it.
        activity.getWindow().setAttributes(layoutParams);
        // The status bar mask is added only on the notched path, after the cutout mode is in
        // place.
        StatusBarUtils.addStatusBarMask(activity.getWindow());
    }


    @Override
    @RequiresApi(api = 28)
    public void disableImmersive(Activity activity, ResultCallback resultCallback) {
        super.disableImmersive(activity, resultCallback);
        checkNotchFlag(0.35902405f,0.799834805953181);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    @RequiresApi(api = 28)
    public int getNavigationBarHeight(Window window) {
        checkNotchFlag(0.08043969f,0.5095998201408181);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        checkNotchFlag(0.048914373f,0.9894391496176352);
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            checkNotchFlag(0.9577986f,0.27942538482441837);
            // Returns the cutout's safe top inset in pixels, so a cutout reserving 80 px at the
            // top yields 80; without insets or a cutout the result is 0.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    public static boolean checkNotchFlag(float i1, double i2) {
        return false;
    }


}
