/*
 * Robolectric tests for MembershipPackageListActivity. Each test starts the local AppServer,
 * ReturningUser and the pay channels and resets the member state. A shared helper opens the list,
 * checks the three packages, checks the agreement toast, ticks the agreement and taps pay. One
 * test leaves the pay channel without an answer and expects an error toast and no membership; the
 * other makes the channel report the order paid on the server and expects a member and a finished
 * list.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ellatia.MemberManager;
import app.wallet.web.ReturningUser;
import host.AppHost;
import pay.PayChannelRegistry;
import server.AppServer;
import server.routes.ContentMembershipRoutes;

/**
 * The package list shows the server's packages; paying needs the agreement ticked; an order the
 * pay channel does not pay leaves the user without membership, a paid one makes a member.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipPackageListActivityTest {

    /**
     * Per-test server and host, because JUnit creates a new instance for each test method.
     */
    private final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // Registers an installed package named com.tencent.mm with Robolectric's package manager,
        // which the helper relies on when it asserts that the WeChat option starts checked.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        server.start();
        ReturningUser.start();
        // The main screen sets up the pay channels before any purchase.
        PayChannelRegistry.getInstance().init();
        MemberManager.getInstance().invalidate(false);
    }

    @After
    public void tearDown() {
        // Clears the paid answer set by a test, so a later test starts again with a channel that
        // does not pay.
        PayChannelRegistry.answerPaid(null);
        server.stop();
    }

    /** The app's toasts show their text in a view of their own. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Each round sleeps 20 ms for server threads, then lets the host settle; settle(50) therefore
     * waits at least one second.
     */
    private void settle(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(20);
            host.settle();
        }
    }

    /** Opens the list, waits for the packages and taps pay with the agreement ticked. */
    private Activity buyTheFirstPackage() throws Exception {
        Activity screen = host.start(new Intent(RuntimeEnvironment.getApplication(), MembershipPackageListActivity.class));
        RecyclerView packages = screen.findViewById(R.id.rv_charge);
        for (int i = 0; i < 200 && packages.getChildCount() == 0; i++) {
            settle(1);
        }
        // The local server is expected to offer exactly three packages.
        assertEquals(3, packages.getChildCount());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_wechat)).isChecked());

        screen.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        host.settle();
        // The first tap is made with the agreement unticked and must be refused with this toast.
        assertEquals("请勾选同意协议", toastText());

        ((CheckBox) screen.findViewById(cn.app_dialer.library.R.id.cb_privacy)).setChecked(true);
        // The pay button takes one tap per half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        return screen;
    }

    @Test
    public void anOrderThePayChannelDoesNotPayMakesNoMember() throws Exception {
        Activity screen = buyTheFirstPackage();
        settle(50);
        // Without an answerPaid handler the order stays unpaid, and this toast text is expected
        // after about 50 settle rounds.
        assertEquals("请联系客服微信请求异常", toastText());
        assertFalse(MemberManager.getInstance().isMember());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPaidOrderMakesAMemberAndClosesTheList() throws Exception {
        // The handler marks the order as paid on the server by the orderId the payment carries, so
        // a later membership check can find it.
        PayChannelRegistry.answerPaid(payment -> ContentMembershipRoutes.channelPaid(payment.get("orderId")));
        Activity screen = buyTheFirstPackage();
        // Each round advances main-looper time by 200 ms, so timers that wait for the paid state
        // can fire.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(screen.isFinishing());
        assertTrue(MemberManager.getInstance().isMember());
    }
}
