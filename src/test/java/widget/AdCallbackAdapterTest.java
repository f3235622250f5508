/*
 * Shows a DelayedPopup with zero delay in a plain activity and records which PopupCallback methods
 * run. It polls until one of them reports, then requires that the only report was onCompleted.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import fenranix.sarpe4.xlf9.callshow.DelayedPopup;
import listener.PopupCallback;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdapterTest {

    /** The "please wait" popup's rewarded video ends, and its result moves the popup on to the download. */
    @Test
    public void theVideosResultReachesThePopup() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ends = new ArrayList<>();
        DelayedPopup popup = new DelayedPopup(activity, new PopupCallback() {
            @Override
            public void onDismissed() {
                ends.add("dismissed");
            }

            @Override
            public void onCompleted() {
                ends.add("completed");
            }
        });

        popup.showDelayed(0);
        // Each round runs the main looper's pending tasks and then sleeps 10 ms, so work done off
        // the main thread can post back. The loop stops at the first report, or after 300 rounds,
        // about 3 s.
        for (int i = 0; i < 300 && ends.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The whole list is compared, so a dismissal, a second completion, or no report within the
        // polls all fail.
        assertEquals(List.of("completed"), ends);
    }
}
