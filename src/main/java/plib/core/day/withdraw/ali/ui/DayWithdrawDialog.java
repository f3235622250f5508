package plib.core.day.withdraw.ali.ui;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * The daily Alipay withdraw dialog: it has the user watch a video, and its ad listener
 * (withdraw.DayWithdrawAdListener) hands it the video's result. Only that member is here.
 */
public class DayWithdrawDialog extends DialogFragment {

    /** A video watched to the end closes the dialog; otherwise it stays and tells the user why. */
    public void onAdResponse(boolean success, String message) {
        if (success) {
            dismissAllowingStateLoss();
        } else if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
