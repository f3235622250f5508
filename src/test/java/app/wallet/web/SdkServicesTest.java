/*
 * Runs against the app server set up by WithAppServer and checks, through AdSdkManager, that the
 * app's start registered its own class for each SDK service. It then drives two kinds of requests
 * the way screens do: a check-in sent through the network service, keyed by the share service, and
 * two config lookups by id. Both are answered asynchronously and collected by polling the main
 * looper in settle.
 */
package app.wallet.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.context.AdSdkManager;
import app.context.ConfigService;
import app.context.NetworkService;
import host.WithAppServer;

/** The SDK services the app registers at its start, reached the way the app's screens reach them. */
@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest extends WithAppServer {

    @Test
    public void startRegistersTheServicesAndAnAnswersWalletReachesTheUserService() throws Exception {
        assertTrue(AdSdkManager.getConfigService() instanceof ConfigLoader);
        assertTrue(AdSdkManager.getVideoService() instanceof VideoCacheManager);
        assertTrue(AdSdkManager.getShareService() instanceof WebRouter);
        assertTrue(AdSdkManager.getUserService() instanceof UserStore);
        assertTrue(AdSdkManager.getSdkInfoService() instanceof SdkInfoProvider);
        assertTrue(AdSdkManager.getLoginService() instanceof WechatLoginHandler);
        // The network service has no static getter, so it is fetched from the manager instance by
        // its interface class.
        NetworkService network = AdSdkManager.getInstance().getService(NetworkService.class);
        assertTrue(network instanceof RequestSender);

        // The array holder lets the anonymous callback store the answer; it stays null if onError
        // fires, which makes the later optInt throw.
        JSONObject[] model = new JSONObject[1];
        network.getRequest(AdSdkManager.getShareService().getShareKey(), "Home/Checkin", new JSONObject(),
                new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        model[0] = data;
                    }

                    @Override
                    public void onError(String code) {
                    }
                });
        // Answers reach the callback through the main looper after network work elsewhere, so the
        // looper must be idled before model is read.
        settle();

        // The first check-in gives the first day's coins; the answer's ext (coins / 10000 yuan)
        // reaches the user service through RequestSender.
        assertEquals(10, model[0].optInt("coin"));
        // At the rate in the comment above, 10 coins / 10000 = 0.001 yuan; the 1e-9 tolerance
        // absorbs floating-point error.
        assertEquals(0.001, AdSdkManager.getUserService().getBalance(), 1e-9);
    }

    @Test
    public void abTestGroupsComeBackAsTheirParameters() throws Exception {
        String[] got = new String[2];
        ConfigService config = AdSdkManager.getConfigService();
        // Id 7 is a real lookup whose answer carries a group, and either group 0 or group 1 is
        // accepted.
        config.loadConfigById(7, value -> got[0] = value);
        config.loadConfigById(-1, value -> got[1] = value);
        settle();

        int group = new JSONObject(got[0]).getInt("group");
        assertTrue(group == 0 || group == 1);
        // A negative id is answered at once with no config, which the loader passes on as "".
        assertEquals("", got[1]);
    }

    /**
     * Fifty rounds of idling and a 20 ms sleep give background answers about a second to be
     * posted; anything slower would be missed.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
