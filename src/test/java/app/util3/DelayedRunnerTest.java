/*
 * Posts a task that cancels itself to a DelayedRunner on a main-looper handler with a 100 ms
 * delay, and checks that the task ran exactly once over one simulated second.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A task repeated on a handler until it is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class DelayedRunnerTest {

    @Test
    public void aTaskThatCancelsItselfWhenDoneRunsNoMore() {
        DelayedRunner runner = new DelayedRunner(new Handler(Looper.getMainLooper()));
        int[] runs = {0};
        runner.post(new Runnable() {
            @Override
            public void run() {
                runs[0]++;
                // Cancelling from inside run must stop any repeat; a repeat within the idled
                // second would push the count above one.
                runner.cancel(this);
            }
        }, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, runs[0]);
    }
}
