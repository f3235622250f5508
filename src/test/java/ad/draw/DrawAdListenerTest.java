/*
 * Checks that DrawAdListener reports each draw-ad event twice: once through the six-argument
 * QfqReportEvent loader and once through QfqStatistics, both tagged with the ad_id of the event's
 * map. Show and click carry the id, while a failure without one yields an empty id and passes its
 * message along.
 */
package ad.draw;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.report.QfqReportEvent;

@RunWith(RobolectricTestRunner.class)
public class DrawAdListenerTest {

    private final List<String> reports = new ArrayList<>();
    private final List<String> statistics = new ArrayList<>();

    /**
     * Both loaders are set through static init calls, so they are reset after each test to keep
     * these recording lambdas from receiving other tests' events.
     */
    @After
    public void tearDown() {
        QfqReportEvent.init(null);
        QfqStatistics.init(null);
    }

    @Test
    public void drawAdEventsAreCountedAndReportedWithTheirAdId() {
        QfqReportEvent.init(new QfqReportEventLoader() {
            @Override
            public void reportEvent(String eventType, String param1, String param2, String param3) {
            }

            @Override
            public void reportEvent(String tag, String key1, String key2, String eventType, String param1) {
            }

            // Only this overload records, and the expected list shows the listener reports all
            // three events through it: ad id, tag, event, channel, then message or null.
            @Override
            public void reportEvent(String tag, String key1, String key2, String eventType, String param1, String param2) {
                reports.add(key1 + "/" + key2 + "/" + eventType + "/" + param1 + "/" + param2);
            }
        });
        // optString returns "" for a missing ad_id, which is why the failure entry ends in a
        // space.
        QfqStatistics.init((eventId, params) -> statistics.add(eventId + " " + params.optString("ad_id")));
        DrawAdListener listener = new DrawAdListener();
        Map<String, Object> shown = new HashMap<>();
        shown.put("ad_id", 7001);
        Map<String, Object> noId = new HashMap<>();

        listener.onDPAdShow(shown);
        listener.onDPAdClicked(shown);
        // With no ad_id in the map, the report's first field comes out empty and the failure
        // message fills the last field.
        listener.onDPAdRequestFail(3, "no fill", noId);

        assertEquals(List.of("7001/QFQDrawAd/onAdShow/csj/null",
                "7001/QFQDrawAd/onAdClicked/csj/null",
                "/QFQDrawAd/onError/csj/no fill"), reports);
        assertEquals(List.of("dpAdShow 7001", "dpAdClicked 7001", "dpAdFail "), statistics);
    }
}
