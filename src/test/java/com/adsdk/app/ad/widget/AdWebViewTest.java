/*
 * Checks in Robolectric that AdWebView turns JavaScript on when it loads a page, and that a linked
 * SwipeRefreshLayout is enabled only while the view sits at the top. The test loads one address,
 * links a fresh layout, then scrolls to 120 and back to 0, watching the layout's enabled flag
 * after each move.
 */
package com.adsdk.app.ad.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {

    @Test
    public void pageLoadsWithScriptsAndPullsToRefreshOnlyAtTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdWebView webView = new AdWebView(activity, null);
        webView.loadPage("https://web.example/page");

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://web.example/page", shadowOf(webView).getLastLoadedUrl());

        SwipeRefreshLayout refresh = new SwipeRefreshLayout(activity);
        webView.setSwipeRefreshLayout(refresh, true);
        webView.scrollTo(0, 120);
        assertFalse(refresh.isEnabled());
        webView.scrollTo(0, 0);
        assertTrue(refresh.isEnabled());
        // Passing false unlinks the layout, so a later return to the top leaves it disabled. The
        // scroll to 5 first moves the view off 0, so that the scroll back to 0 is a real change of
        // position.
        webView.setSwipeRefreshLayout(refresh, false);
        webView.scrollTo(0, 5);
        webView.scrollTo(0, 0);
        assertFalse(refresh.isEnabled());
    }
}
