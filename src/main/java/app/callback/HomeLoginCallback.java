package app.callback;

import app.settings.LogSink;
import com.brivatra.main.HomeActivity;

/**
 * Hands the sign-in result that LoginSdkManager reports on to the home page, which then shows
 * its tabs.
 */
public class HomeLoginCallback implements LogSink {

    private final HomeActivity activity;

    public HomeLoginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        activity.onHomeVisibility(enabled);
    }

    @Override
    public void logMessage(String msg) {
    }
}
