/*
 * Tests NetworkServiceImpl's get and post against a local AppServer that each test starts and
 * stops. Each call gets a Recorder as its callback. await then pumps the main looper until that
 * Recorder has seen a finish event. The assertions check the order of success, error and finish
 * events, and they also check either what the server answered or, in one test, what it received.
 */
package network;

import static org.junit.Assert.assertEquals;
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

import server.AppServer;
import vch.qqf.common.service.IQfqNetworkService;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceImplTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppServer.
     */
    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so the server is up before any request is sent.
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Records what the SDK's callback is told. */
    private static final class Recorder implements IQfqNetworkService.IQfqNetworkCallback<JSONObject> {
        /**
         * Callbacks are appended in the order they arrive, e.g. success then finish:true. Tests
         * compare the whole list, so an extra or reordered callback fails them.
         */
        final List<String> events = new ArrayList<>();
        JSONObject model;
        JSONObject ext;
        String error;

        @Override
        public Class<JSONObject> getClazz() {
            // Tells the SDK to deliver each result as a JSONObject.
            return JSONObject.class;
        }

        @Override
        public void onFinish(boolean success) {
            events.add("finish:" + success);
        }

        @Override
        public void onSuccess(JSONObject result) {
            model = result;
            events.add("success");
        }

        @Override
        public void onError(String message) {
            error = message;
            events.add("error");
        }

        @Override
        public void onExtResponse(JSONObject ext) {
            // Not added to events, so the ext object's arrival never changes the event order the
            // tests assert.
            this.ext = ext;
        }
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s at most), and idles the main looper each round
     * so callbacks posted to it run. It returns early once a finish event is recorded. It does not
     * fail on timeout; the assertions catch that.
     */
    private static void await(Recorder recorder) throws InterruptedException {
        for (int i = 0; i < 200 && recorder.events.stream().noneMatch(e -> e.startsWith("finish")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getHandsOnTheModelAndTheExtObject() throws Exception {
        Recorder recorder = new Recorder();
        // Empty params. The test expects the answer for this path to carry an ext object besides
        // the model.
        new NetworkServiceImpl().get("https://main.example/", "Home/GetCheckinSetting", new JSONObject(), recorder);
        await(recorder);

        // success must arrive before finish:true, and nothing else may be reported.
        assertEquals(List.of("success", "finish:true"), recorder.events);
        assertNotNull(recorder.model);
        assertNotNull("the server's ext object reaches the SDK", recorder.ext);
        assertTrue(recorder.ext.has("coin"));
    }

    @Test
    public void aRefusedCodeIsReportedWithTheServersMessage() throws Exception {
        JSONObject params = new JSONObject().put("code", "c1").put("appId", "wx1");
        Recorder first = new Recorder();
        // The same code and appId are sent twice. The first use should yield an openid and the
        // second should be refused.
        new NetworkServiceImpl().post("https://main.example/", "WeiXin/GetUserInfo", params, first);
        await(first);
        Recorder second = new Recorder();
        new NetworkServiceImpl().post("https://main.example/", "WeiXin/GetUserInfo", params, second);
        await(second);

        assertTrue(first.model.optString("openid").length() > 0);
        assertEquals(List.of("error", "finish:false"), second.events);
        // The error text must be the server's own message, passed through unchanged.
        assertEquals("code already used", second.error);
    }

    /** The SDK's GET goes out as a GET with its params in the query, its POST as a POST. */
    @Test
    public void getIsSentAsGetAndPostAsPost() throws Exception {
        Recorder get = new Recorder();
        // day tags each call, 1 for the GET and 2 for the POST, so the server's received requests
        // can be told apart.
        new NetworkServiceImpl().get("https://main.example/", "Home/GetCheckinSetting", new JSONObject().put("day", 1), get);
        await(get);
        Recorder post = new Recorder();
        new NetworkServiceImpl().post("https://main.example/", "Home/GetCheckinSetting", new JSONObject().put("day", 2), post);
        await(post);

        List<String> sent = new ArrayList<>();
        // Requests without a day param give the empty default and are skipped. Only the two tagged
        // calls remain, listed in the order received.
        for (AppServer.Request request : server.received()) {
            if (!request.param("day", "").isEmpty()) {
                sent.add(request.method + " " + request.param("day", ""));
            }
        }
        assertEquals(List.of("GET 1", "POST 2"), sent);
    }

    /** A refusal that carries only its status code is still a failure. */
    @Test
    public void aRefusalWithoutErrorTextIsReportedAsAnError() throws Exception {
        // Registers a handler that answers with only statuscode 500, with no error text and no
        // model.
        server.on("Home/Refused", request -> new JSONObject().put("statuscode", 500));
        Recorder recorder = new Recorder();
        new NetworkServiceImpl().get("https://main.example/", "Home/Refused", new JSONObject(), recorder);
        await(recorder);

        assertEquals(List.of("error", "finish:false"), recorder.events);
    }

    /** An address that is no URL is not sent, and the caller is told so instead of waiting. */
    @Test
    public void anInvalidAddressEndsTheRequestWithAnError() throws Exception {
        Recorder recorder = new Recorder();
        // The base address has a space and no scheme, so it cannot form a URL. await still returns
        // because an error and finish:false are expected, not a timeout.
        new NetworkServiceImpl().get("main example", "Home/GetCheckinSetting", new JSONObject(), recorder);
        await(recorder);

        assertEquals(List.of("error", "finish:false"), recorder.events);
    }
}
