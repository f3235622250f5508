/*
 * Applies the ImmersiveManager singleton to a plain Robolectric activity. It checks that the
 * window gained FLAG_FULLSCREEN and that the callback was given a non-null ImmersiveState.
 */
package ui.immersive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.immersive.ImmersiveState;

@RunWith(RobolectricTestRunner.class)
public class ImmersiveManagerTest {

    @Test
    public void portraitScreenGoesFullscreenAndReportsItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda store the state, because a captured local must be
        // effectively final.
        ImmersiveState[] reported = {null};

        ImmersiveManager.getInstance().applyImmersive(activity, state -> reported[0] = state);

        int flags = activity.getWindow().getAttributes().flags;
        // The flag is masked out of the flags field, so any other window flags set alongside it do
        // not affect the result.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(reported[0]);
    }
}
