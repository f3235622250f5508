/*
 * Robolectric test that first places an order through the app's own RequestBuilder against the
 * local AppServer and waits for its reply. It then opens MemberChargeHistoryActivity through
 * AppHost, waits for the list's first page, and checks the first row's id, amount and status
 * fields against that order. The order must exist before the screen opens, because the history
 * loads only once.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zenvovia.huanhuanwatch.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.context.AdSdkManager;
import app.context.NetworkService;
import app.helpers.RequestBuilder;
import host.AppHost;
import server.AppServer;

/** The payment history lists the user's orders from the server, newest first, unpaid ones marked. */
@RunWith(RobolectricTestRunner.class)
public class MemberChargeHistoryActivityTest {

    /**
     * Reads the text of the TextView with the given id inside a row or one of its sections; the
     * cast fails if that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewestOrderWithItsAmountAndUnpaidStatus() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            List<JSONObject> placed = new ArrayList<>();
            // Sends a GET to pay/pay-record on the base URL that getShareDesc returns, placing a
            // wechat order with an amount of 12 for the app.
            RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareDesc(), "pay/pay-record")
                    .addParam("paysource", "app").addParam("applicationType", 1).addParam("amount", "12")
                    .addParam("channel", "wechat")
                    .send(new NetworkService.ResponseCallback<JSONObject>() {
                        // Tells the network service which type to parse the response into, here
                        // the raw JSONObject.
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            placed.add(data);
                        }

                        // Errors are ignored, so a failed order leaves placed empty and
                        // placed.get(0) below throws.
                        @Override
                        public void onError(String code) {
                        }
                    });
            // Waits at most 200 rounds of 20 ms for the order reply to be delivered on the main
            // looper.
            for (int i = 0; i < 200 && placed.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            AppHost host = new AppHost();
            Activity screen = host.start(new Intent(RuntimeEnvironment.getApplication(), MemberChargeHistoryActivity.class));
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // Until the first page is in, the list shows its empty view.
            for (int i = 0; i < 200 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty(); i++) {
                Thread.sleep(20);
                // The refresh layout's auto refresh starts its first load after a delay.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                host.settle();
            }
            // Child 0 is the first laid-out row; the test expects the order it just placed to be
            // there.
            View row = list.getChildAt(0);
            assertEquals(placed.get(0).getString("id"), text(row.findViewById(R.id.ll_id), cn.app_dialer.library.R.id.tv_info));
            // The amount "12" sent with the order is expected back formatted with the currency
            // sign and two decimals, "￥12.00".
            assertEquals("￥12.00", text(row.findViewById(cn.app_dialer.library.R.id.ll_money), cn.app_dialer.library.R.id.tv_info));
            assertEquals("等待支付", text(row.findViewById(R.id.ll_name), cn.app_dialer.library.R.id.tv_status));
        } finally {
            server.stop();
        }
    }
}
