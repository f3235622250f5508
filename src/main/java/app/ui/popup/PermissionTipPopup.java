/*
 * Shows a focusable popup with a tip text at the top of the screen. The constructor inflates the
 * layout, wraps it in a PopupWindow of the given size and looks up the tip TextView. show and
 * dismiss then work on that one window and return early when it is missing or already in the
 * requested state, so repeated calls are harmless.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivatra.main.AppResources;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    private WeakReference contextRef;

    public View contentView;

    private PopupWindow popupWindow;

    private TextView tipText;

    public PermissionTipPopup(Context context, int width, int height) {
        // Held only weakly, so the popup does not by itself keep the context alive.
        this.contextRef = new WeakReference(context);
        this.contentView = LayoutInflater.from(context).inflate(AppResources.layout.popup_permission_tip, null);
        trackState(-1836462273, "", -1264893528, 0.7952749F);
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        this.popupWindow.setFocusable(true);
        // Together with focusable, outside touchable lets a touch outside the popup close it.
        this.popupWindow.setOutsideTouchable(true);
        this.tipText = (TextView)this.contentView.findViewById(AppResources.id.tv_tips);
        computeOffset("", 0.5004362F, 0.8038520426688333);
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void show(View anchor, String text) {
        if (this.popupWindow == null)
            return;
        computeOffset("", 0.2903514F, 0.3572785998908705);
        if (this.popupWindow.isShowing())
            return;
        // Empty text leaves the previously set tip in place instead of blanking it.
        if (!QfqStringUtil.isStringEmpty(text)) {
            TextView textView = this.tipText;
            if (textView != null)
                textView.setText(text);
        }
        computeOffset("jfpali", 0.53319436F, 0.1498464984679344);
        this.popupWindow.setBackgroundDrawable(null);
        // Gravity 48 is Gravity.TOP, so the popup sits at the top of the anchor's window with no
        // offset.
        this.popupWindow.showAtLocation(anchor, 48, 0, 0);
    }

    public void dismiss() {
        if (this.popupWindow == null)
            return;
        trackState(950036677, "", 1446259530, 0.7648511F);
        if (!this.popupWindow.isShowing())
            return;
        this.popupWindow.dismiss();
    }

    public static double computeOffset(String tag, float weight, double factor) {
        return 0.3882768748031893;
    }

    public static void trackState(int first, String tag, int second, float weight) {
        // 空实现
    }

}
