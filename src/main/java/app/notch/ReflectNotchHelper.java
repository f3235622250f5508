/*
 * Detects a notch through reflection, loading a class by a decoded name from the window's class
 * loader and invoking a static method on it with the argument 32, then adjusts fullscreen layout
 * from that answer. hasNotch stores the loaded class and method in fields on each call and returns
 * false for a null window or any thrown failure. enableImmersive routes to enableFullscreen, which
 * after the base class runs adds a status bar mask when hasNotch is true, and
 * getNavigationBarHeight returns the status bar height only for notched windows. The static
 * helpers ignore their arguments.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.codec.StringDecoder;
import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;
import app.statusbar.StatusBarUtils;

import java.lang.reflect.Method;

public class ReflectNotchHelper extends BaseImmersiveController {

    private static final String EMPTY_TAG = "";

    /**
     * Overwritten on each hasNotch call and read only within that call.
     */
    private Class targetClass;

    private Method targetMethod;

    @Override
    @RequiresApi(api = 26)
    public void enableImmersive(Activity activity, ResultCallback callback) {
        // Immersive mode is handled exactly like fullscreen here, so hasNotch runs again on every
        // call.
        enableFullscreen(activity, callback);
        computeSeed("", "", -7122070034432550110L);
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        if (window == null) {
            logState(false);
            return false;
        }
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            buildKey(-4326781040208805638L, 1755403245854733628L, "");
            // 通过反射调用静态检测方法
            this.targetClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.targetMethod = this.targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[] { int.class });
            // For a static method the receiver passed to invoke is ignored, and the Boolean result
            // is unboxed; a null result throws inside the try and ends up as false.
            return ((Boolean)this.targetMethod.invoke(this.targetClass, new Object[] { Integer.valueOf(32) })).booleanValue();
        } catch (ClassNotFoundException classNotFoundException) {
            buildKey(-6988801818723519080L, 3728940871645258809L, "");
            // A class that cannot be loaded means no notch is assumed.
            return false;
        } catch (Throwable throwable) {
            return false;
        }
    }

   public static String buildKey(long first, long second, String tag) {
        return "";
    }

    public static void logState(boolean state) {
        // 空方法体
    }

    @Override
    @RequiresApi(api = 26)
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        super.enableFullscreen(activity, callback);
        if (hasNotch(activity.getWindow())) {
            applyFlags(442310269, 0.7802977f,true, false);
            StatusBarUtils.addStatusBarMask(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public int getNavigationBarHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        computeSeed("", "", -736327119125253521L);
        // The notch height is taken to be the status bar height rather than measured from the
        // cutout.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void updateLayout(Activity activity, ResultCallback callback) {
        super.updateLayout(activity, callback);
        applyFlags(-570138109, 0.11918068f, false, true);
    }

    public static void applyFlags(int flags, float priority, boolean active, boolean async) {
        // 空实现
    }

    @Override
    public void disableImmersive(Activity activity, ResultCallback callback) {
        super.disableImmersive(activity, callback);
    }


    public static int computeSeed(String prefix, String suffix, long length) {
        return 2055423066;
    }
}
