/*
 * Checks that removing AdWebFragment takes away every battery listener its page registered with
 * the cleaner. The fragment is added to a plain FragmentActivity, its bridge gets two callbacks,
 * and after a synchronous removal the cleaner's listener count must match the count before the
 * fragment was added.
 */
package com.app.sdk.ui.web.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.ad.webbridge.BatteryInfoBridge;
import app.common.CleanerManager;
import battery.ControllerHub;
import battery.Listener;

@RunWith(RobolectricTestRunner.class)
public class AdWebFragmentTest {

    /** A closed web tab leaves no battery listener with the cleaner, however often its page registered. */
    @Test
    public void aClosedTabLeavesNoBatteryListenerBehind() {
        // The size is read through the cleaner's private controller field before the fragment
        // exists, so earlier listeners cancel out.
        List<Listener> listeners = ((ControllerHub) ReflectionHelpers.getField(CleanerManager.getInstance(), "controller")).listeners;
        int before = listeners.size();
        AdWebFragment page = new AdWebFragment();
        // An empty bundle gives the fragment arguments without any settings.
        page.setArguments(new Bundle());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The WebView is the first child of the container that getWebViewInstance returns, and the
        // bridge is looked up on it.
        WebView shown = (WebView) page.getWebViewInstance().getChildAt(0);
        BatteryInfoBridge bridge = (BatteryInfoBridge) shadowOf(shown).getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerBatteryCallback("app.one");
        bridge.registerBatteryCallback("app.two");
        shadowOf(Looper.getMainLooper()).idle();

        // commitNow runs the removal synchronously, so the fragment's view is torn down before the
        // count is compared.
        home.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        assertEquals(before, listeners.size());
    }
}
