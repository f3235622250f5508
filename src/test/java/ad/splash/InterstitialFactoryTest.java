/*
 * Checks that the tracking service is an InterstitialFactory. Opening a web-page video for a code
 * with no configured ad must answer the listener with exactly one onVideoError, never onVideoShow
 * or onVideoEnd.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager2;
import ads.SettingsService;
import ads.VideoListener;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFactoryTest {

    @Test
    public void webPageVideoWithNoAdIsReportedAsAnError() {
        SettingsService provider = AdManager2.getTrackingService();
        assertTrue(provider instanceof InterstitialFactory);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();

        provider.openWebPage(activity, "unconfigured_code", new VideoListener() {
            public void onVideoError() { calls.add("error"); }
            public void onVideoEnd() { calls.add("end"); }
            public void onVideoShow() { calls.add("show"); }
        });

        // Each callback appends its own name, so a list holding only "error" proves neither show
        // nor end was called.
        assertEquals(List.of("error"), calls);
    }
}
