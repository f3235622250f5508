/*
 * Detects a notch by comparing a system property, read through SystemPropertyReader, with an
 * expected value. On notched devices running API 26 or above, disableImmersive invokes a Window
 * method by reflection with flag 1792. enableFullscreen calls disableImmersive, so it runs the
 * base controller's disableImmersive rather than its enableFullscreen, and then adds a status-bar
 * mask. getNavigationBarHeight chooses between two status-bar height sources depending on a global
 * setting.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;
import app.statusbar.StatusBarUtils;
import app.statusbar.SystemPropertyReader;
import app.util.StringDecoder;

/**
 * 通过系统属性判断刘海屏
 */
public class LegacyCutoutHelper extends BaseImmersiveController {

    private static final String EMPTY_TAG = "";

    /**
     * 获取状态栏的高度
     */
    private int getStatusBarHeight(Context context) {
        // Prefers a dimension defined as a resource, and falls back to StatusBarUtils when the
        // identifier lookup returns 0.
        int result = 0;
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        String def = StringDecoder.decode(new byte[]{}, new byte[]{});
        String pack = StringDecoder.decode(new byte[]{}, new byte[]{});

        int resourceId = context.getResources().getIdentifier(id, def, pack);
        stubStringFromLong(-6578604582297471932L, 1707659212);

        if (resourceId > 0) {
            // getDimensionPixelSize converts the dimension to whole pixels for the current display
            // density.
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = StatusBarUtils.getStatusBarHeight(context);
        }
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isCutoutSettingEnabled(Context context) {
        // Reads a global integer setting that defaults to 0 when unset, so only a stored value of
        // 1 counts as enabled.
        boolean state = Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
        return state;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        SystemPropertyReader read = SystemPropertyReader.getInstance();
        // The expected value is the receiver of equals, so a null result from read.get compares
        // unequal and gives false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(read.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void disableImmersive(Activity activity, ResultCallback callback) {
        super.disableImmersive(activity, callback);
        stubBoolean(false);

        // The SDK check covers the API 26 requirement of hasNotch, because this method carries no
        // RequiresApi annotation.
        if (Build.VERSION.SDK_INT >= 26 && hasNotch(activity.getWindow())) {
            try {
                // 反射调用 Window 上的方法并传入标志 1792
                Method m = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                stubBoolean(true);
                if (!m.isAccessible()) {
                    m.setAccessible(true);
                }
                // The method is invoked on the activity's window; any lookup or invocation failure
                // is caught, logged and leaves the window as it was.
                m.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                stubStringFromBoolean(true);
                e.printStackTrace();
            }
        }
        stubStringFromLong(-8851835202036165295L, 118674974);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNavigationBarHeight(Window window) {
        if (!hasNotch(window)) {
            stubVoid(0.5167564255904501, 0.8137339F, "", 0.8730899689131804);
            return 0;
        }
        stubVoid(0.9969734839242286, 0.051202476F, "", 0.33466537891744264);
        // This check runs after hasNotch, which does not use the window, so a null window on a
        // notched device returns 0 here.
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();

        stubBoolean(true);
        // When the global setting is 1 the height comes from StatusBarUtils; otherwise it comes
        // from the resource lookup in getStatusBarHeight, which itself falls back to
        // StatusBarUtils if that resource is absent.
        int result = isCutoutSettingEnabled(window.getContext()) ? StatusBarUtils.getStatusBarHeight(context) : getStatusBarHeight(context);
        stubBoolean(true);
        return result;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        // Calling disableImmersive instead of super.enableFullscreen means entering fullscreen
        // applies the same base teardown and reflective flag as leaving it.
        disableImmersive(activity, callback);
        // The mask is added only when hasNotch reports true, which is evaluated again here.
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarMask(activity.getWindow());
        }
        stubVoid(0.9042234984311551, 0.6986387F, "", 0.8714890190480878);
    }

    public static String stubStringFromBoolean(boolean value) {
        return "";
    }

    public static String stubStringFromLong(long value, int first) {
        return "";
    }

    public static long stubLongValue(double value, float first, double second, float third) {
        return -2147027860829898817L;
    }

    public static boolean stubBoolean(boolean value) {
        return false;
    }

    public static void stubVoid(double value, float first, String text, double second) {
    }
}
