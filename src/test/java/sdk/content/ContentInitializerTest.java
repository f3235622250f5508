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
import sdk.DramaInitHelper;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The content SDK starts from the app's assets/csj_content.json once the user has signed in; a
 * drama page that asks before then waits and is told when it is up.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentInitializerTest {

    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPageAskingBeforeSignInIsToldOnceTheContentSdkStarted() throws Exception {
        server.start();
        List<String> heard = new ArrayList<>();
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

        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o-content");
        ReturningUser.start();
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        java.lang.reflect.Field f = vch.qqf.common.QfqBaseInitializer.class.getDeclaredField("INITIALIZERS");
        f.setAccessible(true);
        java.lang.reflect.Field st = ContentInitializer.class.getDeclaredField("state");
        st.setAccessible(true);
        java.lang.reflect.Field dm = ContentInitializer.class.getDeclaredField("debugMode");
        dm.setAccessible(true);
        System.out.println("DBG inits=" + f.get(null) + " state=" + st.get(ContentInitializer.getInstance()) + " dm=" + dm.get(ContentInitializer.getInstance())
                + " signed=" + app.sdk.core.manager.LoginSdkManager.getInstance().isInitialized());
        assertEquals(List.of("success"), heard);
    }
}
