package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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

import java.util.function.BooleanSupplier;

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
 * the app's server configures and the prices the mediation gives those slots.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoBridgeTest {
    private final AppServer server = new AppServer();
    private FragmentActivity host;
    private QfqWebFragment page;

    @Before
    public void returningUserOpensAWebTab() throws Exception {
        server.start();
        // The server's ad config: one platform (under the channel name the app compares with) with
        // a reward slot r1 and a full-screen video slot f1, both switched on.
        AdsCoreRoutes.adConfig(new JSONObject()
                .put("platform", new JSONArray().put(new JSONObject().put("channel", "").put("reward", "r1").put("fullscreen", "f1")))
                .put("csj_unEnable", new JSONObject().put("rewardEnable", 1).put("fullscreenEnable", 1)));
        GMMediationAdSdk.setUnitPrice("r1", "300");
        GMMediationAdSdk.setUnitPrice("f1", "800");
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        LoginSdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        await(GMMediationAdSdk::configLoadSuccess);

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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private WebView systemView() {
        return (WebView) page.getWebViewInstance().getChildAt(0);
    }

    private RewardVideoBridge bridge() {
        return (RewardVideoBridge) shadowOf(systemView()).getJavascriptInterface("DRQFQ");
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(String text) throws InterruptedException {
        View content = host.findViewById(android.R.id.content);
        await(() -> find(content, text) != null);
        find(content, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastCall() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(systemView()).getLastLoadedUrl();
    }

    @Test
    public void rewardVideoAskedByThePagePlaysAndThePageLearnsItClosed() throws Exception {
        bridge().showVideoAdWithType(4, "page_reward", "");
        click("Ad r1");
        click("X");

        assertTrue(lastCall(), lastCall().startsWith("javascript:QFQ.onVideoAdClose(\"r1\""));
    }

    @Test
    public void mixVideoShowsTheSlotWithTheHigherEcpmAndTellsThePage() throws Exception {
        bridge().openMixVideoAd("mix_reward", "mix_full");
        // Full-screen video (800) outbids the reward video (300): its ad is the one shown.
        click("Ad f1");
        click("X");

        assertEquals("javascript:openVideoAd(1, \"f1\")", lastCall());
    }

    @Test
    public void pagePreloadKeepsTheSlotReadyWithItsEcpm() throws Exception {
        bridge().cacheInteraction("home_reward");
        PreloadManager preloader = AdManager2.getTrackingService().getPreloader(host);
        await(() -> preloader.isInterstitialReady("home_reward"));

        assertTrue(preloader.isInterstitialReady("home_reward"));
        assertEquals(300, preloader.createAdSlot(4, "home_reward").getEcpm(), 0);
        assertTrue(!preloader.isSplashReady("home_reward"));
    }
}
