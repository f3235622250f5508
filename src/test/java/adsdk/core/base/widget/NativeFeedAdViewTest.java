package adsdk.core.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.splash.AdFormatsTest;
import app.phone.module.ui.page.WechatBellGuideActivity;
import app.wallet.web.ReturningUser;
import host.AppHost;
import report.AdReporter;
import server.AppServer;
import server.routes.AdsCoreRoutes;

/**
 * The native feed slot a screen's layout holds (the bell guide's): once the app is ready, the slot
 * asks the ad manager for a native ad (AdFactory.createDrawAd's mediated native adapter) and binds
 * it into its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdViewTest {

    @Test
    public void theGuideScreensFeedSlotShowsTheNativeAdBoundIntoItsLayout() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // The server switches every request to the backup platform with a native feed slot n.
            AdsCoreRoutes.adConfig(new JSONObject().put("switchTo", 1).put("platform", new JSONArray()
                    .put(new JSONObject().put("channel", "").put("feed", "n"))));
            ReturningUser.start();
            AdFormatsTest.await(GMMediationAdSdk::configLoadSuccess);
            // The home screen marks the app ready once its newcomer check-in has answered
            // (DramaMainActivity.onPrivacyAccepted); the slot loads nothing before.
            AdReporter.getInstance().setReady(true);
            AppHost host = new AppHost();
            Activity guide = host.start(AppHost.screenIntent(WechatBellGuideActivity.class.getName(), null));
            View slot = guide.findViewById(com.zenvovia.huanhuanwatch.R.id.native_feed);

            AdFormatsTest.await(() -> AdFormatsTest.find(slot, "Ad n") != null);
            assertTrue(AdFormatsTest.find(slot, "Ad n") != null);
            assertEquals(View.VISIBLE, slot.getVisibility());
        } finally {
            AdsCoreRoutes.adConfig(null);
            server.stop();
        }
    }
}
