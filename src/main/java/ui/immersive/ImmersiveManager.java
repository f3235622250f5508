/*
 * A process-wide singleton picks one ImmersiveController helper from the SDK level and
 * ManufacturerInfo, then forwards activity-level requests to it. The helper is chosen lazily by
 * the first call that needs it and is kept for the life of the instance; every public entry point
 * that uses it runs initImpl first. Orientation decides between enableImmersive and updateLayout.
 * The register methods defer work to the decor view's later attaches, and isImmersive caches its
 * notch answer in two flags.
 */
package ui.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.immersive.ImmersiveController;
import app.immersive.ResultCallback;

import app.notch.BaseCutoutHelper;
import app.notch.DefaultNotchHelper;
import app.notch.DisplayCutoutHelper;
import app.notch.DisplayCutoutHelper2;
import app.notch.FieldCutoutHelper;
import app.notch.LegacyCutoutHelper;
import app.notch.ReflectNotchHelper;
import app.notch.ReflectiveNotchHelper;

import app.statusbar.ManufacturerInfo;
import app.statusbar.StatusBarUtils;

import codec.StringDecoder;

public class ImmersiveManager {
    private static ImmersiveManager instance = null;

    /**
     * Read once when the class loads; every helper choice compares against this value.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    public static final int ANDROID_P_LEVEL = 28;

    public static final String KEY_A = StringDecoder.decode(new byte[]{
           },new byte[]{
           });

    public static final String KEY_B = StringDecoder.decode(new byte[]{
           },new byte[]{
           });

    /**
     * Set once by initImpl and never replaced, so later calls use the helper picked on the first
     * call.
     */
    private ImmersiveController impl;

    private boolean flagA;
    /**
     * Last notch answer from isImmersive; it is reused without asking the helper only once flagA
     * is set.
     */
    private boolean flagB;

    private ImmersiveManager()
    {
        impl = null;
    }

    /**
     * Below SDK 26 the manufacturer is ignored and DefaultNotchHelper is used, and from 28 only
     * manufacturerContains is checked. On 26 and 27 the ManufacturerInfo checks run in order and
     * the first true one wins: for example, SDK 27 with manufacturerContains false and
     * hasPrimaryProperty true gives LegacyCutoutHelper.
     */
    private void initImpl(Window window)
    {
        if (impl != null)
        {
            return;
        }

        if (sdkVersion < Build.VERSION_CODES.O)
        {
            impl = new DefaultNotchHelper();
        }
        else if (sdkVersion < ANDROID_P_LEVEL)
        {
            ManufacturerInfo manufacturerInfo = ManufacturerInfo.getInstance();

            // Android 8 或 8.1
            if (manufacturerInfo.manufacturerContains())
            {
                impl = new ReflectiveNotchHelper();
            }
            else if (manufacturerInfo.hasPrimaryProperty())
            {
                impl = new LegacyCutoutHelper();
            }
            else if (manufacturerInfo.hasSystemProperty()) {
                impl = new ReflectNotchHelper();
            }
            else if (manufacturerInfo.isManufacturer()) {
                impl = new BaseCutoutHelper();
            }
            else if (manufacturerInfo.isManufacturerExact())
            {
                impl = new FieldCutoutHelper();
            }
            else
            {
                // Fallback for SDK 26 and 27 when no manufacturer check matches.
                impl = new DefaultNotchHelper();
            }
        }
        else
        {
            // Android P
            if (ManufacturerInfo.getInstance().manufacturerContains())
            {
                impl = new DisplayCutoutHelper2();
            }
            else
            {
                impl = new DisplayCutoutHelper();
            }
        }
    }

    /**
     * Sets StatusBarUtils.lightStatusIcons to true on every call, before the instance check, so a
     * setDebug(false) is undone by the next getInstance(). The instance is built lazily, with a
     * second null check under the class lock.
     */
    public static ImmersiveManager getInstance()
    {
        StatusBarUtils.lightStatusIcons = true;
        if (instance == null)
        {
            synchronized (ImmersiveManager.class)
            {
                if (instance == null)
                {
                    instance = new ImmersiveManager();
                }
            }
        }

        return instance;
    }

    private boolean isPortrait(Activity activity)
    {
        Configuration configuration = activity.getResources().getConfiguration();

        // Any other orientation, including undefined, counts as not portrait and sends
        // applyImmersive to updateLayout.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * applyImmersive runs on each later attach of the decor view, not for an attach that already
     * happened. The listener is never removed, so calling this twice makes each attach apply
     * twice.
     */
    public void registerAttachListener(final Activity activity,final ResultCallback callback)
    {
        View rootView = activity.getWindow().getDecorView();
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                applyImmersive(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Each later attach of the decor view calls clear, which reaches the helper's disableImmersive
     * with no callback.
     */
    public void registerDetachListener(final Activity activity)
    {
        View rootView = activity.getWindow().getDecorView();
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                clear(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Calls enableImmersive in portrait and updateLayout otherwise, and passes the callback
     * through unchanged, even when it is null.
     */
    public void applyImmersive(Activity activity,ResultCallback callback)
    {
        if (impl == null)
        {
            initImpl(activity.getWindow());
        }

        if (impl == null)
        {
            return;
        }

        if (isPortrait(activity))
        {
            impl.enableImmersive(activity, callback);
        }
        else
        {
            impl.updateLayout(activity, callback);
        }
    }

    /**
     * Unlike applyImmersive, this ignores orientation and always forwards to the helper's
     * clearImmersive.
     */
    public void applyImmersiveNoDelay(Activity activity,ResultCallback callback)
    {
        if (impl == null)
        {
            initImpl(activity.getWindow());
        }

        if (impl == null)
        {
            return;
        }

        impl.clearImmersive(activity, callback);
    }

    /**
     * Same as applyImmersive with a null callback, so the orientation-dependent path runs and the
     * helper receives null.
     */
    public void clearImmersive(Activity activity)
    {
        applyImmersive(activity, null);
    }

    /**
     * Each later attach of the decor view runs clearImmersive, the orientation-dependent path with
     * no callback.
     */
    public void registerResumeListener(final Activity activity)
    {
        View rootView = activity.getWindow().getDecorView();
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                clearImmersive(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * While flagA is false, each call asks the helper's hasNotch again and overwrites flagB.
     */
    public boolean isImmersive(Window window)
    {
        // flagA 仅在无法创建实现时置位，之后直接返回缓存结果
        if (flagA)
        {
            return flagB;
        }
        else
        {
            if (impl == null)
            {
                initImpl(window);
            }

            if (impl == null)
            {
                flagA = true;
                flagB = false;

                return flagB;
            }
            else
            {
                flagB = impl.hasNotch(window);

                return flagB;
            }
        }
    }

    /**
     * Only sets StatusBarUtils.lightStatusIcons and returns this for chaining.
     */
    public ImmersiveManager setDebug(boolean debug)
    {
        StatusBarUtils.lightStatusIcons = debug;
        return this;
    }

    /**
     * Returns the helper's getNavigationBarHeight for this window, or 0 when no helper exists.
     */
    public int getStatusBarHeight(Window window)
    {
        if (impl == null)
        {
            initImpl(window);
        }

        if (impl == null)
        {
            return 0;
        }

        return impl.getNavigationBarHeight(window);
    }

    public void restore(Activity activity)
    {
        clear(activity);
    }

    /**
     * Each later attach runs apply with this callback, reaching disableImmersive, and repeated
     * calls stack listeners.
     */
    public void registerChangeListener(final Activity activity,final ResultCallback callback)
    {
        View rootView = activity.getWindow().getDecorView();
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                apply(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Does not use the helper; it reads StatusBarUtils.getStatusBarHeight from the window's
     * context.
     */
    public int getNavigationHeight(Window window)
    {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Calls the helper's reset with no callback, and does nothing when no helper exists.
     */
    public void hide(Activity activity)
    {
        if (impl == null)
        {
            initImpl(activity.getWindow());
        }

        if (impl != null)
        {
            impl.reset(activity);
        }
    }

    /**
     * apply with a null callback; restore and the detach-listener path both end here.
     */
    public void clear(Activity activity)
    {
        apply(activity, null);
    }

    /**
     * Forwards to the helper's disableImmersive whatever the orientation.
     */
    public void apply(Activity activity,ResultCallback callback)
    {
        if (impl == null)
        {
            initImpl(activity.getWindow());
        }

        if (impl != null)
        {
            impl.disableImmersive(activity, callback);
        }
    }

    /**
     * Same as clearImmersive, so it takes the orientation-dependent applyImmersive path, not
     * apply.
     */
    public void clearAll(Activity activity)
    {
        clearImmersive(activity);
    }
}
