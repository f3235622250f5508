/*
 * Works out top insets. The notch height is the cutout's safe top inset from the window insets,
 * and the status bar height comes from the platform dimension resource.
 */
package screen;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * The top space a page leaves for the screen's notch (display cutout) or, without one, for the
 * status bar.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean hasNotch(Activity activity) {
        return getNotchHeight(activity) > 0;
    }

    public static int getNotchHeight(Activity activity) {
        // Display cutouts exist only from Android P (API 28), so older systems report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        // The root insets are null until the decor view is attached, so an early call gives 0
        // rather than the real height.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    public static int getStatusBarHeight(Activity activity) {
        // An id of 0 means the platform has no such dimension, and the height is then 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
