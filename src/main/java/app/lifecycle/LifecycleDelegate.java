/*
 * Forwards each Activity lifecycle callback it receives to a single replaceable delegate. This
 * lets the receiving listener be swapped without registering again with the Application. Until
 * setDelegate supplies one, every callback is ignored.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {
    public LifecycleDelegate() {
        computeCode(true, 5652985042597689833L, 0.1493293321795499);
    }

    /**
     * Returns a fixed code whatever its arguments; the lifecycle methods call it without reading
     * the result.
     */
    public static int computeCode(boolean active, long id, double value) {
        return -1281308401;
    }


    /**
     * Null until setDelegate runs. Each callback checks it, so events that arrive earlier are
     * dropped rather than queued.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (delegate != null) {
            // The Activity and Bundle are passed through as received, including the null Bundle
            // that Android gives on a fresh creation.
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        computeCode(false, 7834278461722050373L, 0.7975546886031092);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        computeCode(true, 3241309316085125638L, 0.839465626928343);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        computeCode(true, -8659115983910434882L, 0.15368029309920772);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
    }


    /**
     * 设置代理
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks callbacks) {
        // Replaces any earlier delegate; passing null stops forwarding for all later callbacks.
        this.delegate = callbacks;
    }
}
