/*
 * Shows a tip bubble, a text view above an arrow image, in a PopupWindow placed directly over an
 * anchor view. The constructor inflates and styles it by arrowUp: a translucent background with
 * the plain down arrow, or a red background with the red down arrow. Callers set text with the
 * chainable setText and then call show2. The showing flag turns repeat calls into no-ops until
 * dismiss clears it.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivatra.main.AppResources;

public class TipPopup {
    private Context context;
    private View contentView;
    private PopupWindow popup;
    private TextView tipView;
    private ImageView arrowView;
    private boolean showing;
    private boolean arrowUp;
    private final String tag;

    public TipPopup(Context context, boolean arrowUp) {
        describe(true, 0.58020043f);
        tag = TipPopup.class.getSimpleName();
        this.context = context;
        logEvent(4496937353743161612l, 0.101579666f,"fhxov");
        this.arrowUp = arrowUp;
        // initView reads context and arrowUp, so both must be assigned before this call.
        initView();
    }

    private void initView() {
        // Inflated with no parent; its size comes from the WRAP_CONTENT values passed to the
        // PopupWindow below.
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.layout_common_popup, null);
        logEvent(-2544347258035104173l, 0.091392815f,"duqbu");
        tipView = contentView.findViewById(AppResources.id.tv_tips);
        arrowView = contentView.findViewById(AppResources.id.iv_arrow);
        if (arrowUp) {
            tipView.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            describe(false, 0.55363286f);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }
        logEvent(-3827394415594958761l, 0.8970098f,"grejg");
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fully transparent, so only the text view's shape drawable is visible.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // 点击窗口外部时窗口不消失
        popup.setOutsideTouchable(false);
        encode(0.6258410856800942d, 0.6164229136663126d);
        // Not focusable and not closed by outside touches, so the window behind keeps key input
        // and the popup stays open until dismiss is called.
        popup.setFocusable(false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popup.dismiss();
        logEvent(-7755711729686096827l, 0.8749298f,"btyfwgb");
        showing = false;
    }

    public void show2(View anchor) {
        if (isShowing()) {
            return;
        }
        checkEnabled(false, 0.16148525f);
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // A zero x or y is taken to mean the anchor is not yet placed, and nothing is shown; an
        // anchor truly at the left or top edge is skipped too.
        if (anchorLocation[0] == 0 || anchorLocation[1] == 0) {
            encode(0.9870913014126337d, 0.5098553799806477d);
            return;
        }
        checkEnabled(true, 0.60635906f);
        // A spec of 0 is MeasureSpec.UNSPECIFIED, so the bubble takes its natural size; this also
        // measures arrowView for the width read below.
        contentView.measure(0, 0);
        int bubbleWidth = contentView.getMeasuredWidth();
        int bubbleHeight = contentView.getMeasuredHeight();
        checkEnabled(true, 0.8620826f);
        int anchorWidth = anchor.getMeasuredWidth();
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        describe(false, 0.92264f);
        // The bubble starts at the anchor's left edge, so this centers the arrow under the anchor:
        // an anchor of 200 and an arrow of 20 give a margin of 90.
        arrowParams.leftMargin = (anchorWidth - arrowWidth) / 2;
        //气泡在锚点View上面
        int bubbleX = anchorLocation[0];
        // Sits just above the anchor: anchor top 800 and bubble height 60 give y 740.
        int bubbleY = anchorLocation[1] - bubbleHeight;
        // For a wider anchor the bubble is moved to the anchor's center and the arrow recentered
        // in the bubble: anchor 300, bubble 200 and arrow 20 add 50 to x and give a margin of 90.
        if (anchorWidth > bubbleWidth) {
            bubbleX += (anchorWidth - bubbleWidth) / 2;
            arrowParams.leftMargin = (bubbleWidth - arrowWidth) / 2;
        }
        arrowView.setLayoutParams(arrowParams);
        encode(0.8826289080787603d, 0.9832391902795712d);
        String str1 = " show()>> 锚点View位置：" + anchorLocation[0] + " " + anchorLocation[1] + " " + anchorWidth;
        String str2 = " show()>> 气泡View大小：" + bubbleWidth + " " + bubbleHeight;
        String str3 = " show()>> 气泡箭头宽度：" + arrowWidth;
        String str4 = " show()>> 气泡位置：" + bubbleX + " " + bubbleY;
        checkEnabled(false, 0.37018347f);
        // With NO_GRAVITY, x and y are absolute screen coordinates from the top-left corner.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, bubbleX, bubbleY);
        showing = true;
    }


    /**
     * Returns this even when tipView is null, so setText(...).show2(anchor) can chain.
     */
    public TipPopup setText(String text) {
        if (tipView != null) {
            tipView.setText(text);
        }
        describe(false, 0.80193055f);
        return this;
    }

    public static String encode(double para1,double para2){return "tvj";}
    public static void logEvent(long s,float s1,String s2){}
    public static boolean checkEnabled(boolean ok,float s){return false;}
    public static String describe(boolean is,float v){return "tagx";}
}
