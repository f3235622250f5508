/*
 * Robolectric tests for KsDramaActivity. One opens it through AppHost with a ksContentId and waits
 * for the fragment tagged kityewn5 to be added once the config loader has its answer from the
 * local AppServer. The other builds it with no extras and expects it to be finishing right after
 * setup. A Before step clears the ConfigLoader singleton's waiting callers and cache, so each test
 * fetches its config afresh.
 */
package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import config.ConfigLoader;
import host.AppHost;
import server.AppServer;

/** The Kuaishou drama host shows the SDK's drama page for a drama id, and closes without one. */
@RunWith(RobolectricTestRunner.class)
public class KsDramaActivityTest {

    /** The config loader is one for the process: forget what earlier tests left waiting or kept. */
    @Before
    public void forgetConfig() throws Exception {
        // The private waiting list is reached by reflection and cleared in place; callers left in
        // it by an earlier test would otherwise be answered by this test's config.
        Field waiting = ConfigLoader.class.getDeclaredField("waiting");
        waiting.setAccessible(true);
        ((List<?>) waiting.get(ConfigLoader.getInstance())).clear();
        ConfigLoader.getInstance().clearCache();
    }

    @Test
    public void showsTheDramaPageOnceTheUnlockConfigIsIn() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // Started before the screen opens, like the pay-channel setup in the membership tests.
            app.wallet.web.ReturningUser.start();
            AppHost host = new AppHost();
            // The id is put in as a long, 42L; an int extra would go in under a different type.
            Activity screen = host.start(new Intent(RuntimeEnvironment.getApplication(), KsDramaActivity.class).putExtra("ksContentId", 42L));
            // Waits at most 200 rounds of 20 ms for the fragment tag, settling the host each
            // round; the assertion after the loop reports a timeout.
            for (int i = 0; i < 200 && ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("kityewn5") == null; i++) {
                Thread.sleep(20);
                host.settle();
            }
            assertNotNull(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("kityewn5"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void closesWithoutADramaId() {
        // No ksContentId extra is given, so the activity is expected to be finishing by the end of
        // setup.
        Activity screen = Robolectric.buildActivity(KsDramaActivity.class, new Intent(RuntimeEnvironment.getApplication(), KsDramaActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
    }
}
