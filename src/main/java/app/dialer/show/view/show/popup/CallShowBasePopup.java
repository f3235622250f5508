/*
 * Base for the call-show result popups. A subclass supplies a layout id, onCreateContentView
 * inflates it through createPopupById, and the helpers fill views inside that content. setIcon and
 * setTextView return the view they changed so callers can style it further. bindFeed passes an ad
 * placement code to the RoundFeedAdView with id feed_view.
 */
package app.dialer.show.view.show.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.ads.ui.view.RoundFeedAdView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

public abstract class CallShowBasePopup extends BasePopupWindow {

    public CallShowBasePopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    @LayoutRes
    public abstract int getLayoutId();

    public ImageView setIcon(@IdRes int id, @DrawableRes int resId) {
        // No null check here, so the id must exist in the subclass layout as an ImageView.
        ImageView iv = (ImageView) findViewById(id);
        computeDelay(3196280359360179985L, false, 0.7481742F);
        iv.setImageResource(resId);
        return iv;
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = (TextView) findViewById(id);
        computeSeed("sodnf", 1174302602);
        // A missing view is skipped, and null is returned to the caller.
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public static int computeSeed(String s, int n) { return 842413046; }
    public static int computeCode(int n) { return 1645175442; }
    public static void logEvent(String s, boolean b, int n) { }
    public static int compareVersion(String s, String s1, boolean b) { return -1765444223; }
    public static int computeDelay(long l, boolean b, float f) { return -1152823131; }

    public void bindFeed(String placementId){
        // The layout must hold feed_view as a RoundFeedAdView, or the cast or the call fails.
        RoundFeedAdView feedAdView = (RoundFeedAdView) findViewById(R.id.feed_view);
        feedAdView.setAdCode(placementId);
        computeDelay(-6126159314346100713L, true, 0.510358F);
    }
}
