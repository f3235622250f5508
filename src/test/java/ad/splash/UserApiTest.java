package ad.splash;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig2;
import ads.UserService;
import ads.ecpm.SdkInitializer;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    @Test
    public void rewardAnswerWithTheCoinsButNoBalanceTellsTheCoins() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            SdkInitializer.initSdk(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
            // The reward's path is emptied in this build, so it comes to the server's root; no user
            // info has been loaded, and the answer grants 10 coins without the ext (balance) part.
            server.on("", request -> new JSONObject().put("status", 0).put("model", new JSONObject().put("coin", 10)));
            List<String> calls = new ArrayList<>();
            new UserApi().requestLogin("u1", 1, "sign", new UserService.UserResultCallback() {
                public void onSuccess(String coins) { calls.add("success " + coins); }
                public void onFailure(String message) { calls.add("failure"); }
            });
            AdFormatsTest.await(() -> !calls.isEmpty());
            assertEquals(List.of("success 10"), calls);
        } finally {
            server.stop();
        }
    }
}
