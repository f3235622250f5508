/*
 * Starts a DotLoadingView drawable with a counting callback and advances the main looper by one
 * simulated second. At least one invalidate request is taken as proof that the animation runs.
 */
package app.ui.loading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DotLoadingViewTest {

    @Test
    public void startedDotsBeginToAnimate() {
        DotLoadingView dots = new DotLoadingView();
        int[] redraws = {0};
        // Without a callback, invalidateSelf has nowhere to report, so redraws could not be seen;
        // the scheduling methods stay empty because only invalidations are counted.
        dots.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                redraws[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        dots.start();
        // idleFor moves Robolectric's paused looper clock forward, running every post that falls
        // due within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(redraws[0] > 0);
    }
}
