package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kuaishou drama host needs a drama id. */
@RunWith(RobolectricTestRunner.class)
public class KsDramaActivityTest {

    @Test
    public void closesWithoutADramaId() {
        Activity screen = Robolectric.buildActivity(KsDramaActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
