package launcher;

import app.ads.AdCallbacks;
import app.checkin.CheckinPopupActivity;

/**
 * Closes the check-in reward popup with its close data once the close ad has ended.
 */
public final class ActivityLauncher implements AdCallbacks.AdEventCallback {
    private final CheckinPopupActivity activity;
    private final String data;

    public ActivityLauncher(CheckinPopupActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onExternalFinish(data, success, message);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
