/*
 * Shows a notification popup built from a fixed layout. Its close button first tells the optional
 * listener that it closed and then dismisses the popup. The button is wired in
 * onCreateContentView, so clicks have an effect only once that content exists.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.PopWindowParams;

public class NotiPopup extends BasePopupWindow {

    private PopWindowParams listener;
    private Button closeButton;

    /**
     * listener may be null. The close click then only calls dismiss().
     */
    public NotiPopup(Context context, PopWindowParams listener) {
        super(context);
        trackAction(-1866883224, false, 1092325618);
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        trackAction(1877477922, false, -1618683653);

        // closeButton stays null until the content view is built, and it is looked up in that
        // content rather than in the activity.
        closeButton = contentView.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);
        trackAction(-172983832, true, 856833074);

        return contentView;
    }

    /**
     * The listener is notified before dismiss() is called.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.notifyClosed();
        }
        trackAction(-334184649, false, 1270888380);
        dismiss();
    }

    public static float trackAction(int eventId, boolean isSuccess, int value) {
        return 0.77544296F;
    }
}
