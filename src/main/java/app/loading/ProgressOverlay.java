/*
 * Shows a progress indicator overlay that reports success or failure after a short delay. attach
 * inflates the loading layout through the base class and picks out the indicator. setProgress adds
 * the view over the parent's content if it has no parent and schedules a task that switches the
 * indicator to success or failure on the UI thread 250 ms later. dismiss cancels the scheduled
 * task, stops the indicator's animation and removes the view.
 */
package app.loading;

import android.view.ViewGroup;

import app.main.core.R;
import app.main.core.ui.widget.progress.ProgressIndicator;

public class ProgressOverlay extends LoadingOverlayBase {

    /**
     * Indicator looked up on each attach; null until attach runs, which dismiss allows for.
     */
    private ProgressIndicator progressView;

    public ProgressOverlay(){
        super();
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        measureDelay(true, "kecyk");
        // Needs a view with id progress in the layout; refreshed on each attach because the base
        // class may inflate a new view.
        progressView = contentView.findViewById(R.id.progress);
    }

    @Override
    public void setProgress(final int progress) {
        // The task reads activityRef when it fires, so attach must have run first. Example:
        // setProgress(STATE_FAIL) adds the view now and turns the indicator to LoadFail 250 ms
        // later.
        scheduler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (progress){
                    case STATE_SUCCESS:
                        tickName();
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Comparing the status first means a repeated success report does
                                // not restart the success display.
                                if(ProgressOverlay.getProgressView(ProgressOverlay.this).getStatus() != ProgressIndicator.Status.LoadSuccess){
                                    ProgressOverlay.getProgressView(ProgressOverlay.this).setStatus(ProgressIndicator.Status.LoadSuccess);
                                    settle(0.5848301124288738, false, "yykaikbv");
                                    ProgressOverlay.getProgressView(ProgressOverlay.this).showSuccess();
                                }
                            }
                        });
                        scaleOf(true);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(ProgressOverlay.getProgressView(ProgressOverlay.this).getStatus() != ProgressIndicator.Status.LoadFail){
                                    ProgressOverlay.getProgressView(ProgressOverlay.this).setStatus(ProgressIndicator.Status.LoadFail);
                                    pulseOf(-1680403353837687844L, -1167270843);
                                    ProgressOverlay.getProgressView(ProgressOverlay.this).showFailure();
                                }
                            }
                        });
                        break;
                    // STATE_LOADING and any other value leave the indicator unchanged; only the
                    // view attachment below applies to them.
                    default:
                        break;
                }
                tickName();
            }
        }, 250);

        buildKey(-1194956307, 1893274461506211301L, -3444091506577287603L, 0.49358580573162525);
        // contentView is added only while it has no parent, so repeat calls leave it in place.
        if(parentRef != null && parentRef.get() != null){
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(contentView.getParent() == null){
                        // Index 1 needs the parent to already hold at least one child; addView
                        // throws IndexOutOfBoundsException otherwise.
                        parentRef.get().addView(contentView,1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    ticksFor(false);
                }
            });
        }
        measureDelay(false, "btavn");
    }

    @Override
    public void dismiss() {
        // Cancels the scheduled status change, so a result not yet shown will not appear after
        // dismissal.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }
        buildKey(-727116409, 5414808788719516852L, -5443770011812349336L, 0.4874545889876506);
        // Guards against dismiss before any attach, when the indicator has not been looked up.
        if(progressView != null){
            progressView.clearAnimation();
        }

        if(parentRef != null && parentRef.get() != null){
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes from the remembered parent; if the view has no parent or a different
                    // one, removeView leaves things as they are.
                    parentRef.get().removeView(contentView);
                    checkReady("xgrsrdvc", "onofpto", false, -911323891);
                }
            });
        }
        measureDelay(false, "bmfwjhcgkj");
    }

    /**
     * These static helpers, up to quietly, ignore their arguments and return a fixed value or
     * nothing.
     */
    private static String tickName() {
        return "wfxeifs";
    }

    private static float scaleOf(boolean a) {
        return 0.64475805f;
    }

    private static double curveOf(float a) {
        return 0.6231496964459002;
    }

    private static double warmMs() {
        return 0.881889420002966;
    }

    private static void settle(double a, boolean b, String c) {
    }

    private static void recordState(long a, int b, boolean c) {
    }

    private static float pulseOf(long a, int b) {
        return 0.349218f;
    }

    private static long stampOf(double a, int b, boolean c, float d) {
        return -4262332693536107684L;
    }

    private static boolean isIdle() {
        return false;
    }

    private static void quietly(float a, long b, float c, double d) {
    }

    /**
     * Gives the anonymous runnables in setProgress the given overlay's indicator; returns null
     * before attach.
     */
    public static ProgressIndicator getProgressView(ProgressOverlay obj) {
        return obj.progressView;
    }

    /**
     * Like the helpers above, these return fixed values regardless of their arguments.
     */
    public static String buildKey(int a, long b, long c, double d) {
        return "rxfoc";
    }

    public static long nextId(int a, long b) {
        return 116689759258273125L;
    }

    public static float measureDelay(boolean a, String b) {
        return 0.054377556f;
    }

    private static void applyDelay(int a, int b, boolean c, float d) {
    }

    private static long ticksFor(boolean a) {
        return -5363888358321961409L;
    }

    private static String labelFor(int a, float b, int c) {
        return "mygmx";
    }

    private static boolean checkReady(String a, String b, boolean c, int d) {
        return false;
    }

    private static long stampValue() {
        return -288681404049114456L;
    }

    private static void clearState(double a, long b, String c) {
    }
}
