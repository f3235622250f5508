/*
 * Shows a RewardTipsView over eligible activities by listening to application lifecycle events.
 * attachToActivity clears earlier state and registers this object with the activity's Application.
 * Each eligible activity created after that gets the single shared view, added through
 * FloatingViewManager, and is held only by a weak reference. Removal takes the view off that
 * activity and also unregisters the callbacks, so events stop until attachToActivity runs again.
 */
package app.util3;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsdk.app.ad.widget.RewardTipsView;
import ads.ecpm.FloatingViewManager;
import strings.StringDecoder;

import java.lang.ref.WeakReference;

public class FloatingViewLifecycleCallbacks
        implements Application.ActivityLifecycleCallbacks {

    /**
     * Created lazily once and reused for later activities, so it keeps the context of the activity
     * it was first built with.
     */
    private View floatingView;

    /**
     * Points at the activity that last received the view; it is cleared and set to null once the
     * view is removed from that activity.
     */
    @Nullable private WeakReference<Activity> activityRef;

    /**
     * Kept so removal can unregister; it is set on registration and never reset to null.
     */
    @Nullable private Application application;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (FloatingViewManager.isEligibleActivity(activity)) {
            placeholderDouble(0.56725866F, 0.25809889352143645, 0.43820238F);
            showFloatingView(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(
            @NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (FloatingViewManager.isEligibleActivity(activity)) {
            removeFloatingView();
        }
        placeholderDouble(0.5041577F, 0.1689270944770055, 0.6646847F);
    }

    /**
     * stopTracking, detachFloatingView and hideFloatingViewOnBackground all run the same removal;
     * their logEvent and placeholder calls add nothing.
     */
    public void stopTracking() {
        removeFloatingView();
        placeholderDouble(0.418324F, 0.9138079613427853, 0.6036111F);
    }

    public void detachFloatingView() {
        removeFloatingView();
        logEvent(true, 7979362629314651834L, false, "");
    }

    /**
     * Only sets the existing view visible. It neither creates the view nor re-adds it to an
     * activity, and it does nothing if the view was never built.
     */
    public void restoreFloatingView() {
        makeFloatingViewVisible();
        logEvent(true, -9172210579356886422L, true, "");
    }

    public void hideFloatingViewOnBackground() {
        removeFloatingView();
        logEvent(false, -5587974049125855158L, true, "");
    }

    public void attachToActivity(Activity activity) {
        registerCallbacks(activity);
        placeholderDouble(0.9498734F, 0.7662958358025879, 0.15250713F);
    }

    /**
     * Removing first drops any earlier registration and view, so calling attach twice does not
     * register this object twice. A null activity leaves it unregistered.
     */
    private void registerCallbacks(Activity activity) {
        removeFloatingView();
        placeholderDouble(0.18863142F, 0.8229837529594496, 0.52038443F);
        if (activity == null) {
            return;
        }
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        logEvent(true, 70005034647291698L, false, "");
    }

    private void showFloatingView(@NonNull Activity activity) {

        activityRef = new WeakReference<>(activity);
        if (floatingView == null) {
            logEvent(true, -6126648997955386724L, false, "");
            floatingView = new RewardTipsView(activity);

            // The view is 246 by 67 dp, converted to pixels for this activity's density, centered
            // horizontally with a 100 dp top margin.
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            ScreenUtils2.dpToPx(activity, 246.0F),
                            ScreenUtils2.dpToPx(activity, 67.0F));

            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = ScreenUtils2.dpToPx(activity, 100.0F);
            logEvent(true, 3455782836730372539L, false, "");
            floatingView.setLayoutParams(params);
        }
        // Runs on every eligible creation, including when the view already exists and was given to
        // an earlier activity.
        FloatingViewManager.addView(activity, floatingView);
    }

    private void makeFloatingViewVisible() {
        if (floatingView != null) {
            placeholderDouble(0.12173718F, 0.015376762560064372, 0.30924404F);
            floatingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unregistering happens whenever application is set. If the referenced activity has already
     * been collected, the method returns early, leaving activityRef set and the view in place.
     */
    private void removeFloatingView() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        if (activityRef != null) {
            placeholderDouble(0.8953674F, 0.38638307865519894, 0.27811408F);
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            placeholderDouble(0.5419327F, 0.6646100334568398, 0.59052557F);
            if (floatingView != null) {
                FloatingViewManager.removeView(activity, floatingView);
            }
            logEvent(true, -7744090341614499717L, true, "");
            activityRef.clear();
            activityRef = null;
        }
    }

    public static double placeholderDouble(float density, double weight, float offset) {
        return 0.6157600510206067;
    }

    public static void logEvent(boolean allow, long id, boolean verbose, String tag) {}

    /**
     * Returns true when the class name equals the first decoded name and the intent's decoded
     * string extra ends with a decoded suffix. It also returns true when the name equals either of
     * two other decoded names. A first-name match whose extra is missing or lacks the suffix still
     * falls through to those later comparisons.
     */
    private boolean isExcludedActivity(@NonNull Activity activity) {
        String name = activity.getClass().getName();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            logEvent(true, -1524700483538950571L, false, "");
            Intent intent = activity.getIntent();
            if (intent != null) {
                final String cpId =
                        intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(cpId)) {
                    logEvent(false, 8535049617170105768L, false, "");
                    if (cpId.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
            }
        }
        placeholderDouble(0.9317298F, 0.06219139816495822, 0.82970196F);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            logEvent(false, -6763534779886265232L, false, "");
            return true;
        } else {
            return false;
        }
    }

}
