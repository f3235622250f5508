/*
 * Checks that LockableScrollView, in its default state, passes a plain tap through to its child. A
 * 500 by 500 child records every action it receives, and the test sends a down and an up at one
 * point, then expects exactly those two actions in order.
 */
package com.adsdk.app.ad.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockableScrollViewTest {

    @Test
    public void anUnlockedScrollViewLetsATapReachItsChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LockableScrollView scroll = new LockableScrollView(activity);
        View child = new View(activity);
        child.setMinimumWidth(500);
        List<Integer> seen = new ArrayList<>();
        // List.add returns true, so the listener returns true and the child consumes the down,
        // which keeps the rest of the gesture coming to it.
        child.setOnTouchListener((v, e) -> seen.add(e.getActionMasked()) || true);
        scroll.addView(child, new FrameLayout.LayoutParams(500, 500));
        activity.setContentView(scroll, new FrameLayout.LayoutParams(500, 500));
        // Idling runs the layout pass, so the child has its bounds before the events are
        // hit-tested at (100, 100).
        shadowOf(Looper.getMainLooper()).idle();

        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The up comes 50 ms later at the same point, so nothing in the gesture can read as a
        // drag.
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 100, 0));

        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), seen);
    }
}
