/*
 * Robolectric tests for ConfigService. They start a local AppServer for each test, reset the
 * process-wide config request by reflection, and call loadConfigById or addConfigListener. They
 * then count the requests the server saw and read what the callbacks received and what was stored
 * in MMKV, to check which answers come from the network and which from the cache.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.context.AdSdkManager;
import app.context.ConfigService;
import baseconfig.BaseRequest;
import server.AppServer;

/** The app's remote config through its config service: fetched from the server, then answered from the cache until it expires. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * Since JUnit makes a new test instance for each test method, each test gets its own server
     * and answer list, while the config singletons live on for the whole process.
     */
    private final AppServer server = new AppServer();
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The config request is a process singleton: an earlier test's answer or unanswered request stays in it.
        for (String name : new String[] {"config", "loading"}) {
            // Sets BaseRequest's private config to null and loading to false on the
            // GetAppJsonConfigRequest singleton. This is needed because an earlier test's cached
            // answer or pending request would otherwise satisfy this test without any request
            // being sent.
            Field field = BaseRequest.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(GetAppJsonConfigRequest.getInstance(), name.equals("loading") ? (Object) false : null);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits at most 100 rounds of 20 ms, idling the main looper each time. It returns without
     * failing on timeout, so the assertions after it report the failure.
     */
    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Counts every received request whose path ends with the given suffix, repeats included.
     */
    private long requests(String path) {
        return server.received().stream().filter(r -> r.path.endsWith(path)).count();
    }

    @Test
    public void configsAreFetchedOnceThenAnsweredFromTheCache() throws Exception {
        ConfigService service = AdSdkManager.getConfigService();
        List<JSONObject> appConfigs = new ArrayList<>();
        service.addConfigListener(appConfigs::add);
        service.loadConfigById(7, answers::add);
        await(() -> answers.size() == 1 && appConfigs.size() == 1);
        // No await follows these second calls, so the assertions below expect them to be answered
        // synchronously from the cache. Worked case: answers goes from 1 to 2 and appConfigs from
        // 1 to 2, while the AbTest request count stays at 1.
        service.loadConfigById(7, answers::add);
        service.addConfigListener(appConfigs::add);

        assertEquals(1, requests("Home/AbTest"));
        assertEquals(2, answers.size());
        assertEquals(answers.get(0), answers.get(1));
        assertTrue(answers.get(0).startsWith("{\"group\":"));
        // The fetched test config is cached in MMKV under AbTestConfig_ followed by the test id,
        // and the cached text carries an expiredAt field.
        assertTrue(MMKV.defaultMMKV().decodeString("AbTestConfig_7").contains("expiredAt"));
        assertEquals(2, appConfigs.size());
        assertTrue(appConfigs.get(1).optLong("expiredAt") > System.currentTimeMillis());
        // Zero or one app-config request is accepted.
        assertTrue(requests("Home/GetAppJsonConfig") <= 1);
    }

    @Test
    public void anExpiredCacheIsFetchedAgainAndANegativeTestIdAsksNothing() throws Exception {
        // An expiredAt of 1 ms after the epoch is long past, so the cached "old" value must not be
        // used.
        MMKV.defaultMMKV().encode("AbTestConfig_8", "{\"parameters\":\"old\",\"expiredAt\":1}");
        ConfigService service = AdSdkManager.getConfigService();
        service.loadConfigById(8, answers::add);
        service.loadConfigById(-1, answers::add);
        await(() -> answers.size() == 2);

        // The first answer is the empty string, which comes from the -1 call; the refetched id-8
        // answer arrives second and must differ from "old".
        assertEquals("", answers.get(0));
        assertFalse(answers.get(1).equals("old"));
        // Exactly one AbTest request is expected: the refetch for id 8, with none for -1.
        assertEquals(1, requests("Home/AbTest"));
    }
}
