/*
 * Checks AdFactory.createCardAd against the server's ad config, which has one banner slot with its
 * banner switch on. A channel with ads on gets a BannerExpressAdLoader, and a channel the server
 * marks ads-off gets null for the same card. tearDown resets the server routes' shared config and
 * switch so later tests start clean.
 */
package ads.ecpm;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.splash.BannerExpressAdLoader;
import ads.manager.AdManager2;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdConfigBean;
import server.AppServer;
import server.routes.AdsCoreRoutes;

@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {

    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        AdsCoreRoutes.adConfig(null);
        AdsCoreRoutes.adsOff("closed-channel", false);
        server.stop();
    }

    /** Starts the ad engine for the channel and waits for the ad config the server gives it. */
    private static void startEngine(String channel) throws InterruptedException {
        // The engine replaces its config object on each fetch, so this earlier reference is what
        // the wait compares against.
        AdConfigBean.AdConfigModel before = AdManager2.getInstance().getAdConfig();
        // The channel is passed as the device id. That is the value the server's ads-off switch is
        // set against.
        SdkInitializer.initSdk((Application) RuntimeEnvironment.getApplication(),
                new ads.AdConfig2.AdConfigBuilder().setDeviceId(channel).build());
        // Polls up to 100 times at 50 ms, about five seconds, until the config object changes.
        // Idling the main looper runs the posted steps that store it. If nothing changes, the loop
        // simply ends and the old config stays.
        for (int i = 0; i < 100 && AdManager2.getInstance().getAdConfig() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aConfiguredBannerSlotGetsItsAdapterOnlyWhileTheChannelsAdsAreOn() throws Exception {
        server.start();
        // The server's ad config: one platform with a banner slot, its united switch on.
        AdsCoreRoutes.adConfig(new JSONObject()
                .put("platform", new JSONArray().put(new JSONObject().put("channel", "").put("banner", "b1")))
                .put("csj_unEnable", new JSONObject().put("bannerEnable", 1)));
        AdsCoreRoutes.adsOff("closed-channel", true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The accepted size is 1080 wide with 0 height.
        AdConfig2 card = new AdConfig2.Builder().adCode("card_home").adViewAcceptedSize(1080, 0).build();

        startEngine("open-channel");
        assertTrue(AdFactory.createCardAd(card, activity) instanceof BannerExpressAdLoader);

        // A second start replaces the config, so the same card now reflects the closed channel.
        startEngine("closed-channel");
        assertNull(AdFactory.createCardAd(card, activity));
    }
}
