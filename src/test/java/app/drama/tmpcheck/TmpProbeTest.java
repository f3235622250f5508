package app.drama.tmpcheck;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.manager.LoginSdkManager;
import app.wallet.web.ReturningUser;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class TmpProbeTest {
    private static final AppServer server = new AppServer();

    @BeforeClass
    public static void s() throws Exception { server.start(); }

    @AfterClass
    public static void e() { server.stop(); }

    static String f(Class<?> c, Object o, String n) {
        try { java.lang.reflect.Field fl = c.getDeclaredField(n); fl.setAccessible(true); return n + "=" + fl.get(o); } catch (Exception ex) { return n + "?" + ex; }
    }

    @Test
    public void probe() throws Exception {
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "viewer-1");
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.zenvovia.huanhuanwatch.androidx-startup");
        ReturningUser.start();
        ReturningUser.settle();
        ReturningUser.settle();
        System.out.println("DBG " + f(vch.qqf.common.QfqBaseInitializer.class, null, "INITIALIZERS"));
        System.out.println("DBG " + f(LoginSdkManager.class, LoginSdkManager.getInstance(), "loginStatus"));
        System.out.println("DBG " + f(sdk.content.ContentInitializer.class, sdk.content.ContentInitializer.getInstance(), "debugMode"));
        System.out.println("DBG app=" + RuntimeEnvironment.getApplication().getClass());
    }
}
