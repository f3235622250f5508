/*
 * Hosts the fragment from RingtoneModule in a plain FragmentActivity and inspects its WebView
 * through Robolectric's shadow. The first test follows the KuYinExt bridge as pages change. The
 * bridge is present on the home origin, dropped elsewhere and restored on return. Links with other
 * schemes go out by intent, and the bridge's setRing opens the download screen. The second test
 * registers services that hold back the config and record video ads. It closes the tab, then
 * answers the config to check that no ad follows.
 */
package ringtone.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.context.AdSdkManager;
import app.context.ConfigService;
import app.context.VideoService;
import app.wallet.web.ConfigLoader;
import app.wallet.web.VideoCacheManager;
import bridge.JsInterface;
import com.brivatra.main.AppResources;
import modules.RingtoneModule;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListFragmentTest {

    /**
     * The first page loaded; bridge presence is judged against this origin.
     */
    private static final String HOME = "https://iring.diyring.cc/friend/YOUR_APP_ID";

    @Test
    public void theRingtoneTabOpensTheCatalogueAndKeepsItsBridgeToTheHomeOrigin() {
        // as the app's start registers it
        AdSdkManager.getInstance().registerService(ConfigService.class, new ConfigLoader());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new RingtoneModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // requireView works because commitNow has already created the fragment's view.
        WebView webView = fragment.requireView().findViewById(AppResources.id.webview);
        ShadowWebView shadow = shadowOf(webView);

        assertEquals(HOME, shadow.getLastLoadedUrl());
        assertNotNull(shadow.getJavascriptInterface("KuYinExt"));

        // Calling the client directly simulates a navigation, here to another origin. The fragment
        // loads that page itself and drops the bridge.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://elsewhere.example/page");
        assertEquals("https://elsewhere.example/page", shadow.getLastLoadedUrl());
        assertNull(shadow.getJavascriptInterface("KuYinExt"));

        // Back on a path under the home origin, the bridge must be restored.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, HOME + "/ring/2");
        assertNotNull(shadow.getJavascriptInterface("KuYinExt"));

        // A non-web scheme is handed to an activity by intent instead of being loaded, so the last
        // loaded page stays the ring page.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://dl/business");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("weixin://dl/business", started.getDataString());
        assertEquals(HOME + "/ring/2", shadow.getLastLoadedUrl());

        // the page's "set as ringtone" button
        ((JsInterface) shadow.getJavascriptInterface("KuYinExt")).setRing("2", "https://ring.example/2.aac", "Rain");
        // setRing must start RingtoneDownloadActivity, carrying its url and name arguments as
        // extras; the id 2 is not checked.
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://ring.example/2.aac", download.getStringExtra("url"));
        assertEquals("Rain", download.getStringExtra("name"));
    }

    @Test
    public void aConfigThatAnswersAfterTheTabIsClosedShowsNoAd() throws Exception {
        // the app's config, still on its way when the tab closes
        List<ConfigService.JsonResponseListener> waiting = new ArrayList<>();
        AdSdkManager.getInstance().registerService(ConfigService.class, new ConfigLoader() {
            @Override
            public void addConfigListener(JsonResponseListener listener) {
                // Listeners are held here instead of answered, so the test decides when the config
                // arrives.
                waiting.add(listener);
            }
        });
        List<String> ads = new ArrayList<>();
        AdSdkManager.getInstance().registerService(VideoService.class, new VideoCacheManager() {
            @Override
            public void showMixVideo(Activity activity, String scodeId) {
                // Records the code id instead of showing a video. Any entry means an ad was asked
                // for.
                ads.add(scodeId);
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new RingtoneModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The tab is removed before the config is answered.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        // A config that switches on the write-setting permission entry. With the tab gone, no
        // video may be requested.
        waiting.get(0).onResponse(new JSONObject("{\"ad_config\":{\"ringWriteSettingPermission\":{\"onoff\":true}}}"));
        assertTrue(ads.isEmpty());
    }
}
