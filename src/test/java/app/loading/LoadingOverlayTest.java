/*
 * Checks two overlays on an activity's content view. LoadingOverlay's shared instance adds a
 * message view that goes away six seconds after the latest show. A ProgressOverlay attached to a
 * container shows its final state only after a 250 ms delay, and dismiss removes it. The main
 * looper's clock is advanced with ShadowLooper, so each delay is reached exactly.
 */
package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.main.core.R;
import app.main.core.ui.widget.progress.ProgressIndicator;

@RunWith(RobolectricTestRunner.class)
public class LoadingOverlayTest {

    /**
     * Sets a fresh FrameLayout as content and returns the android.R.id.content frame holding it,
     * so child 0 is that layout and an overlay shows up as child 1.
     */
    private ViewGroup contentOf(Activity activity) {
        activity.setContentView(new FrameLayout(activity));
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void coversTheScreenWithTheMessageAndGoesAwayAfterSixSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = contentOf(activity);

        LoadingOverlay.getInstance().showWithMessage(activity, "loading");
        // Runs what showWithMessage posted to the main looper before the children are counted.
        ShadowLooper.idleMainLooper();

        assertEquals(2, content.getChildCount());
        assertEquals("loading", ((TextView) content.getChildAt(1).findViewById(R.id.tip)).getText().toString());

        // Six seconds on the looper clock reach the auto-hide, leaving only the FrameLayout.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void progressOverlayShowsSuccessOrFailureAfterItsDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = contentOf(activity);
        ProgressOverlay overlay = new ProgressOverlay();
        overlay.attach(content);

        // Right after STATE_FAIL is set the indicator still reads Loading; the failure shows only
        // once 250 ms have passed.
        overlay.setProgress(LoadingOverlayBase.STATE_FAIL);
        ShadowLooper.idleMainLooper();
        ProgressIndicator indicator = content.getChildAt(1).findViewById(R.id.progress);
        assertSame(ProgressIndicator.Status.Loading, indicator.getStatus());

        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertSame(ProgressIndicator.Status.LoadFail, indicator.getStatus());

        // dismiss takes effect once the looper runs, leaving child 0 alone.
        overlay.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void aSecondMessageStaysForItsOwnSixSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = contentOf(activity);

        LoadingOverlay.getInstance().showWithMessage(activity, "loading");
        // Timeline: the first show is at 0 s and the second at 4 s. At 7 s the overlay is still
        // there, so the first six-second timer did not remove it. At 10 s, six seconds after the
        // second show, it is gone.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        LoadingOverlay.getInstance().showWithMessage(activity, "saving");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, content.getChildCount());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void progressOverlayGoesFromLoadingToSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = contentOf(activity);
        ProgressOverlay overlay = new ProgressOverlay();
        overlay.attach(content);

        overlay.setProgress(LoadingOverlayBase.STATE_LOADING);
        // Two states are set back to back within the delay; after 250 ms the indicator shows the
        // later one, LoadSuccess, and the overlay is still attached.
        overlay.setProgress(LoadingOverlayBase.STATE_SUCCESS);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);

        assertEquals(2, content.getChildCount());
        ProgressIndicator indicator = content.getChildAt(1).findViewById(R.id.progress);
        assertSame(ProgressIndicator.Status.LoadSuccess, indicator.getStatus());
    }
}
