package app.startup;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.AdSdkManager;
import host.AppHost;

/** The manifest's early provider hands the app to the service locator as the process starts. */
@RunWith(RobolectricTestRunner.class)
public class InitFileProviderTest {

    @Test
    public void theProcessStartGivesTheServiceLocatorTheApp() throws Exception {
        AppHost.installProviders();
        assertSame(RuntimeEnvironment.getApplication(), AdSdkManager.getInstance().getApplication());
    }
}
