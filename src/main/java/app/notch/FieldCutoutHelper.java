/*
 * Detects a notch by looking up a string resource and treating a present, non-empty value as a
 * notch. On notched windows it writes 1 into a public int field of WindowManager.LayoutParams,
 * found by reflection, and passes the params back to the window. enableImmersive and
 * enableFullscreen share one path: base fullscreen setup, then the field write, then a status-bar
 * mask. disableImmersive runs the base teardown and repeats the same field write without the mask,
 * and getNavigationBarHeight returns the status-bar height for notched windows and 0 otherwise.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;
import app.statusbar.StatusBarUtils;
import app.util.StringDecoder;

/**
 * 通过系统资源判断刘海屏，并反射设置窗口参数
 */
public class FieldCutoutHelper extends BaseImmersiveController {

    @Override
    public void enableImmersive(Activity activity, ResultCallback callback) {
        // Delegates to enableFullscreen, so immersive entry shares its field write and status-bar
        // mask.
        enableFullscreen(activity, callback);
        stubLongValue();
    }

    /**
     * 是否有刘海屏
     *
     * @param window window
     * @return 是否有刘海屏
     */
    @Override
    public boolean hasNotch(Window window) {
        // Starts true and is cleared only when the resource is missing or empty; an exception
        // returns false directly.
        boolean hasNotch = true;
        if (window == null) {
            stubStringFromFlags(true, 0.65242875F, "");
            return false;
        }
        try {
            stubIntFromFloatLong(0.9396004F, 4767206862269197513L, 2798754126343967830L);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no such resource exists, and the branch below turns
            // that into a null rect.
            int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String rect;
            if (resourceId > 0) {
                rect = resources.getString(resourceId);
            } else {
                rect = null;
            }
            // For example, resourceId 0 gives a null rect and hasNotch false, and so does a
            // resource whose value is an empty string.
            if (rect == null || TextUtils.isEmpty(rect)) {
                hasNotch = false;
            }
        } catch (Exception e) {
            // Any failure during the lookup is treated as no notch.
            return false;
        }

        stubVoidFromInt(951385048);
        return hasNotch;
    }

    @Override
    public void disableImmersive(Activity activity, ResultCallback callback) {
        super.disableImmersive(activity, callback);
        stubVoidFromInt(-1026459526);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field paramsField;
            try {
                stubVoidFromInt(-1484029394);
                // getField finds only public fields, including inherited ones; if the field is
                // absent, the catch below is reached and setAttributes is skipped.
                paramsField = lp.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));

                paramsField.setAccessible(true);

                stubVoidFromInt(1513026517);
                // The new field value takes effect only once the modified params are passed back
                // through setAttributes.
                paramsField.setInt(lp, 1);
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the window attributes are left unchanged and nothing further runs.
                return;
            }

            stubLongValue();
        }
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        if (!hasNotch(window)) {
            stubIntFromFloatLong(0.3527937F, 1053876082996438560L, -8475054436278459465L);
            return 0;
        }
        // Notched windows report the status-bar height from StatusBarUtils as this height.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        super.enableFullscreen(activity, callback);
        if (hasNotch(activity.getWindow())) {
            stubVoidFromInt(1211239126);
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field paramsField;
            try {
                paramsField = lp.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stubStringFromFlags(false, 0.8516921F, "agolucp");
                paramsField.setAccessible(true);

                stubLongValue();
                paramsField.setInt(lp, 1);
                window.setAttributes(lp);
                stubVoidFromInt(600655175);
            } catch (Exception e) {
                // A failed field write is only logged, and the mask below is still added, whereas
                // disableImmersive returns early on failure.
                e.printStackTrace();
            }

            StatusBarUtils.addStatusBarMask(activity.getWindow());
        }
    }

    public static String stubStringFromFlags(boolean value, float first, String second) {
        return "uiepua";
    }

    public static int stubIntFromFloatLong(float value, long first, long second) {
        return 371160792;
    }

    public static void stubVoidFromInt(int value) {
    }

    public static long stubLongValue() {
        return -3477994010383087473L;
    }

    public static int stubIntFromText(String text) {
        return -137570953;
    }
}
