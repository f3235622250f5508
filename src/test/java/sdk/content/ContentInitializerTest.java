/*
 * Asks DramaInitHelper to start the content SDK before any sign-in. The test then stores a sign-in
 * openid, starts the returning-user flow and pumps the main looper until the init callback
 * reports. The test expects exactly one success.
 */
package sdk.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.wallet.web.ReturningUser;
import callback.SdkInitCallback;
import host.AppHost;
import sdk.DramaInitHelper;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The content SDK starts from the app's assets/csj_content.json once the user has signed in; a
 * drama page that asks before then waits and is told when it is up.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentInitializerTest {

    /**
     * tearDown stops it even if the test fails after starting it.
     */
    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPageAskingBeforeSignInIsToldOnceTheContentSdkStarted() throws Exception {
        server.start();
        AppHost.installProviders();
        List<String> heard = new ArrayList<>();
        // The callback is registered while no openid is stored, so it has to wait.
        DramaInitHelper.getInstance().init(null, new SdkInitCallback() {
            @Override
            public void onInitSuccess() {
                heard.add("success");
            }

            @Override
            public void onInitFailed(int code, String message) {
                heard.add("failed " + code + " " + message);
            }
        });

        Application application = RuntimeEnvironment.getApplication();
        // Storing an openid is what lets the flow started next count as signed in.
        QfqPreferencesUtil.putString(application, "login_wx_openid", "o-content");
        ReturningUser.start();
        // Up to 100 rounds of 20 ms, about 2 s. Each round idles the main looper so the callback
        // can run, and the loop stops as soon as anything is heard.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one success; a failure or a repeated call would add to the list.
        assertEquals(List.of("success"), heard);
    }
}
