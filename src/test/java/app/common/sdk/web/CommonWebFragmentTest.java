/*
 * Drives the web tab as the home builds it: a WebFragmentModule configured with a name and a URL
 * makes a CommonWebFragment, which is attached to a bare FragmentActivity and settled on the main
 * looper. The tests then reach the system WebView inside the fragment's wrapper and inspect it
 * through its Robolectric shadow. They check the JavaScript interfaces it registers, its text
 * zoom, and that a battery broadcast reaches the page as a javascript: URL.
 */
package app.common.sdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.ad.webbridge.BatteryInfoBridge;
import app.module.WebFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    /** Opens a web tab the way the home pager does: the module named by the tab makes the page. */
    private static CommonWebFragment openWebTab() {
        QfqModuleConfig config = new QfqModuleConfig();
        config.setName("QFQ_WEB");
        config.setUrl("https://main.example/page/game");
        // The module, not the test, picks the fragment class; the cast below fails if the
        // configured module yields another type.
        WebFragmentModule module = new WebFragmentModule();
        module.setConfig(config);
        CommonWebFragment page = (CommonWebFragment) module.getFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idles the main looper so work the fragment posted while attaching has run before callers
        // inspect the page.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static ShadowWebView systemWebView(CommonWebFragment page) {
        return shadowOf(systemView(page));
    }

    private static WebView systemView(CommonWebFragment page) {
        // The system WebView is taken as the first child of the wrapper from getWebViewInstance,
        // so both helpers depend on that child order.
        return (WebView) page.getWebViewInstance().getChildAt(0);
    }

    /** The web tab offers the page its bridge and pins the text zoom. */
    @Test
    public void theWebTabHandsThePageItsBridgeWithAPinnedZoom() {
        CommonWebFragment page = openWebTab();

        assertNotNull(systemWebView(page).getJavascriptInterface("DRQFQ"));
        // 100 is the WebSettings text zoom percentage for unscaled text.
        assertEquals(100, systemView(page).getSettings().getTextZoom());
        assertTrue(page.visible);
    }

    /** The page asks for battery updates through its system bridge and gets each change as a call. */
    @Test
    public void thePageGetsBatteryChangesFromTheCleaner() {
        CommonWebFragment page = openWebTab();
        // The object under "QFQ_SYSTEM" is read from the shadow and cast; the cast fails if
        // another type is registered under that name.
        BatteryInfoBridge bridge = (BatteryInfoBridge) systemWebView(page).getJavascriptInterface("QFQ_SYSTEM");

        assertTrue(bridge.getPhoneInfo().contains("totalMemory"));
        bridge.registerBatteryCallback("app.onBattery");
        // Lets any work the bridge posted while registering run before the broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // A sticky ACTION_BATTERY_CHANGED with temperature 312 and health 3; the expected call
        // puts health first, then temperature, with further arguments after them.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_HEALTH, 3));
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow records the last URL loaded, so the battery change is seen as a javascript:
        // URL that calls the registered function name.
        String call = systemWebView(page).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:app.onBattery(3,312,"));
    }
}
