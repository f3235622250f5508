package callback;

import app.ads.AdCallbacks;
import app.pub.main.ui.home.SplashMainActivity;

/**
 * Hands the end of the after-splash full-screen ad back to the home, whose start-up queue then
 * moves on.
 */
public class JsonParser implements AdCallbacks.AdEventCallback {

    private final SplashMainActivity activity;

    public JsonParser(SplashMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onAdResult(success, message);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
