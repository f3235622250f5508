/*
 * Checks that the loading screen shows the text passed in its "data" extra, then finishes on its
 * own once the main looper has run long enough.
 */
package app.checkin.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.zenvovia.huanhuanwatch.R;

/** The "loading video" spinner the newcomer gift opens while its reward video loads. */
@RunWith(RobolectricTestRunner.class)
public class VideoRewardActivityTest {

    @Test
    public void showsTheRewardThenClosesWhenItsTurnEnds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardActivity.class)
                .putExtra("data", "+100.0金币");
        VideoRewardActivity spinner = Robolectric.buildActivity(VideoRewardActivity.class, intent).setup().get();

        assertEquals("+100.0金币", ((TextView) spinner.findViewById(R.id.tv_content)).getText().toString());
        // Runs the main looper 2.1 s forward in fake time. Any close posted for that window runs,
        // so the screen must close within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(spinner.isFinishing());
    }
}
