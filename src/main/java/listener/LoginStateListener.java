package listener;

import app.settings.LogSink;
import sdk.core.base.splash.activity.SplashActivity;

/**
 * Hands the sign-in result that LoginSdkManager reports on to the splash host.
 */
public class LoginStateListener implements LogSink {

    private final SplashActivity activity;

    public LoginStateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        activity.handleSplashResult(enabled);
    }

    @Override
    public void logMessage(String msg) {
    }
}
