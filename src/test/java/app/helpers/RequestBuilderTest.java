/*
 * Registers a recording NetworkService with AdSdkManager. It checks that RequestBuilder hands a
 * post builder's request to postRequest and a get builder's to getRequest, in call order and with
 * the path unchanged. The fake keeps only the method and path, so the URL, parameters and callback
 * are not checked.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.context.AdSdkManager;
import app.context.NetworkService;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    /** The network service as the app registers one; it notes which way each request went out. */
    private static final class Recording implements NetworkService {
        /**
         * Each entry is the method and then the path, e.g. "POST Home/Checkin".
         */
        final List<String> sent = new ArrayList<>();

        @Override
        public String getName() {
            return "recording";
        }

        @Override
        public String getVersion() {
            return "1";
        }

        @Override
        public <T> void postRequest(String url, String path, JSONObject params, ResponseCallback<T> callback) {
            sent.add("POST " + path);
        }

        @Override
        public <T> void getRequest(String url, String path, JSONObject params, ResponseCallback<T> callback) {
            sent.add("GET " + path);
        }
    }

    /**
     * Shared callback that does nothing; Recording never calls back, so its methods never run in
     * this test.
     */
    private static final NetworkService.ResponseCallback<JSONObject> IGNORED = new NetworkService.ResponseCallback<JSONObject>() {
        @Override
        public Class<JSONObject> getClazz() {
            return JSONObject.class;
        }

        @Override
        public void onError(String code) {
        }

        @Override
        public void onSuccess(JSONObject data) {
        }
    };

    @Test
    public void aPostBuilderPostsAndAGetBuilderGets() {
        Recording service = new Recording();
        // Registration comes before send, since the requests reach this service through
        // AdSdkManager.
        AdSdkManager.getInstance().registerService(NetworkService.class, service);

        RequestBuilder.newPostWithUrlAndPath("https://main.example/", "Home/Checkin").addParam("day", 1).send(IGNORED);
        RequestBuilder.newGetWithUrlAndPath("https://main.example/", "Home/GetCheckinSetting").send(IGNORED);

        // One list holds both facts: which method each builder used, and that the two requests
        // went out in the order they were sent.
        assertEquals(List.of("POST Home/Checkin", "GET Home/GetCheckinSetting"), service.sent);
    }
}
