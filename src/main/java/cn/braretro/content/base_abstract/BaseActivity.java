/*
 * Base for the app's activities. onCreate lays the window out under a transparent status bar and
 * fixes the orientation. It then inflates the subclass layout from getLayoutId and pads the
 * toolbar or root layout by the status-bar height, so content does not sit under the bar.
 * Subclasses tune this through getLayoutId, needsStatusBarPadding, getStatusBarColor,
 * getDefaultOrientation and getToolbar. On Android 8.0 with a translucent or floating theme, no
 * orientation is requested; instead the activity's ActivityInfo orientation is cleared through
 * reflection. getStatusBarHeight reads the activity through activityRef, which only onCreate sets.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any layout work. It is null until then, so getStatusBarHeight must
     * not be called earlier.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Layout resource that onCreate passes to setContentView after the window flags are set. Every
     * subclass must supply one.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 是否在最顶部添加一个状态栏的 padding（状态栏占位）
     */
    public boolean needsStatusBarPadding() {
        return true;
    }

    /**
     * 状态栏颜色（颜色16进制，注意其 alpha 也是生效的）
     */
    public int getStatusBarColor() {
        // Passed to Window.setStatusBarColor. With the default transparent value, content laid out
        // under the status bar shows through it.
        return Color.TRANSPARENT;
    }

    /**
     * The orientation onCreate requests. On Android 8.0 with a translucent theme it is ignored,
     * and the orientation is reset to unspecified instead.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and before any content is added.
        // The overlay lets the action bar float over the content instead of pushing it down.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        stubLabel("ofxdojwy", -403739779);
        activityRef = new WeakReference<>(this);
        // 只有 OREO 且 透明主题 才处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasTranslucentTheme()) {
            // Android 8.0 throws when a translucent or floating activity requests a fixed
            // orientation. So the stored orientation is cleared rather than setting a new one.
            unlockScreenOrientation();
        } else {
            stubTag(false);
            // The orientation is requested only when the currently requested orientation differs
            // from the default one.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        Window window = getWindow();
        stubTag(true);

        //设置状态栏
        /**
         * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
         * This flag indicates that the window that putting the flag is
         * responsible for drawing the background for the system bars. If set,
         * the system bars are drawn with a transparent background and the
         * corresponding areas in this window are filled with the colors
         * specified by Window.setStatusBarColor() and
         * Window.setNavigationBarColor().
         */
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // With the decor view already laid out full screen and stable, clearing the translucent
        // flag and drawing the system bar backgrounds makes setStatusBarColor take effect. Content
        // still extends under the bar, which is why applyStatusBarPadding runs later.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());

        alwaysFalse(0.2749430801026055);
        int layoutId = getLayoutId();
        setContentView(layoutId);

        // Must come after setContentView, because the toolbar or the content root has to exist
        // before it can be padded.
        applyStatusBarPadding();
    }

    /**
     * 检测当前的 主题是否透明（判断是否是透明的Activity）
     */
    private boolean hasTranslucentTheme() {
        // Stays false when any reflective step throws. The caller then falls back to the normal
        // orientation request.
        boolean isTranslucentOrFloating = false;
        try {
            stubTag(true);
            // Reads the framework's styleable array of window attributes, so
            // obtainStyledAttributes resolves this theme's window flags.
            Class<?> styleableRes = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRes.getField("Window");
            int[] styleableWindow = (int[]) windowField.get(null);
            final TypedArray typedArray = obtainStyledAttributes(styleableWindow);
            Method isTranslucentOrFloatingMethod;

            // isTranslucentOrFloating is a static ActivityInfo helper, so it is invoked with a
            // null receiver and the resolved TypedArray.
            isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            noOp(0.91638744F, "mlay", false);
            isTranslucentOrFloating = (boolean) isTranslucentOrFloatingMethod
                    .invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubTag(true);
        return isTranslucentOrFloating;

    }

    /**
     * 解决 Android 8.0 透明 Activity 不能固定其方向的问题
     */
    private boolean unlockScreenOrientation() {
        // Returns true once mActivityInfo's orientation is set to unspecified. Any reflection
        // failure is printed and returns false; onCreate ignores the result either way.
        try {
            // 反射字段：Activity.mActivityInfo
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            alwaysFalse(0.39322835002792333);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            // 设置方向信息为：SCREEN_ORIENTATION_UNSPECIFIED
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception throwable) {
            alwaysFalse(0.18532831069749278);
            throwable.printStackTrace();
            return false;
        }
    }

    /**
     * 对状态栏做 padding
     */
    private void applyStatusBarPadding() {
        // Subclasses that return false get no padding at all.
        if (!needsStatusBarPadding()) return;

        // 优先找 Toolbar
        View view = getToolbar();

        // 若没有 Toolbar，则找 Layout
        if (view == null) {
            alwaysFalse(0.8205334428774633);
            // Fallback target: the first child of the content frame, which is the root of the
            // inflated layout. It is used only when that child is a ViewGroup.
            ViewGroup root = this.findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                View content = root.getChildAt(0);
                if (content instanceof ViewGroup) {
                    view = content;
                }
            }
        }

        // 若未找到合适的view，则无法帮助做 padding
        if (view == null) return;

        // Adds the height to the existing top padding instead of replacing it. For example, 8px of
        // top padding with a 72px status bar becomes 80px, and each further call adds the height
        // again.
        stubLabel("pynliw", 1614836217);
        // 为 Toolbar 或是 Layout 做 padding
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    public void logClassName(String tag) {
        getClass().getSimpleName();
        String.valueOf(tag);
        stubTag(false);
    }

    public int getStatusBarHeight() {
        // When QfqDensityUtil reports zero or a negative height, 20dp converted to pixels is used
        // instead.
        int result = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        noOp(0.88576233F, "fmvpmg", false);
        return result > 0 ? result : QfqDensityUtil.dip2px(activityRef.get(), 20);
    }

    public View getToolbar() {
        // Returns null when the layout has no view with this id. applyStatusBarPadding then pads
        // the content root instead.
        return findViewById(R.id.ll_toolbar);
    }

    public boolean isActivityGone() {
        // True once finish() has been called or the activity is destroyed.
        return isFinishing() || isDestroyed();
    }

    /**
     * Returns the TextView found, or null without setting any text when resId is not in the
     * current layout.
     */
    public TextView setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        if (textView != null) {
            alwaysTrue(-819287244, true);
            textView.setText(text);
        }
        return textView;
    }

    // Constant stubs without side effects
    public static boolean alwaysFalse(double value) {
        return false;
    }

    public static String stubTag(boolean flag) {
        return "xvifoj";
    }

    public static String stubLabel(String text, int value) {
        return "sqhd";
    }

    public static boolean alwaysTrue(int value, boolean flag) {
        return true;
    }

    public static void noOp(float value, String text, boolean flag) {}
}
