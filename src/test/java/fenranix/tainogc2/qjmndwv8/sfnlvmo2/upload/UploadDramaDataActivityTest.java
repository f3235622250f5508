package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drama upload tool opens only on the review channel; this build's channel is not it. */
@RunWith(RobolectricTestRunner.class)
public class UploadDramaDataActivityTest {

    @Test
    public void closesOffTheReviewChannel() {
        Activity screen = Robolectric.buildActivity(UploadDramaDataActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
