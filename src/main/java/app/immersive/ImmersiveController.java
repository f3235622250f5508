/*
 * Contract for switching an activity's window between immersive and normal layouts and for
 * reporting insets through ResultCallback; BaseImmersiveController implements everything except
 * the height and notch queries.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveController {
    /**
     * 设置沉浸
     */
    void enableImmersive(Activity activity, ResultCallback callback);

    /**
     * 清除沉浸
     */
    void clearImmersive(Activity activity, ResultCallback callback);

    /**
     * 全面屏
     */
    void enableFullscreen(Activity activity, ResultCallback callback);

    /**
     * 取消沉浸
     */
    void disableImmersive(Activity activity, ResultCallback callback);

    /**
     * In BaseImmersiveController, this reports the current state and then hides the status bar
     * mask on notched windows.
     */
    void updateLayout(Activity activity, ResultCallback callback);

    void reset(Activity activity);
    /**
     * 获取状态栏的高度
     */
    int getStatusBarHeight(Window window);
    /**
     * 获取导航的高度
     */
    int getNavigationBarHeight(Window window);

    /**
     * 是否存在水滴屏
     */
    boolean hasNotch(Window window);

}
