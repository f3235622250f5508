/*
 * Checks that the app's AdService is an AdPlugin and how it answers two cases with no ad to show.
 * The first is a video for an unconfigured tag; the second is a splash requested after its
 * activity has finished. Both listeners append to one calls list, so a position in it tells which
 * call answered.
 */
package plugin.ad.provider.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdCallbacks;
import app.context.AdSdkManager;
import app.context.AdService;
import app.reward.AdDialogBuilder;

@RunWith(RobolectricTestRunner.class)
public class AdPluginTest {

    @Test
    public void appsAdServiceAnswersAVideoWithNoAdAsNotShownAndAGoneActivityAsEmpty() {
        AdService service = AdSdkManager.getAdService();
        assertTrue(service instanceof AdPlugin);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();

        // No ad network is configured for this tag, so the video is reported as not shown (debug
        // bypass off).
        service.loadBannerAd(new AdDialogBuilder(activity).setTag("unconfigured_video"), new AdCallbacks.AdEventCallback() {
            public void onResponse(boolean shown, String adCodeId) { calls.add("response " + shown); }
            public void onVideoShow(String adCodeId) { calls.add("show"); }
            public void onVideoSkip() { calls.add("skip"); }
            public void onAdVideoBarClick() { calls.add("click"); }
        });
        // Exactly one callback, onResponse(false), with no show, skip or click.
        assertEquals(List.of("response false"), calls);

        // Finishing the activity first is the condition under test for the splash.
        activity.finish();
        service.showSplashAd(activity, "splash", null, eventType -> calls.add("splash [" + eventType + "]"));
        // Index 1 is the splash's answer, after the video's response. The empty brackets mean its
        // event type was empty.
        assertEquals("splash []", calls.get(1));
    }
}
