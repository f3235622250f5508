/*
 * Checks that the detail guide is started only the first time it is needed, and that its confirm
 * button finishes it with result code 1000.
 */
package app.phone.module.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class DetailGuideActivityTest {

    @Test
    public void theGuideShowsOnceAndItsConfirmReportsTheSetAction() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // false means the guide was needed and started for a result with request code 100.
        assertFalse(DetailGuideActivity.startForResultIfNeeded(host, 100));
        Intent started = shadowOf(host).getNextStartedActivity();
        DetailGuideActivity guide = Robolectric.buildActivity(DetailGuideActivity.class, started).setup().get();
        // A second call on the same host returns true and starts nothing.
        assertTrue("a second set skips the guide", DetailGuideActivity.startForResultIfNeeded(host, 100));

        guide.findViewById(R.id.btn02).performClick();
        // Result code 1000 is what the confirm button reports to the caller.
        assertEquals(1000, shadowOf(guide).getResultCode());
        assertTrue(guide.isFinishing());
    }
}
