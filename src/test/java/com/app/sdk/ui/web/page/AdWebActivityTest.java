/*
 * Checks the H5 ad page's QFQ_SYSTEM bridge against the battery code. Each test opens
 * AdWebActivity through AppHost with an empty settings object, fetches the bridge from the
 * WebView's shadow, and registers a callback. The tests then read the javascript: URL the page
 * loads, the listener count on the cleaner's controller after the page closes, or what a volume
 * key does while back is intercepted.
 */
package com.app.sdk.ui.web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

import app.ad.webbridge.BatteryInfoBridge;
import app.common.CleanerManager;
import app.wallet.web.ReturningUser;
import battery.ControllerHub;
import battery.Listener;
import host.AppHost;
import host.WithAppServer;

/** The H5 ad page hands the phone's battery state to the callback its page registers on QFQ_SYSTEM. */
@RunWith(RobolectricTestRunner.class)
public class AdWebActivityTest extends WithAppServer {

    @Test
    public void thePagesBatteryCallbackGetsTheBatteryState() throws Exception {
        ReturningUser.start();
        AppHost host = new AppHost();
        // The page reads its address and its settings under one key, emptied in this build (""):
        // an empty settings object there opens it.
        AdWebActivity page = (AdWebActivity) host.start(AppHost.screenIntent(AdWebActivity.class.getName(), "={}"));
        WebView webView = page.getWebView();
        // The bridge is fetched under the name the page registered, so the test calls it as the
        // page's script would.
        BatteryInfoBridge bridge = (BatteryInfoBridge) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM");

        bridge.registerBatteryCallback("app.onBattery");
        // Registering should make the page load a javascript: URL that calls the named function;
        // idling runs that load, and the shadow keeps the last loaded URL.
        shadowOf(Looper.getMainLooper()).idle();

        String js = shadowOf(webView).getLastLoadedUrl();
        assertTrue(js, js != null && js.startsWith("javascript:app.onBattery("));
    }

    @Test
    public void aGermanPhoneSendsTheBatteryStateAsEightArguments() throws Exception {
        Locale locale = Locale.getDefault();
        // German formatting writes decimals with a comma, so a number formatted by the locale
        // would split into extra pieces at the commas; eight pieces means every value stayed one
        // argument.
        Locale.setDefault(Locale.GERMANY);
        try {
            ReturningUser.start();
            AdWebActivity page = (AdWebActivity) new AppHost().start(AppHost.screenIntent(AdWebActivity.class.getName(), "={}"));
            WebView webView = page.getWebView();
            ((BatteryInfoBridge) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("app.onBattery");
            shadowOf(Looper.getMainLooper()).idle();

            String js = shadowOf(webView).getLastLoadedUrl();
            assertEquals(js, 8, js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')).split(",").length);
        } finally {
            // The default locale is restored even when the assertion fails, so later tests keep
            // their own locale.
            Locale.setDefault(locale);
        }
    }

    /** A closed page leaves no battery listener with the cleaner, however often its page registered. */
    @Test
    public void aClosedPageLeavesNoBatteryListenerBehind() throws Exception {
        ReturningUser.start();
        AppHost host = new AppHost();
        // The listener list is reached through the cleaner's private controller field; its size is
        // taken before the page opens, so listeners left by earlier code cancel out.
        List<Listener> listeners = ((ControllerHub) ReflectionHelpers.getField(CleanerManager.getInstance(), "controller")).listeners;
        int before = listeners.size();
        AdWebActivity page = (AdWebActivity) host.start(AppHost.screenIntent(AdWebActivity.class.getName(), "={}"));
        BatteryInfoBridge bridge = (BatteryInfoBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerBatteryCallback("app.one");
        // Two registrations on one page, which must both be gone once the page closes.
        bridge.registerBatteryCallback("app.two");
        shadowOf(Looper.getMainLooper()).idle();

        page.finish();
        // settle carries the finish through the activity's teardown before the size is compared.
        host.settle();

        assertEquals(before, listeners.size());
    }

    @Test
    public void whileBackIsInterceptedAVolumeKeyStaysWithTheSystem() throws Exception {
        ReturningUser.start();
        AdWebActivity page = (AdWebActivity) new AppHost().start(AppHost.screenIntent(AdWebActivity.class.getName(), "={}"));
        // With back intercepted, the page hands back presses to its script as javascript:onBack().
        page.enableBackIntercept();

        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        shadowOf(Looper.getMainLooper()).idle();

        // A volume key must not lead to that load; the last loaded URL has to be something else.
        assertNotEquals("javascript:onBack()", shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
