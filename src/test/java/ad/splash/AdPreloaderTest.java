/*
 * Tests AdPreloader with a scripted adapter that answers each load at once, so every callback runs
 * before the call that started it returns. enqueueLoad fills the cache and reports success. Each
 * loadAd passes an ad to notifyReady and starts a replacement load. A replacement whose eCPM
 * record repeats the last shown ad's is not cached. hasReadyAd and getEcpmInfo are static and
 * keyed by channel, type 4 and unit, so the cache state is read without the preloader instance.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import callbacks.AdError2;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    /** An ad network adapter that fills the ads it is given, one a load. */
    private static final class Network implements AdPreloader.AdLoader<TTLoadBase, List<TTLoadBase>> {
        /**
         * Ads are served first in, first out. Once the queue is empty, every startLoad fails with
         * 20001 "no fill".
         */
        final LinkedList<TTLoadBase> fills = new LinkedList<>();
        final List<String> failures = new ArrayList<>();
        /**
         * Counts startLoad calls. In the test it reaches 1 after enqueueLoad, 2 after the first
         * loadAd and 4 after the second.
         */
        int loads;

        @Override
        public void startLoad(AdPreloader.LoadCallback<TTLoadBase> callback) {
            loads++;
            if (fills.isEmpty()) {
                callback.onFailed(20001, "no fill");
            } else {
                callback.onLoaded("unit-a", fills.removeFirst());
            }
        }

        @Override
        public void notifyReady(TTLoadBase ad, List<TTLoadBase> shown) {
            // Appending to the caller's list records which ads were delivered and in what order.
            shown.add(ad);
        }

        @Override
        public void notifyFailed(int code, String message, List<TTLoadBase> shown) {
            // Failures that reach a waiting caller are kept here so the test can show none were
            // reported.
            failures.add(code + " " + message);
        }
    }

    /**
     * The instance initializer sets the protected ecpmInfo. Two ads built from the same info
     * object share that one record.
     */
    private static TTLoadBase ad(GMAdEcpmInfo info) {
        return new TTLoadBase("unit-a") {
            {
                ecpmInfo = info;
            }
        };
    }

    @Test
    public void preloadedAdIsHandedOnAndReplacedWhileARepeatedEcpmIsDropped() {
        GMAdEcpmInfo first = new GMAdEcpmInfo("pangle", "unit-a");
        // first and third are built with equal arguments but are separate objects. The test
        // expects a3 to be kept and its twin built from first to be dropped, so the repeat check
        // tells these two apart.
        GMAdEcpmInfo third = new GMAdEcpmInfo("pangle", "unit-a");
        TTLoadBase a1 = ad(first);
        TTLoadBase a3 = ad(third);
        Network network = new Network();
        network.fills.add(a1);
        network.fills.add(ad(first));
        network.fills.add(a3);
        AdPreloader<TTLoadBase, List<TTLoadBase>> preloader = new AdPreloader<>("pangle", 4, "unit-a");
        List<String> preload = new ArrayList<>();

        preloader.enqueueLoad(network, new AdError2() {
            @Override
            public void onSuccess() {
                preload.add("ready");
            }

            @Override
            public void onError(int code, String message) {
                preload.add("error " + code);
            }
        });
        // A single "ready" with no error shows the preload succeeded on its one load.
        assertEquals(List.of("ready"), preload);
        assertTrue(AdPreloader.hasReadyAd("pangle", 4, "unit-a"));
        assertTrue(AdPreloader.getEcpmInfo("pangle", 4, "unit-a").isSuccess());

        List<TTLoadBase> shown = new ArrayList<>();
        preloader.loadAd(network, shown);
        // a1 is shown from the cache; its replacement repeats a1's eCPM record and is not kept
        assertEquals(List.of(a1), shown);
        assertEquals(2, network.loads);
        assertFalse(AdPreloader.hasReadyAd("pangle", 4, "unit-a"));

        // The cache is empty here, so this call makes two loads. The first fetches a3 for the
        // caller and the second tries to refill, which takes loads from 2 to 4.
        preloader.loadAd(network, shown);
        assertEquals(List.of(a1, a3), shown);
        // the replacement after a3 finds no fill: nobody waits for it, so nobody is told
        assertEquals(4, network.loads);
        assertEquals(List.of(), network.failures);
    }
}
