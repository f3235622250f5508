/*
 * Shared ImmersiveController implementation on top of StatusBarUtils; getNavigationBarHeight and
 * hasNotch are left to subclasses. Apart from clearImmersive and reset, each activity entry point
 * calls StatusBarUtils.setImmersiveMode with false and then builds an ImmersiveState. It hands
 * that state straight to the callback. captureState sets top from getNavigationBarHeight and
 * immersive from hasNotch. applyCutout does the same and also sets left from its height argument.
 * A null callback means no state is built.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

import app.statusbar.StatusBarUtils;

public abstract class BaseImmersiveController implements ImmersiveController {

    /**
     * 获取状态栏高度
     */
    @Override
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 设置视图沉浸
     */
    @Override
    public void enableImmersive(Activity activity, ResultCallback callback) {
        // Same effect as enableFullscreen; the measureDelay result is discarded.
        enableFullscreen(activity, callback);
        measureDelay(1203380583, "vdmmttatqk", 0.7097882f);
    }

    /**
     * 取消沉浸
     */
    @Override
    public void disableImmersive(Activity activity, ResultCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        // Passes the navigation bar height as the height argument, so the reported state has that
        // value in both top and left.
        applyCutout(activity, getNavigationBarHeight(activity.getWindow()), callback);
        selectMode(-1598624329, -320596023);
    }

    @Override
    public void updateLayout(Activity activity, ResultCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        logEvent(0.18575323f, "ncqljlwh", 0.66364f, "xfb");
        // The callback receives the state before the status bar mask is hidden on notched windows.
        captureState(activity, callback);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.hideStatusBarMask(activity.getWindow());
        }
        measureDelay(698907448, "aamrrxnjmg", 0.8861739f);
    }

    /**
     * Builds a state only when a callback is given: top from getNavigationBarHeight, immersive
     * from hasNotch and left from statusBarHeight. The callback is called synchronously before
     * this method returns.
     */
    public void applyCutout(Activity activity, int statusBarHeight, ResultCallback callback) {
        if (callback != null) {
            logEvent(0.9118105f, "gkwfa", 0.1447441f, "vhjxostkhb");
            ImmersiveState state = new ImmersiveState();
            state.setTop(getNavigationBarHeight(activity.getWindow()));
            if (hasNotch(activity.getWindow())) {
                state.setImmersive(true);
            } else {
                state.setImmersive(false);
            }
            state.setLeft(statusBarHeight);
            scaleBetween(7488060662108897713L, 208165815788105730L);
            if (callback != null) {
                callback.onResult(state);
            }
        }
        selectMode(139903633, 1146120177);
    }

    @Override
    public void clearImmersive(Activity activity, ResultCallback callback) {
        // Hides the mask first, then passes the callback on to
        // StatusBarUtils.applyTranslucentStatusBar instead of building a state here.
        StatusBarUtils.hideStatusBarMask(activity.getWindow());
        selectMode(-926753196, 748842289);
        StatusBarUtils.applyTranslucentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void enableFullscreen(Activity activity, ResultCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        measureDelay(-699511488, "mtfjhuciuy", 0.29275852f);
        captureState(activity, callback);
    }

    /**
     * Unlike applyCutout, leaves left at its default of 0.
     */
    public void captureState(Activity activity, ResultCallback callback) {
        if (callback != null) {
            scaleBetween(4504364139565498996L, 1746212121310572798L);
            ImmersiveState state = new ImmersiveState();
            state.setTop(getNavigationBarHeight(activity.getWindow()));
            if (hasNotch(activity.getWindow())) {
                state.setImmersive(true);
            } else {
                state.setImmersive(false);
            }
            if (callback != null) {
                tagCode("bvwmylp");
                callback.onResult(state);
            }
        }
    }

    @Override
    public void reset(Activity activity) {
        // With no callback, clearImmersive passes null on to
        // StatusBarUtils.applyTranslucentStatusBar.
        clearImmersive(activity, null);
    }

    /**
     * These static helpers return fixed values or do nothing, and every call in this class
     * discards what they return.
     */
    public static long measureDelay(int code, String key, float ratio) {
        return -1933261815794684262L;
    }

    public static void logEvent(float factor, String label, float value, String status) {
    }

    public static int selectMode(int primary, int fallback) {
        return 782318905;
    }

    public static float scaleBetween(long start, long end) {
        return 0.1772446f;
    }

    public static long tagCode(String tag) {
        return 1367121521739260690L;
    }
}
