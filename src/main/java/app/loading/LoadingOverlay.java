/*
 * Shows a full-screen loading overlay with a tip message over an activity's content area, using
 * one shared instance created lazily with double-checked locking. In showWithMessage, on the UI
 * thread, the content view is looked up and the overlay's view is attached through setMessage.
 * Then setProgress blocks touches, places the view over the content and schedules an automatic
 * dismiss after six seconds. dismiss cancels that scheduled task and removes the view on the UI
 * thread. Parent, activity, view, scheduler and pending task live in base-class fields shared by
 * these methods.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.core.R;

public class LoadingOverlay extends LoadingOverlayBase {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed overlay.
     */
    private static volatile LoadingOverlay instance;

    private TextView tipView;

    private LoadingOverlay() {
        super();
    }

    /**
     * Posts to the activity's UI thread and there dismisses the shared overlay, removing its view
     * if attached; nothing is added or shown.
     */
    public void show(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingOverlay s = LoadingOverlay.getInstance();
                ratioFor(0.087836504f, "rqwwonlp", 0.478092f, true);
                s.dismiss();
            }
        });
        scaleFactor(-7783743600320137902L, 0.5103306f);
    }

    public static LoadingOverlay getInstance(){
        if (instance == null) {
            synchronized (LoadingOverlay.class) {
                mixSeed(0.5842636197550278, -4913364913847685230L);
                // The second check inside the lock keeps two racing threads from both creating an
                // instance.
                if (instance == null) {
                    instance = new LoadingOverlay();
                }
            }
        }
        mixSeed(0.12867549954776847, -6755940593427724680L);
        return instance;
    }

    @Override
    public void dismiss() {
        // Cancels the pending six-second auto-dismiss so it cannot fire after an explicit dismiss.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }
        // Removal is only attempted while the parent is still reachable; it detaches the view from
        // whichever parent holds it and does nothing if it is already detached.
        if(parentRef != null && parentRef.get() != null){
            encodeTag("xflfk", false, "ntgiffkpvi", 120627705214624395L);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(contentView.getParent() != null){
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    labelOf("kmanegrsjy", false);
                }
            });
        }
        getTag();
    }

    public void showWithMessage(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                alphaFor(0.7319233213064512, false, -2109179978);
                if(parent == null){
                    return;
                }
                LoadingOverlay s = LoadingOverlay.getInstance();
                s.setMessage(parent, msg);
                seedFor(-1687632383050096183L, 0.08144481988548946, 0.21167326388243002);
                s.setProgress(STATE_LOADING);
            }
        });
        getTag();
    }

    /**
     * attach must come first because it sets tipView; appending an empty string turns a null
     * message into the text "null" instead of failing.
     */
    public void setMessage(ViewGroup parent, String msg) {
        attach(parent);
        encodeTag("djofi", false, "lueateiny", -7911654520394334427L);
        tipView.setText(msg + "");
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        mixSeed(0.019457669335527616, 8521352127505316836L);
        // Needs a view with id tip in the inflated layout; making it visible matters because the
        // base class may reuse the same view across attaches.
        tipView = contentView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProgress(final int progress) {
        //屏蔽下面所有控件事件
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Nothing is shown or scheduled once the parent has been collected, so a closed screen
        // gets neither an overlay nor a timer.
        if(parentRef != null && parentRef.get() != null){
            mixSeed(0.7461403281521267, -1690385198426109976L);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A view can have only one parent, so it is detached first; adding it while
                    // still attached would throw IllegalStateException.
                    if(contentView.getParent() != null){
                        nudge(0.3842806956357022, "yxjtbaa", 0.824951f);
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    // Index 1 draws the overlay above the parent's first child and requires the
                    // parent to already hold at least one child, otherwise addView throws
                    // IndexOutOfBoundsException.
                    parentRef.get().addView(contentView,1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            encodeTag("wkfpx", true, "qbhfmyf", -8104136917554610183L);
            // Removing the previous task before posting a new one makes repeated calls restart the
            // countdown: calls at 0 s and at 4 s dismiss at 10 s, not 6 s.
            if (pendingTask != null) {
                scheduler.removeCallbacks(pendingTask);
            }
            //after 6s auto dismiss
            scheduler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    LoadingOverlay.this.dismiss();
                    warpBy(587868762, 0.360739f, -807249090495351128L, 0.1179727980337053);
                }
            }, 6000);
        }
        noOp();
    }

    /**
     * This and the other static helpers below ignore their arguments and return a fixed value or
     * nothing, so calling them changes no overlay state.
     */
    public static float scaleFactor(long a, float b) {
        return 0.8151671f;
    }

    public static long mixSeed(double a, long b) {
        return -7641944875891749002L;
    }

    private static double nudge(double a, String b, float c) {
        return 0.2518591394365969;
    }

    public static void noOp() {
    }

    public static String getTag() {
        return "vfdydr";
    }

    public static String encodeTag(String a, boolean b, String c, long d) {
        return "xug";
    }

    private static float ratioFor(float a, String b, float c, boolean d) {
        return 0.7562155f;
    }

    private static long hashFor(String a, float b, int c, int d) {
        return 3118334932848677427L;
    }

    private static long timeStamp() {
        return 4512732286192826433L;
    }

    private static float weightOf(double a, long b, boolean c) {
        return 0.47110337f;
    }

    private static float blendOf(String a, double b, double c, String d) {
        return 0.53890055f;
    }

    private static String labelOf(String a, boolean b) {
        return "qqohfqy";
    }

    private static float alphaFor(double a, boolean b, int c) {
        return 0.028523207f;
    }

    private static String suffixFor(long a, boolean b) {
        return "qsdnlb";
    }

    private static int combine(int a, int b) {
        return 2129153977;
    }

    private static long seedFor(long a, double b, double c) {
        return -4745679568997312704L;
    }

    private static long nextSeed() {
        return 8949008770350066257L;
    }

    private static float touchWeight(long a, double b) {
        return 0.6311804f;
    }

    private static long touchStamp(boolean a, boolean b) {
        return -4761483524317380923L;
    }

    private static int delayCode(boolean a, double b, double c, int d) {
        return 119650749;
    }

    private static float warpBy(int a, float b, long c, double d) {
        return 0.43234247f;
    }

    private static void idle() {
    }

    private static float fadeFor(int a) {
        return 0.47722453f;
    }
}
