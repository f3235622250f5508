package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.splash.AdFormatsTest;
import ad.splash.AdPreloader;
import ads.AdManager2;
import ads.PreloadManager;
import app.drama.video.ui.web.QfqWebFragment;
import app.module.WebFragmentModule;
import app.sdk.core.manager.LoginSdkManager;
import server.AppServer;
import server.routes.AdsCoreRoutes;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * A web tab's page asks for ads through the bridge the tab gives it ("DRQFQ"), with the ad slots
 * the app's server configures and the prices the mediation gives those slots. AdFactory's channel
 * switches make no reward or full-screen video adapter (their channel names are emptied), so
 * those requests end as "no ad".
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoBridgeTest {
    private final AppServer server = new AppServer();
    private FragmentActivity host;
    private QfqWebFragment page;

    @Before
    public void clearPreloads() throws Exception {
        // The preload cache is one map for the whole process; each case starts from an empty one.
        java.lang.reflect.Field cache = AdPreloader.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        server.start();
    }

    /** A returning user's start (consent given, the app starts its ad engine), then a web tab. */
    private void openWebTab() throws Exception {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        LoginSdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        AdFormatsTest.await(GMMediationAdSdk::configLoadSuccess);

        QfqModuleConfig config = new QfqModuleConfig();
        config.setName("QFQ_WEB");
        config.setUrl("https://main.example/page/video");
        WebFragmentModule module = new WebFragmentModule();
        module.setConfig(config);
        page = (QfqWebFragment) module.getFragment();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        AdsCoreRoutes.adConfig(null);
        server.stop();
    }

    private WebView systemView() {
        return (WebView) page.getWebViewInstance().getChildAt(0);
    }

    private RewardVideoBridge bridge() {
        return (RewardVideoBridge) shadowOf(systemView()).getJavascriptInterface("DRQFQ");
    }

    private String lastCall() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(systemView()).getLastLoadedUrl();
    }

    @Test
    public void aRewardVideoThePageAsksForWithNoAdLeavesThePage() throws Exception {
        openWebTab();
        bridge().showVideoAdWithType(4, "page_reward", "");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(host.isFinishing());
    }

    @Test
    public void aMixVideoWithNoAdForEitherTierIsReportedToThePageAsNotShown() throws Exception {
        openWebTab();
        bridge().openMixVideoAd("mix_reward", "mix_full");

        assertEquals("javascript:openVideoAd(0, \"\")", lastCall());
    }

    @Test
    public void aFeedThePagePreloadsIsReadyWithItsSlotsEcpm() throws Exception {
        // The server switches every request to the backup platform (under the channel name the app
        // compares with), whose full-screen interstitial slot x the mediation prices at 500.
        AdsCoreRoutes.adConfig(new JSONObject().put("switchTo", 1).put("platform", new JSONArray()
                .put(new JSONObject().put("channel", "").put("interactionfull", "x").put("feed", "n"))));
        GMMediationAdSdk.setUnitPrice("x", "500");
        openWebTab();
        bridge().cacheFeed("home_feed");
        PreloadManager preloader = AdManager2.getTrackingService().getPreloader(host);
        AdFormatsTest.await(() -> preloader.isFeedReady("home_feed"));

        assertTrue(preloader.isFeedReady("home_feed"));
        assertEquals(500, preloader.createAdSlot(7, "home_feed").getEcpm(), 0);
    }
}
