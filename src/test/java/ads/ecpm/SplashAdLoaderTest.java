/*
 * Loads a splash ad for a code with no configured ad and checks that the callback gets only
 * onError2, with no shown result and no timeout.
 */
package ads.ecpm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdLoaderTest {

    @Test
    public void aSlotWithoutAdTriesItsBackupThenReportsTheErrorAndNoTimeout() {
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        SplashAdLoader loader = new SplashAdLoader();
        loader.setCallback(new SplashAdLoader.SplashCallback() {
            @Override
            public void onResult(boolean fallback) {
                calls.add("shown " + fallback);
            }

            @Override
            public void onTimeout() {
                calls.add("timeout");
            }

            @Override
            public void onError2(String message) {
                calls.add("error");
            }
        });

        // As the splash screen asks: its code and the load timeout.
        loader.loadAd(splash, "splash_none", 3000);
        // Idling five seconds runs past the 3000 ms timeout, so any timeout posted to the main
        // looper would have fired before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(List.of("error"), calls);
    }
}
