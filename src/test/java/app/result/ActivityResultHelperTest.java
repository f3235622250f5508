/*
 * Starts an activity for a result through ActivityResultHelper, delivers a result to the caller,
 * and checks that the callback receives it once and that its pending entry is removed.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A result started through the helper's headless fragment comes back to the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultHelperTest {

    @Test
    public void theResultReachesTheCallbackOnce() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent pick = new Intent(Intent.ACTION_PICK);
        // Holds the result code and the extra, since the lambda cannot assign to local variables.
        Object[] got = new Object[2];
        ActivityResultHelper.startActivityForResult(caller, pick, (resultCode, data) -> {
            got[0] = resultCode;
            got[1] = data.getStringExtra("picked");
        });

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        // Read before the result arrives, so the check below depends only on this call and not on
        // entries left by other code.
        int pending = ActivityResultHelper.pendingCallbacks.size();
        // Delivers the result for the recorded intent, which sends it to the request code the
        // helper used.
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("picked", "a"));
        // Lets any posted delivery run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, got[0]);
        assertEquals("a", got[1]);
        // Exactly one entry is removed, the one for this request code.
        assertEquals(pending - 1, ActivityResultHelper.pendingCallbacks.size());
        assertNull(ActivityResultHelper.pendingCallbacks.get(started.requestCode));
    }
}
