package callback;

import app.pub.main.ui.home.SplashMainActivity;
import app.settings.LogSink;

/**
 * Hands the sign-in SDK's init result to the home: once it is known, the home sets up its main
 * page (onMainSetup with whether consent was already shown and whether init succeeded).
 */
public class AdCallback implements LogSink {

    private final SplashMainActivity activity;
    private final boolean shown;

    public AdCallback(SplashMainActivity activity, boolean shown) {
        this.activity = activity;
        this.shown = shown;
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        activity.onMainSetup(shown, enabled);
    }

    @Override
    public void logMessage(String msg) {
    }
}
