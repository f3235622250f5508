/*
 * Shows a popup on an Activity by type and params; the listener gets action strings and a close
 * callback.
 */
package ads;

import android.app.Activity;

public interface PopupAd {
    void showPopup(Activity activity, int type, String params, PopupListener listener);
    void dismissPopup();

    interface PopupListener {
        void onPopupAction(String action);
        void onDialogClose();
    }
}
