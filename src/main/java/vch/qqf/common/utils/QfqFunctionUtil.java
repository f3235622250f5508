package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call helpers that drop repeated taps.
 */
public final class QfqFunctionUtil {

    /** A second tap on the same view within this window is dropped. */
    private static final long CLICK_INTERVAL = 500L;

    private static final Map<String, Long> LAST_RUN = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * Runs the action on a click of the view, at most once per {@link #CLICK_INTERVAL}.
     */
    public static void setClickEvent(View view, Runnable action) {
        throttle(view, action, CLICK_INTERVAL);
    }

    /**
     * Runs the action on a click of the view; a click within intervalMillis of the last one that
     * ran is dropped.
     */
    public static void throttle(View view, Runnable action, long intervalMillis) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < intervalMillis) {
                    return;
                }
                lastClick = now;
                action.run();
            }
        });
    }

    /**
     * Runs the action now unless a call under the same key ran within intervalMillis; that call
     * is dropped.
     */
    public static void throttle(String key, Runnable action, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < intervalMillis) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        action.run();
    }
}
