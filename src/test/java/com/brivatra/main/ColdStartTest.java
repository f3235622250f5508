package com.brivatra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfigHolder;
import app.sdk.core.privacy.PrivacyActivity;
import com.brivatra.main.widget.HomePagerView;
import host.AppHost;
import server.AppServer;

/**
 * The cold start from the launcher on a device with WeChat: privacy consent, WeChat sign-in on the
 * splash host, the splash ad, then the home with its tabs, the only activity of the task, which Back
 * twice leaves; refusing consent closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {

    private final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Follows the app while time passes until the condition holds (answers come from the server's thread). */
    private void tick(int checkBoxId) {
        CheckBox box = host.top().findViewById(checkBoxId);
        if (box != null) {
            box.setChecked(true);
        }
    }

    private static HomePagerView pager(View view) {
        if (view instanceof HomePagerView) {
            return (HomePagerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            HomePagerView found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private HomePagerView homeTabs() {
        Activity top = host.top();
        return top instanceof HomeActivity ? pager(top.getWindow().getDecorView()) : null;
    }

    @Test
    public void consentAndSignInLeadToTheHomeWithItsTabs() throws Exception {
        host.start(AppHost.launcherIntent());
        assertTrue(String.valueOf(host.top()), host.top() instanceof PrivacyActivity);

        tick(AppResources.id.cb_privacy);
        host.top().findViewById(AppResources.id.tv_positive).performClick();
        // The user taps WeChat sign-in once the splash offers it and the app's config has come.
        host.settleUntil(() -> host.top() instanceof MainSplashActivity && AppConfigHolder.getInstance().getConfig() != null
                && host.top().findViewById(AppResources.id.btn_wx_login).getVisibility() == View.VISIBLE);
        tick(AppResources.id.cb_privacy);
        host.top().findViewById(AppResources.id.btn_wx_login).performClick();
        host.settleUntil(() -> homeTabs() != null && homeTabs().getPageSize() > 0);

        assertTrue(String.valueOf(host.top()), homeTabs() != null && homeTabs().getPageSize() > 0);
        assertEquals(String.valueOf(host.activities()), 1, host.activities().size());
        assertTrue(PrivacyActivity.isPrivacyShown(RuntimeEnvironment.getApplication()));

        // Back twice from the home leaves the app.
        HomeActivity home = (HomeActivity) host.top();
        home.onBackPressed();
        home.onBackPressed();
        host.settle();
        assertEquals(Lifecycle.State.CREATED, home.getLifecycle().getCurrentState());
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        host.start(AppHost.launcherIntent());
        host.top().findViewById(AppResources.id.tv_negative).performClick();
        host.settle();
        host.top().findViewById(AppResources.id.tv_exit_app).performClick();
        host.settleUntil(() -> host.top() == null);

        assertNull(String.valueOf(host.top()), host.top());
        assertFalse(PrivacyActivity.isPrivacyShown(RuntimeEnvironment.getApplication()));
    }
}
