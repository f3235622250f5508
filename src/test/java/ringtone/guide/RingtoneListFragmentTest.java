package ringtone.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.context.AdSdkManager;
import app.context.ConfigService;
import app.wallet.web.ConfigLoader;
import bridge.JsInterface;
import com.brivatra.main.AppResources;
import modules.RingtoneModule;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListFragmentTest {

    private static final String HOME = "https://iring.diyring.cc/friend/YOUR_APP_ID";

    @Test
    public void theRingtoneTabOpensTheCatalogueAndKeepsItsBridgeToTheHomeOrigin() {
        // as the app's start registers it
        AdSdkManager.getInstance().registerService(ConfigService.class, new ConfigLoader());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new RingtoneModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView webView = fragment.requireView().findViewById(AppResources.id.webview);
        ShadowWebView shadow = shadowOf(webView);

        assertEquals(HOME, shadow.getLastLoadedUrl());
        assertNotNull(shadow.getJavascriptInterface("KuYinExt"));

        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://elsewhere.example/page");
        assertEquals("https://elsewhere.example/page", shadow.getLastLoadedUrl());
        assertNull(shadow.getJavascriptInterface("KuYinExt"));

        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, HOME + "/ring/2");
        assertNotNull(shadow.getJavascriptInterface("KuYinExt"));

        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://dl/business");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("weixin://dl/business", started.getDataString());
        assertEquals(HOME + "/ring/2", shadow.getLastLoadedUrl());

        // the page's "set as ringtone" button
        ((JsInterface) shadow.getJavascriptInterface("KuYinExt")).setRing("2", "https://ring.example/2.aac", "Rain");
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://ring.example/2.aac", download.getStringExtra("url"));
        assertEquals("Rain", download.getStringExtra("name"));
    }
}
