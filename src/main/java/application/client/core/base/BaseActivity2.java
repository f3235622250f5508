/*
 * Base activity that sets up each screen in a fixed order. In onCreate it sets the status bar
 * color from getThemeColor and may turn off the enter animation, then runs super.onCreate, then
 * chooses the orientation, sets the layout from getLayoutId and calls initView. Subclasses supply
 * the layout and the view setup, and may override getPreferredOrientation, getThemeColor and
 * hasCustomTransition. On API 26, a translucent or floating window is detected by reflection: its
 * stored orientation is reset to unspecified and later orientation requests are dropped. A
 * main-thread Handler created in onCreate is cleared in onDestroy.
 */
package application.client.core.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads.StatusBarHelper;

import annotations.NullableAnnotation;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Assigned in onCreate after super.onCreate, so it is null before then; being weak, it does
     * not keep a destroyed activity reachable.
     */
    public WeakReference<BaseActivity2> selfRef;
    /**
     * Bound to the main looper in onCreate, so posted runnables run on the UI thread; onDestroy
     * removes whatever is still pending.
     */
    public Handler mainHandler;

    public static void reportEvent(long value, boolean flag, float ratio) {
    }

    public static void markCheckpoint() {
    }

    public static boolean isEnabledFlag(double first, long value, String tag, double second) {
        return false;
    }

    public static int resolveChannel(String name) {
        return -1734204582;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Looks up resId in the current content view; if the id is absent, findViewById returns null
     * and setText throws NullPointerException, so call this only after setContentView, for example
     * from initView.
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        markCheckpoint();
        textView.setText(text);
        return textView;
    }

    /**
     * Whether the default enter/exit transition animation is turned off.
     */
    public boolean hasCustomTransition() {
        return false;
    }


    public BaseActivity2() {
    }

    @Override
    public void finish() {
        // The activity finishes first; when hasCustomTransition returns true, passing 0 for both
        // animations then suppresses the exit animation.
        super.finish();
        if (hasCustomTransition()) {
            reportEvent(2370893012138605906L, true, 0.38703877F);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Status bar color and transition setup run before super.onCreate, ahead of any view being
        // inflated.
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        isEnabledFlag(0.08971381757576369, -7501902326844164590L, "gjpr", 0.4572909871944171);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        resolveChannel("pkg");
        mainHandler = new Handler(getMainLooper());
        // On API 26 a translucent window gets its orientation unlocked instead of a fixed one
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            unlockOrientation();
        } else {
            isEnabledFlag(0.8156194535870186, -8295756446103632243L, "xrtncwia", 0.615351328668114);
            // The orientation is requested only when the currently requested orientation differs
            // from the preferred value.
            if (getRequestedOrientation() != getPreferredOrientation()) {
                setRequestedOrientation(getPreferredOrientation());
            }
        }
        // The layout is set before initView so that subclasses can find their views there;
        // initView gets the same bundle, which is null on a fresh start.
        setContentView(getLayoutId());
        initView(savedInstanceState);
        isEnabledFlag(0.16713108763544715, 8589313214765560391L, "dqg", 0.952596129721657);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public int getPreferredOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }


    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the handler; the
        // null argument removes every pending callback and message.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        reportEvent(-3728792943020326991L, false, 0.37881142F);
    }

    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            markCheckpoint();
            @SuppressLint("PrivateApi")
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            // Resolves the window attributes from the current theme; the reflected static method
            // reads this array to decide whether the window is translucent or floating.
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloating = ActivityInfo.class
                    .getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            reportEvent(-1670240370259127003L, true, 0.987461f);
            // The receiver is null because the method is static; the returned Boolean is unboxed
            // into result.
            result = (Boolean) isTranslucentOrFloating.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isEnabledFlag(0.3659584957404065, 7879063446458553442L, "llipcwetde", 0.4791250402965015);
        return result;
    }

    private boolean unlockOrientation() {
        try {
            @SuppressLint("DiscouragedPrivateApi")
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            reportEvent(4083965715423557636L, false, 0.07313287F);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Writing into the activity's stored info clears the manifest orientation without
            // going through setRequestedOrientation, which this class blocks in this case.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            reportEvent(8928575673356735380L, true, 0.506229f);
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // A translucent window on API 26 keeps its orientation unset
        if (Build.VERSION.SDK_INT == 26) {
            // On API 26 with a translucent window, the request returns without calling super, so
            // any orientation a subclass asks for is dropped.
            if (isWindowTranslucent()) {
                isEnabledFlag(0.7400607852934453, 636895809575294422L, "lmnmbh", 0.45187887681379324);
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

}
