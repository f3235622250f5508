package host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/**
 * Starts the app under Robolectric and prints the screen it reaches (see README).
 * Without -Dstart.activity it fires the launcher intent; with it, it opens that screen with the
 * extras of -Dstart.extras (key=value;key=value). The app's server stand-in answers meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String activity = System.getProperty("start.activity", "");
        Intent intent = activity.isEmpty() ? AppHost.launcherIntent()
                : AppHost.screenIntent(activity, System.getProperty("start.extras", ""));
        AppServer server = new AppServer();
        server.start();
        try {
            Activity top = new AppHost().start(intent);
            System.out.println(AppHost.describe(top));
        } finally {
            server.stop();
        }
    }
}
