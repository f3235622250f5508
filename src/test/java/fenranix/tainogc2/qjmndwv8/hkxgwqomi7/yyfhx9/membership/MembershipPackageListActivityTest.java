package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ellatia.MemberManager;
import host.AppHost;
import pay.PayChannelRegistry;
import server.AppServer;

/**
 * The package list shows the server's packages; paying needs the agreement ticked, and a pay
 * channel that does not answer paid leaves the user without membership.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipPackageListActivityTest {

    /** The app's toasts show their text in a view of their own. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listsThePackagesAndAnUnpaidPurchaseMakesNoMember() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // The main screen sets up the pay channels before any purchase.
            PayChannelRegistry.getInstance().init();
            AppHost host = new AppHost();
            Activity screen = host.start(new Intent(RuntimeEnvironment.getApplication(), MembershipPackageListActivity.class));
            RecyclerView packages = screen.findViewById(R.id.rv_charge);
            for (int i = 0; i < 200 && packages.getChildCount() == 0; i++) {
                Thread.sleep(20);
                host.settle();
            }
            assertEquals(3, packages.getChildCount());
            assertEquals(true, ((RadioButton) screen.findViewById(R.id.rb_wechat)).isChecked());

            screen.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
            host.settle();
            assertEquals("请勾选同意协议", toastText());

            ((CheckBox) screen.findViewById(cn.app_dialer.library.R.id.cb_privacy)).setChecked(true);
            // The pay button takes one tap per half second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            screen.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                host.settle();
            }
            assertFalse(MemberManager.getInstance().isMember());
            assertFalse("请勾选同意协议".equals(toastText()));
        } finally {
            server.stop();
        }
    }
}
