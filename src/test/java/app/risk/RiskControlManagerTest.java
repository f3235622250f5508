package app.risk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Set;

import ads.AdManager2;
import ads.manager.DeviceIdentifiers;
import app.sdk.core.data.model.AdSettings;
import app.wallet.web.ReturningUser;
import host.WithAppServer;

/** The phone check of the risk service: one-tap verification when USB debugging is on. */
@RunWith(RobolectricTestRunner.class)
public class RiskControlManagerTest extends WithAppServer {

    /** The requests with no fields that reached the server's root: the verification session's. */
    private static long sessionRequests() throws InterruptedException {
        ReturningUser.settle();
        return server.received().stream().filter(r -> r.path.isEmpty() && r.params.isEmpty()).count();
    }

    @Test
    public void phoneCheckAsksForAVerificationSessionOnlyWithUsbDebuggingOn() throws Exception {
        ReturningUser.start();
        // The server's risk settings turn the phone check on.
        AdSettings.RiskIndicator indicator = new AdSettings.RiskIndicator();
        indicator.setEnablePhoneCheck(true);
        DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getTemplate().setRiskIndicator(indicator);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RiskControlManager risk = (RiskControlManager) AdManager2.getStatsService();
        long before = sessionRequests();

        risk.checkPhone(home);
        assertEquals(before, sessionRequests());

        // USB debugging on, under the setting name the app reads (emptied in this build).
        Settings.Global.putInt(home.getContentResolver(), "", 1);
        risk.checkPhone(home);
        // The session and token come from an emptied path: the server's root answers none, and the
        // verification stops there.
        assertEquals(before + 1, sessionRequests());
    }

    @Test
    public void riskCheckScheduledBeforeTheRiskSettingsArriveDoesNotBlockLaterChecks() throws Exception {
        ReturningUser.start();
        AdSettings settings = DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getTemplate();
        settings.setRiskIndicator(null);
        RiskControlManager risk = new RiskControlManager();
        risk.scheduleRiskCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        settings.setRiskIndicator(new AdSettings.RiskIndicator());
        long before = statusChecks();
        risk.scheduleRiskCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(before + 1, statusChecks());
    }

    /** The risk status queries: GETs to the server's root whose one field (emptied name) is set. */
    private static long statusChecks() throws InterruptedException {
        ReturningUser.settle();
        return server.received().stream()
                .filter(r -> r.path.isEmpty() && r.method.equals("GET") && r.params.keySet().equals(Set.of(""))).count();
    }
}
