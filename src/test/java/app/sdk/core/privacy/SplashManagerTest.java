/*
 * Drives a returning user's cold start through AppHost against a local AppServer, with the privacy
 * flag and an openId stored first. It records every created activity with its "code" extra, then
 * backgrounds the app for a set time on the looper clock and brings it back. After 31 seconds it
 * expects MainSplashActivity carrying splash2; after 20 seconds it expects no created screen whose
 * name contains Splash. Together the two tests bracket a cutoff between 20 and 31 seconds.
 */
package app.sdk.core.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The splash ad of a returning user's start, and the hot-start splash after a long stay in the background. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.sdk.core.privacy") // its System.nanoTime follows the looper's clock
public class SplashManagerTest {

    private final AppServer server = new AppServer();
    private final AppHost host = new AppHost();
    /**
     * Each entry is "SimpleName:code"; getStringExtra returns null when the extra is absent,
     * giving "Name:null".
     */
    private final List<String> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o-returning");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Notes each screen the app opens, with the splash code it carries. */
    private void recordOpenedScreens() {
        // Each call adds a listener to the shared application, so each test calls it exactly once,
        // inside startThenReturnAfter.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                opened.add(activity.getClass().getSimpleName() + ":" + activity.getIntent().getStringExtra("code"));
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

    private boolean splashUp() {
        Activity top = host.top();
        // A screen of either SplashActivity class counts as a splash still up.
        return top instanceof sdk.core.base.splash.activity.SplashActivity || top instanceof SplashActivity;
    }

    /** A returning user's cold start up to the home, then a stay of that long in the background. */
    private void startThenReturnAfter(Duration away) throws Exception {
        recordOpenedScreens();
        host.start(AppHost.launcherIntent());
        host.settleUntil(() -> opened.contains("MainSplashActivity:splash") && !splashUp());
        // Repeats the wait condition so that a settle that ran out fails here, with the recorded
        // list as the message.
        assertTrue(opened.toString(), opened.contains("MainSplashActivity:splash") && !splashUp());
        // Clearing the list leaves only screens created after the return for the tests to check.
        opened.clear();

        host.background();
        // Advances the looper clock; the class's instrumented package makes its System.nanoTime
        // follow this clock, so the time away is measured on it.
        shadowOf(Looper.getMainLooper()).idleFor(away);
        host.foreground();
    }

    @Test
    public void backFromMoreThanThirtySecondsInTheBackgroundShowsTheHotSplash() throws Exception {
        startThenReturnAfter(Duration.ofSeconds(31));
        host.settleUntil(() -> opened.contains("MainSplashActivity:splash2") && !splashUp());
        assertTrue(opened.toString(), opened.contains("MainSplashActivity:splash2"));
    }

    @Test
    public void backFromAShortStayShowsNoSplash() throws Exception {
        startThenReturnAfter(Duration.ofSeconds(20));
        // The condition is never true, so settleUntil runs to its own limit and a late splash
        // would still be recorded.
        host.settleUntil(() -> false);
        assertFalse(opened.toString(), opened.toString().contains("Splash"));
    }
}
