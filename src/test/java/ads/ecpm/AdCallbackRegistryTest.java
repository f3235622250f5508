/*
 * Checks that AdCallbackRegistry routes each result only to the callback registered under its key,
 * and its timing on the main looper. dispatchDelayed delivers one second later. scheduleRemove
 * drops a callback after one second but leaves it reachable until then. An empty key is refused.
 */
package ads.ecpm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackRegistryTest {

    @Test
    public void delayedResultReachesTheCallbackOfItsKeyAfterOneSecond() {
        AdCallbackRegistry registry = new AdCallbackRegistry();
        List<String> page = new ArrayList<>();
        List<String> other = new ArrayList<>();
        registry.register("page-key", page::add);
        registry.register("other-key", other::add);

        registry.dispatchDelayed("page-key", "rewarded");
        // At 999 ms nothing has arrived, and the next 1 ms brings the total to 1000, so the delay
        // is exactly one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(List.of(), page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertEquals(List.of("rewarded"), page);
        assertEquals(List.of(), other);
    }

    @Test
    public void scheduledRemovalDropsTheCallbackAndEmptyKeysAreRefused() {
        AdCallbackRegistry registry = new AdCallbackRegistry();
        List<String> results = new ArrayList<>();
        registry.register("", results::add);
        registry.register("key", results::add);

        registry.scheduleRemove("key");
        registry.dispatch("key", "before");
        // Once the second has passed the removal has run, so "after" is lost. "empty" is lost too
        // because the callback under "" was never kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        registry.dispatch("key", "after");
        registry.dispatch("", "empty");

        assertEquals(List.of("before"), results);
    }
}
