package app.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.context.AdSdkManager;
import app.context.NetworkService;
import app.helpers.RequestBuilder;
import member.MemberStatus;
import server.AppServer;
import server.routes.ContentMembershipRoutes;

/** Membership follows the server: an order only makes a member once its pay channel reports it paid. */
@RunWith(RobolectricTestRunner.class)
public class MemberManagerTest {

    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(List<?> answers, int count) throws InterruptedException {
        for (int i = 0; i < 200 && answers.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, answers.size());
    }

    /** The purchase screen's order request (pay/pay-record) for a 30 yuan package; answers its id. */
    private static String placeOrder() throws Exception {
        List<JSONObject> answers = new ArrayList<>();
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareDesc(), "pay/pay-record")
                .addParam("paysource", "app").addParam("applicationType", 1).addParam("amount", "30")
                .addParam("channel", "alipay")
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        answers.add(data);
                    }

                    @Override
                    public void onError(String code) {
                        answers.add(null);
                    }
                });
        await(answers, 1);
        assertNotNull(answers.get(0));
        return answers.get(0).getString("id");
    }

    /** The purchase screen's confirmation after the channel's answer (pay/pay-callback). */
    private static void confirm(String orderId) throws Exception {
        List<JSONObject> answers = new ArrayList<>();
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareDesc(), "pay/pay-callback")
                .addParam("in_trade_no", orderId)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        answers.add(data);
                    }

                    @Override
                    public void onError(String code) {
                        answers.add(null);
                    }
                });
        await(answers, 1);
    }

    private static MemberStatus refresh() throws InterruptedException {
        List<MemberStatus> answers = new ArrayList<>();
        MemberManager.getInstance().requestMembershipInfo(answers::add);
        await(answers, 1);
        return answers.get(0);
    }

    @Test
    public void anUnpaidOrderMakesNoMemberAndAPaidOneDoes() throws Exception {
        String unpaid = placeOrder();
        confirm(unpaid);
        assertFalse(refresh().active);
        assertFalse(MemberManager.getInstance().isMember());
        assertFalse(MemberManager.getInstance().isVip());

        String paid = placeOrder();
        ContentMembershipRoutes.channelPaid(paid);
        confirm(paid);
        MemberStatus status = refresh();
        assertTrue(status.active);
        assertEquals(30, status.remaining);
        assertTrue(MemberManager.getInstance().isMember());
        assertTrue(MemberManager.getInstance().isVip());
    }
}
