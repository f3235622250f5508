package com.brivatra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import server.AppServer;

/** The cold start from the launcher, with consent given and with consent refused. */
@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {

    private static final String HOME = "app.drama.feature.main.DramaMainActivity";
    private static final String SPLASH = "com.brivatra.main.MainSplashActivity";
    private static final String PRIVACY = "app.sdk.core.privacy.PrivacyActivity";
    private static final String SPLASH_AD = "app.sdk.core.privacy.SplashActivity";

    private final AppServer server = new AppServer();
    private final List<String> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server.start();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                opened.add(activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void consentGivenSignsInShowsTheSplashAdThenTheHomeTabs() throws Exception {
        AppHost host = new AppHost();
        Activity privacy = host.start(AppHost.launcherIntent());
        assertEquals(List.of(HOME, SPLASH, PRIVACY), opened);

        view(privacy, "tv_positive").performClick();
        Activity splash = await(host, SPLASH);
        ((CheckBox) view(splash, "cb_privacy")).setChecked(true);
        view(splash, "btn_wx_login").performClick();

        Activity home = await(host, HOME);
        assertTrue(opened.contains(SPLASH_AD));
        ViewGroup content = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.VISIBLE, content.getVisibility());
        ViewGroup pager = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals("HomePagerView", pager.getClass().getSimpleName());
        assertTrue(((ViewGroup) pager.getChildAt(1)).getChildCount() > 0);
    }

    @Test
    public void consentRefusedWhereItMustBeGivenClosesTheApp() throws Exception {
        AppHost host = new AppHost();
        Activity privacy = host.start(AppHost.launcherIntent());

        view(privacy, "tv_negative").performClick();
        host.settle();
        assertSame(privacy, host.top());
        assertEquals(View.VISIBLE, view(privacy, "ll_content_2").getVisibility());

        view(privacy, "tv_exit_app").performClick();
        host.settle();
        assertNull(host.top());
    }

    /** Lets the app run (its looper, and time for its server calls) until the activity is on top. */
    private static Activity await(AppHost host, String activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            host.settle();
            Activity top = host.top();
            if (top != null && top.getClass().getName().equals(activity)) {
                return top;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        throw new AssertionError("never reached " + activity + "; on top:\n" + AppHost.describe(host.top()));
    }

    private static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }
}
