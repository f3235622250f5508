/*
 * Lets an Activity color its status bar while content extends beneath it. setStatusBarColor first
 * calls makeStatusBarTransparent when the window does not yet draw system bar backgrounds, then
 * applies the color. Null activities or windows are ignored.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏辅助类
 * <p>
 * 提供状态栏设置和透明化功能，
 * 支持刘海屏适配。
 * </p>
 */
public class StatusBarHelper {

    /**
     * 设置状态栏颜色
     *
     * @param activity Activity
     * @param color    颜色值
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        int flags = window.getAttributes().flags;
        // Window.setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        // When it is absent, makeStatusBarTransparent sets it along with the layout flags.
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(activity);
        }
        window.setStatusBarColor(color);
    }

    /**
     * 使状态栏透明化
     *
     * @param activity Activity
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // Content is laid out full screen beneath the status bar, and stable insets keep the
        // layout from shifting when system bars change.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // FLAG_TRANSLUCENT_STATUS would stop the window from using the chosen status bar color, so
        // it is cleared before the window takes over drawing the bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // From Android 9 (API 28), SHORT_EDGES lets content extend into a display cutout on the
        // short edges, so the area beside a notch is covered too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }
}
