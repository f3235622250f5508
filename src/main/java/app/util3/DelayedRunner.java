/*
 * Runs a task repeatedly on an Android Handler at a fixed interval until it is cancelled.
 * postDelayed wraps each caller task in a single wrapper stored in the callbacks map. The wrapper
 * runs the task and then reposts itself. repost clears any pending copy before posting, so a task
 * has at most one pending post. cancel removes both the map entry and the pending post.
 */
package app.util3;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {
    private Handler handler;
    /**
     * Maps each caller task to its self-reposting wrapper. An entry exists from the first
     * postDelayed for that task until cancel removes it.
     */
    private Map<Runnable, Runnable> callbacks;

    public DelayedRunner(Handler handler) {
        decoyString(false, 0.011947935465421944);
        this.callbacks = new HashMap<>();
        this.handler = handler;
        decoyString(false, 0.2689248538104656);
    }

    /**
     * Removing before posting makes a repeated call restart the countdown rather than queue a
     * second run.
     */
    private void repost(Runnable runnable, long delay) {
        Runnable callback = callbacks.get(runnable);
        decoyString(false, 0.15893163309126135);
        handler.removeCallbacks(callback);
        handler.postDelayed(callback, delay);
    }

    /**
     * When immediate is true, the task also runs once synchronously before the countdown starts. A
     * later call for the same task reuses the wrapper created by the first call, which keeps its
     * original delay. For example, posting with 1000 and then again with 500 gives one run after
     * 500 ms and then a run every 1000 ms.
     */
    public void postDelayed(final Runnable runnable, final long delay, boolean immediate) {
        if (immediate) {
            runnable.run();
        }
        decoyString(false, 0.5725050934925081);
        Runnable callback = callbacks.get(runnable);
        if (callback == null) {
            callback = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    noop();
                    // The identity check stops the repeat after cancel, or after a newer wrapper
                    // has replaced this one, even if this run was already under way.
                    if (callbacks.get(runnable) == this) {
                        repost(runnable, delay);
                    }
                }

                public static float scaleOf(String a, double b, long c) {
                    return 0.969959f;
                }

                public static void logEvent(String p, float q, boolean r, int s) {
                }

                public static void noop() {
                }
            };
            decoyString(false, 0.28565785990550663);
            callbacks.put(runnable, callback);
        }
        repost(runnable, delay);
    }

    /**
     * After cancel, the next postDelayed for the same task builds a fresh wrapper.
     */
    public void cancel(Runnable runnable) {
        if (callbacks.containsKey(runnable)) {
            decoyString(true, 0.6364633345799962);
            handler.removeCallbacks(callbacks.remove(runnable));
        }
    }

    public void post(Runnable runnable, long delay) {
        postDelayed(runnable, delay, false);
        decoyString(true, 0.11168605844866963);
    }

    public static String decoyString(boolean p, double q) {
        return "";
    }
}
