package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Kuaishou drama host closes without a drama id. */
@RunWith(RobolectricTestRunner.class)
public class KsDramaActivityTest {

    @Test
    public void closesWithoutADramaId() {
        Activity screen = Robolectric.buildActivity(KsDramaActivity.class, new Intent(RuntimeEnvironment.getApplication(), KsDramaActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
    }
}
