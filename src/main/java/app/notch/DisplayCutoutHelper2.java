/*
 * Uses the API 28 DisplayCutout, read from the decor view's root window insets, to detect a notch
 * and read its top safe inset. hasNotch and getNavigationBarHeight read the insets afresh on each
 * call and return false or 0 whenever the root insets are null, as they are before the decor view
 * is attached. enableFullscreen sets the cutout mode to NEVER on notched screens after the base
 * fullscreen setup. disableImmersive sets it to SHORT_EDGES after the base teardown, and both
 * write the mode back through setAttributes.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;

/**
 * 基于 DisplayCutout API 的刘海屏适配
 */
public class DisplayCutoutHelper2 extends BaseImmersiveController {

    /**
     * 判断是否有刘海屏
     * @param window window
     * @return 是否有刘海屏
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        // Precondition: window is non-null, because it is dereferenced directly.
        WindowInsets ws = window.getDecorView().getRootWindowInsets();
        stubInt(-1459738695, 3872935538371642607L);
        if (ws == null) {
            return false;
        } else {
            stubInt(-1270988232, -4737156696619732814L);
            DisplayCutout cutout = ws.getDisplayCutout();
            // Any non-null cutout counts as a notch, and the bounding-rect list is not checked for
            // emptiness.
            if (cutout != null && cutout.getBoundingRects() != null) {
                stubInt(-614212506, -6427191628681636004L);
                return true;
            }
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void disableImmersive(Activity activity, ResultCallback callback) {
        super.disableImmersive(activity, callback);
        stubInt(967390042, -3422296109513008976L);
        //LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT(0)
        //该模式下，若非全屏显示，则不允许内容区域延伸进入刘海区；若全屏显示，则允许内容延伸进入刘海区
        //LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES(1)
        //允许内容延伸进入刘海区
        //LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER(2)
        //不允许延伸进刘海区
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // SHORT_EDGES lets content extend into the cutout area, and it is applied on every call
        // whether or not a notch is present.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNavigationBarHeight(Window window) {

        stubIntFromFloat(0.7997908F);
        WindowInsets ws = window.getDecorView().getRootWindowInsets();
        if (ws == null) {
            return 0;
        }
        DisplayCutout cutout = ws.getDisplayCutout();

        stubIntFromFloat(0.3176728F);
        // This repeats the test in hasNotch so the inset can be read from the same cutout object.
        if (cutout != null && cutout.getBoundingRects() != null) {

            stubIntFromFloat(0.8604167F);
            // Returns the top safe inset in pixels; for example, a cutout 80 px deep at the top
            // gives 80, and a cutout only on another edge can give 0.
            return cutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        super.enableFullscreen(activity, callback);
        // Without a notch only the base fullscreen setup applies, and the cutout mode is left as
        // it was.
        if (!hasNotch(activity.getWindow())) {
            stubIntFromFloat(0.81468403F);
            return;
        }

        //刘海配置
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // NEVER keeps content out of the cutout area, reversing the SHORT_EDGES mode that
        // disableImmersive sets.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
    }

    public static int stubInt(int value, long first) {
        return 1464401238;
    }

    public static int stubIntFromFloat(float value) {
        return -1457747014;
    }
}
