// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.app.AlertDialog;

/** The "not interested" choice of an ad: a plain dialog with one reason. */
public class GMAdDislike {
    static final String REASON = "Not interested";

    private final Activity activity;
    private GMDislikeCallback callback;

    public GMAdDislike(Activity activity) {
        this.activity = activity;
    }

    /** The callback is read when a choice is made, so it may be set after the dialog shows. */
    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{REASON}, (dialog, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, REASON);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
        if (callback != null) {
            callback.onShow();
        }
    }
}
