/*
 * Checks how SlidingLayout settles after a release. It drags the panel right past the middle of a
 * 1000 px frame, flicks quickly back to the left, lets the scroll animation run out, and expects
 * the panel closed and no opened callback.
 */
package com.adsdk.app.ad.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    @Test
    public void aQuickFlickBackToTheLeftClosesThePanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        SlidingLayout sliding = new SlidingLayout(activity);
        content.addView(sliding, new FrameLayout.LayoutParams(1000, 1000));
        activity.setContentView(content, new FrameLayout.LayoutParams(1000, 1000));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> finished = new ArrayList<>();
        sliding.setOnSlidingListener(() -> finished.add("opened"));

        // Drag right past the middle, then flick quickly back to the left and let go (still past it).
        int[] xs = {100, 300, 600, 900, 800, 700, 600};
        // From 100 to 900 the drag takes 300 ms; the last three moves each go 100 px left in 10
        // ms, so the release velocity points left even though x = 600 is past 500, the middle of
        // the frame.
        long[] times = {0, 100, 200, 300, 450, 460, 470};
        for (int i = 0; i < xs.length; i++) {
            sliding.dispatchTouchEvent(MotionEvent.obtain(0, times[i], i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], 100, 0));
        }
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 475, MotionEvent.ACTION_UP, 600, 100, 0));
        // Two seconds of looper time let the settle animation finish; computeScroll is then called
        // once by hand to apply the final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sliding.computeScroll();

        assertEquals(List.of(), finished);
        // The panel reads as closed when the parent frame's horizontal scroll is back at 0.
        assertEquals(0, content.getScrollX());
    }
}
