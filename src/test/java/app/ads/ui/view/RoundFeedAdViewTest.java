/*
 * Checks that a RoundFeedAdView's request depends on the ad config the server returns. While the
 * config carries turn 0, setting the ad code gives the listener no answer at all. Once the config
 * is cleared and the engine started again, the same code gets a 404 error naming the missing
 * loader.
 */
package app.ads.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.ecpm.SdkInitializer;
import ads.manager.AdManager2;
import app.ads.AdCallbacks;
import server.AppServer;
import server.routes.AdsCoreRoutes;

@RunWith(RobolectricTestRunner.class)
public class RoundFeedAdViewTest {

    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        AdsCoreRoutes.adConfig(null);
        server.stop();
    }

    /** Starts the ad engine for the channel and waits for the ad config the server gives it. */
    private static void startEngine(String channel) throws InterruptedException {
        // Kept so the wait below can tell when a new config object has been applied.
        Object before = AdManager2.getInstance().getAdConfig();
        SdkInitializer.initSdk((Application) RuntimeEnvironment.getApplication(),
                new ads.AdConfig2.AdConfigBuilder().setDeviceId(channel).build());
        // Polls at most 100 times, 50 ms apart, running the main looper each time, and stops once
        // the manager holds a different config object.
        for (int i = 0; i < 100 && AdManager2.getInstance().getAdConfig() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFeedViewAsksTheAdServiceForItsSlotOnlyOnceTheServerEndsTheReview() throws Exception {
        server.start();
        AdsCoreRoutes.adConfig(new JSONObject().put("turn", 0));
        startEngine("in-review");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        RoundFeedAdView feed = new RoundFeedAdView(page);
        feed.setListener(new AdCallbacks.FeedCallback() {
            @Override
            public void onError(int code, String message) {
                answers.add(code + " " + message);
            }

            @Override
            public void onAdShow() {
                answers.add("shown");
            }
        });

        // As the ringtone result page asks for its feed.
        feed.setAdCode("dialer_settingringsucceed_feed");
        // Neither an error nor a show is reported while the turn 0 config is in force.
        assertEquals(List.of(), answers);

        AdsCoreRoutes.adConfig(null);
        startEngine("released");
        feed.setAdCode("dialer_settingringsucceed_feed");
        // The slot has no ad on this server: the ad service answers that it found no loader.
        assertEquals(List.of("404 AppCompatFeedAdLoader is null"), answers);
    }
}
