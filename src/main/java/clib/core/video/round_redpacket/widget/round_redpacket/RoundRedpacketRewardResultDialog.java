package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Result of a speed-up round red packet: the coins won and, when the award has a multiple, the
 * multiple and its code. The reward dialog closes before the award arrives, so the result shows
 * on the screen below it.
 */
public class RoundRedpacketRewardResultDialog {

    public static AlertDialog show(Activity activity, int coins, int multiple, String code) {
        if (activity == null || activity.isFinishing()) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        String message = "+" + coins + (multiple > 0 ? " x" + multiple : "");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(code)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }
}
