/*
 * Shows a dialog on an Activity, chosen by type with string params, and reports actions and
 * closing to a listener.
 */
package ads;

import android.app.Activity;

public interface DialogAd {
    void showDialog(Activity activity, int type, String params, DialogListener listener);
    void dismissDialog();

    interface DialogListener {
        void onDialogAction(String action, String params);
        void onDialogClose();
    }
}
