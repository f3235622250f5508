package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager2;
import ads.InterstitialAd;
import app.ads.AdCacheUtil;
import app.sdk.core.data.model.CacheAdInfo;
import app.sdk.core.manager.LoginSdkManager;
import server.AppServer;
import server.routes.AdsCoreRoutes;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The two-tier bidding video as the ad service asks for it (createAdRequest, as the mix video
 * does). AdFactory's channel switches make no reward or full-screen video adapter, so neither a
 * tier nor the fallback gets an ad; the preload cache keys every slot alike (emptied key format),
 * so both tiers read one price.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoader2Test {

    private static List<String> show(Activity activity) {
        List<String> calls = new ArrayList<>();
        AdManager2.getTrackingService().createAdRequest(activity, "mix_reward", "mix_full").showAd(new InterstitialAd.InterstitialListener() {
            public void onAdShow(String channel) { calls.add("show"); }
            public void onAdClose(CacheAdInfo info) { calls.add("close"); }
            public void onSkippedVideo() { calls.add("skip"); }
            public void onError(int code, String reason) { calls.add(code + " [" + reason + "]"); }
            public void onClick() { calls.add("click"); }
        }, false);
        return calls;
    }

    @Test
    public void withNoPricedTierTheFallbackIsAskedForAndWithAPriceTheTiersBid() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            AdsCoreRoutes.adConfig(new JSONObject().put("switchTo", 1).put("platform", new JSONArray().put(new JSONObject()
                    .put("channel", "").put("reward", "r").put("fullscreen", "f").put("interactionfull", "x"))));
            GMMediationAdSdk.setUnitPrice("x", "500");
            QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
            LoginSdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
            AdFormatsTest.await(GMMediationAdSdk::configLoadSuccess);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            // Neither tier is cached and neither preload gets an adapter (500 each): the fallback
            // ad is asked for, gets none, and the error carries both tiers' failures.
            assertEquals(List.of("-1 [mix_reward500\nmix_full500\n]"), show(activity));

            // A preloaded interstitial (priced 500) fills the one cache entry: both tiers are
            // priced 500, the tie picks one, and the picked tier's ad gets no adapter.
            AdCacheUtil.loadFeed(activity, "home_feed");
            AdFormatsTest.await(() -> AdCacheUtil.hasFeedCache(activity, "home_feed"));
            assertTrue(AdCacheUtil.hasFeedCache(activity, "home_feed"));
            assertEquals(List.of("-1 []"), show(activity));
        } finally {
            AdsCoreRoutes.adConfig(null);
            server.stop();
        }
    }
}
