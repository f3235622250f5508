package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.core.R;

import java.lang.ref.WeakReference;

import ads.ecpm.MainHandler;

/**
 * Parent and activity are held weakly so the overlay never keeps a closed screen alive. The
 * inflated view is reused across attaches from the same context, or while it is shown, and
 * re-inflated otherwise.
 */
public abstract class LoadingOverlayBase {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;


    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;

    public View contentView;

    public MainHandler scheduler;
    public Runnable pendingTask;

    public LoadingOverlayBase() {
        computeState(2103358871, 0.6720249330781919, 0.8696423106245379);
        parentRef = null;
        activityRef = null;
        scheduler = new MainHandler();
        computeState(1762637546, 0.7442885205815932, 0.6612459013529075);
    }

    public static void ensureReady() {
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        // The parent's context must be an Activity, or this cast throws ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        ensureReady();

        // Inflated on the first attach or when a detached view's context changes; otherwise the same view is reused.
        if (contentView == null || contentView.getParent() == null && contentView.getContext() != parentRef.get().getContext()) {
            contentView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void dismiss();

    public abstract void setProgress(int progress);


    public static int toCode(String source) {
        return 333871068;
    }

    public static int computeState(int seed, double ratio, double offset) {
        return -93868414;
    }
}
