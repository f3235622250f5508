package app.client.core.loader;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import vch.qqf.common.report.QfqReportEvent;

@RunWith(RobolectricTestRunner.class)
public class ReportEventImplTest {

    /** The login manager hands this loader to the SDK's reporter; an ad error then reaches the app's error log. */
    @Test
    public void sdkEventReportsReachTheAppsErrorLog() {
        QfqReportEvent.init(new ReportEventImpl());

        QfqReportEvent.reportEvent(null, "ad42", "QFQDrawAd", "onError", "csj", "timeout");

        assertTrue(ShadowLog.getLogsForTag("AppBridge").stream()
                .anyMatch(log -> log.msg.contains("ad42/QFQDrawAd onError: csj, timeout")));
    }
}
