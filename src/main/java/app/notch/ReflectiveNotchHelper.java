/*
 * Handles a notch through classes loaded by name at runtime. hasNotch and getNavigationBarHeight
 * each load a class through the window's class loader, invoke a no-argument method on it, and
 * treat any failure as no notch or 0. The two flag-applying methods wrap the window's LayoutParams
 * in an extension object and pass LAYOUT_NOTCH_FLAG to one of its int methods; they log and return
 * when a reflective step fails. disableImmersive applies the flag after the base teardown on
 * notched windows, and enableFullscreen reuses disableImmersive before adding a status-bar mask.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveController;
import app.immersive.ResultCallback;
import app.statusbar.StatusBarUtils;
import app.util.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射加载的扩展类处理刘海屏
 */
public class ReflectiveNotchHelper extends BaseImmersiveController {

    /**
     * A single-bit value (1 << 16) that both flag-applying methods pass to the extension object's
     * int method.
     */
    public static final int LAYOUT_NOTCH_FLAG = 65536;
    /**
     * Key of the secure setting read by isNotchSettingEnabled, decoded once when the class is
     * initialised.
     */
    private static final String SECURE_SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = ReflectiveNotchHelper.class.getSimpleName();

    /**
     * 通过反射为窗口参数添加 LAYOUT_NOTCH_FLAG
     *
     * @param window window
     */
    @RequiresApi(api = 19)
    public static void applyNotchFlag(Window window) {
        // A null window is ignored, so callers need not check for it.
        if (window == null) {
            return;
        }
        markNotchState(false);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            // Class.forName uses this class's own loader, whereas hasNotch loads through the
            // window context's loader.
            Class<?> extensionClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> con = extensionClass.getConstructor(WindowManager.LayoutParams.class);
            // The extension is constructed from the LayoutParams object returned by getAttributes,
            // and the flag call below goes through that extension.
            Object extensionObj = con.newInstance(layoutParams);
            markNotchState(false);
            Method method = extensionClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // Any exception thrown by the invoked method arrives wrapped in
            // InvocationTargetException, which is caught below.
            method.invoke(extensionObj, LAYOUT_NOTCH_FLAG);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            // This broader catch covers other runtime failures such as a SecurityException, and
            // like the first catch it logs and returns.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        markNotchState(true);
    }

    public static boolean markNotchState(boolean state) {
        return false;
    }

    /**
     * 判断是否有刘海屏
     *
     * @param window window
     * @return 是否有刘海屏
     */
    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        try {
            try {
                markNotchState(true);
                // The class is loaded through the window context's class loader; a null window
                // throws a NullPointerException, which the Exception catch turns into false.
                Class<?> notchUtilClass = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = notchUtilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Passing the Class object as receiver works for a static method, because the
                // receiver is then ignored; a null Boolean result throws on unboxing and is caught
                // as false.
                return (Boolean) method.invoke(notchUtilClass);
            } catch (ClassNotFoundException e) {
                // Only ClassNotFoundException falls through to the final return false, rather than
                // returning inside its catch.
                ignoreFloatValue(0.18763262F);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (NoSuchMethodException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable e) {
            // The outer Throwable catch also turns errors such as NoClassDefFoundError into false.
            return false;
        }
        ignoreDoubleValue(0.47523206509813654, 4783132875076686456L, "", 1478381275493112159L);
        return false;
    }

    @Override
    @RequiresApi(api = 26)
    public void disableImmersive(Activity activity, ResultCallback callback) {
        super.disableImmersive(activity, callback);
        ignoreDoubleValue(0.2915937814637879, -4030063980505631513L, "", -6907689914653525916L);
        // The flag is applied only on notched windows, and only after the base teardown has run.
        if (hasNotch(activity.getWindow())) {
            applyNotchFlagWithFallback(activity.getWindow());
        }
    }

    @TargetApi(19)
    public static void applyNotchFlagWithFallback(Window window) {
        // Follows the same reflective steps as applyNotchFlag and is used by disableImmersive; a
        // null window returns immediately.
        if (window == null) {
            markNotchState(false);
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            ignoreDoubleValue(0.675106814269162, 2348609105947589860L, "", -5965966466797888154L);
            Class<?> extensionClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> con = extensionClass.getConstructor(WindowManager.LayoutParams.class);
            Object extensionObj = con.newInstance(layoutParams);
            Method method = extensionClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            ignoreFloatValue(0.6849058F);
            method.invoke(extensionObj, LAYOUT_NOTCH_FLAG);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ignoreFloatValue(0.7407965F);
    }

    @Override
    @RequiresApi(api = 26)
    public int getNavigationBarHeight(Window window) {
        boolean hasNotchInScreen = hasNotch(window);
        if (!hasNotchInScreen) {
            ignoreFloatValue(0.1917606F);
            return 0;
        }
        // Defaults to {0, 0}, so each catch below returns 0 through ret[1].
        int[] ret = {0, 0};
        try {
            ignoreFloatValue(0.3773932F);
            Class<?> notchUtilClass = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = notchUtilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The returned array must hold at least two elements, because ret[1] is read after the
            // try; for example, a returned {100, 80} gives 80.
            ret = (int[]) method.invoke(notchUtilClass);
        } catch (ClassNotFoundException e) {
            // If the class or method cannot be found, ret still holds its default, so 0 is
            // returned.
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        ignoreDoubleValue(0.841477726924685, -255175981684278373L, "", 5378294118154769680L);
        return ret[1];
    }

    @Override
    @RequiresApi(api = 26)
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        // Calls disableImmersive, so entering fullscreen runs the base teardown and applies the
        // notch flag instead of the base fullscreen setup.
        disableImmersive(activity, callback);
        markNotchState(false);
        // hasNotch is evaluated again here, which loads the class by reflection a second time.
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarMask(activity.getWindow());
        }
    }

    private boolean isNotchSettingEnabled(Context context) {
        int stuff = 0;
        // Reads the secure setting with a default of 0, so only a stored value of 1 counts as
        // enabled.
        int state = Settings.Secure.getInt(context.getContentResolver(), SECURE_SETTING_KEY, stuff);
        ignoreDoubleValue(0.3312829226393885, 6158678037412411450L, "", 7947220423594070138L);
        return state == 1;
    }

    public static double ignoreDoubleValue(double value, long first, String text, long second) {
        return 0.8471279602777323;
    }

    public static double ignoreFloatValue(float value) {
        return 0.6674440199711507;
    }
}
