/*
 * Stand-in for razerdp BasePopup's BasePopupWindow (com.github.razerdp:BasePopup, not served here).
 * Only the members this app calls: the content view is made eagerly in the constructor, as
 * BasePopup 2.x does, and shown in a plain dialog window.
 */
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupWindow {

    private final Context context;
    private final Dialog dialog;
    private final View contentView;
    private boolean backPressEnable = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = onCreateContentView();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public void showPopupWindow() {
        dialog.show();
    }

    /** The anchor only places the real popup; this stand-in shows it the same way. */
    public void showPopupWindow(View anchorView) {
        showPopupWindow();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        dialog.setCanceledOnTouchOutside(outSideDismiss);
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    /** Back dismisses the popup when enabled; returns whether the press was used. */
    public boolean onBackPressed() {
        if (backPressEnable) {
            dismiss();
            return true;
        }
        return false;
    }
}
