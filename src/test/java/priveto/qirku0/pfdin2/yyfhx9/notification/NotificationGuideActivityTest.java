/*
 * Starts NotificationGuideActivity through its start helper as a caller would. It then builds the
 * activity from the captured intent and checks two things on the main looper: its icon, and its
 * timed close.
 */
package priveto.qirku0.pfdin2.yyfhx9.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.app.main.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationGuideActivityTest {

    /** Opened over the notification settings: shows the app's icon, then closes itself after 5 s. */
    @Test
    public void guideShowsTheAppIconThenClosesAfterFiveSeconds() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationGuideActivity.start(caller);
        // Robolectric does not launch started activities, so the intent is taken from the caller's
        // shadow and built here.
        Intent started = shadowOf(caller).getNextStartedActivity();
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, started).setup().get();

        ImageView icon = guide.findViewById(R.id.notification_large_icon);
        assertNotNull(icon.getDrawable());
        // 4 s of looper time is before the 5 s mark, so the guide must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(guide.isFinishing());
        // 2 s more makes 6 s, past the 5 s delay, so the close must have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(guide.isFinishing());
    }
}
