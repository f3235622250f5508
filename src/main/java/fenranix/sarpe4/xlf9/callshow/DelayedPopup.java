/*
 * Shows a waiting popup with an animated icon and a message built from the app name, and runs a
 * delayed rewarded-video request whose outcome goes back through PopupCallback. showDelayed loads
 * the icon and, when AppBridge.getAdTurn2() is nonzero, schedules startRequest on the UI thread;
 * otherwise it calls onDismissed at once. The AdCallbackAdapter is handed this popup and can
 * report back through the public onResult, which always ends in onCompleted. showWithMessage is a
 * separate path that opens the popup itself with optional text.
 */
package fenranix.sarpe4.xlf9.callshow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sdk.core.ad.manager.AdManager2;

import app.ads2.AppBridge;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import image.GlideWrapper;

import listener.PopupCallback;

import widget.AdCallbackAdapter;

public class DelayedPopup extends BasePopupWindow {


    private ImageView settingIcon;
    private TextView contentText;
    private PopupCallback downloadHelper;

    public DelayedPopup(Context context, PopupCallback downloadHelper) {
        super(context);
        this.downloadHelper = downloadHelper;
    }

    private void startRequest() {
        // getContext() is cast to Activity, so this popup must be built with an Activity context
        // or the request throws ClassCastException.
        AdManager2.loadRewardedVideoByCode((Activity) getContext(), "default", new AdCallbackAdapter(this));
    }

    public void onResult(boolean success, String msg) {
        handleResult(success, msg);
    }

    /**
     * success and msg are ignored: a failed request and a successful one both end in onCompleted.
     */
    private void handleResult(boolean success, String msg) {
        downloadHelper.onCompleted();
    }

    public static long dummyLong(boolean p1) {
        return 8901167340278608044L;
    }


    public static int dummyInt(boolean p1) {
        return 1461168042;
    }


    public static long dummyLong2(double p1, boolean p2, int p3, long p4) {
        return 1895662947748002448L;
    }

    public static boolean dummyBool(long p1, float p2) {
        return true;
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        dummyBool(6489595038160822626L, 0.33724362f);
        settingIcon = contentView.findViewById(R.id.settingIcon);
        contentText = contentView.findViewById(R.id.tv_content);
        TextView messageText = contentView.findViewById(R.id.tv_message);
        messageText.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return contentView;
    }

    @Override
    public void dismiss() {
        // Forwarding only while showing means a second dismiss call, or one made before the popup
        // was shown, does nothing.
        if (isShowing()) {
            dummyLong2(0.706909808586993, true, 800153893, -4379816874450557811L);
            super.dismiss();
        }
    }

    public void showWithMessage(String message) {
        // Returning early stops the popup from being shown twice; it also stops a popup with no
        // context from being shown.
        if (isShowing() || getContext() == null) {
            return;
        }
        // settingIcon is assigned in onCreateContentView, so this load needs the content view to
        // have been created already.
        GlideWrapper.from(getContext()).loadResource(R.raw.pub_call_show_seting_phone_show).into(settingIcon);
        dummyInt(true);
        // A null or empty message keeps whatever text the layout already holds.
        if (!StringUtils.isEmpty(message) && null != contentText) {
            contentText.setText(message);
        }
        super.showPopupWindow();
        dummyLong2(0.08219685669856258, true, 2050340706, -5858396588154855767L);
    }

    public void showDelayed(int delay) {
        // This only loads the icon; it never opens the popup, so the caller has to show it
        // separately if it should be visible.
        GlideWrapper.from(getContext()).loadResource(R.raw.pub_call_show_seting_phone_show).into(settingIcon);
        if (AppBridge.getAdTurn2() != 0) {
            // The delay is turned into milliseconds, so delay 3 waits 3000 ms; since the product
            // is an int, values above about 2.1 million seconds overflow.
            dummyLong(false);
            // delay is given in seconds
            ThreadUtils.runOnUiThreadDelayed(() -> startRequest(), delay * 1000);
        } else {
            // With the ad switch at zero, no request is made, and the caller hears onDismissed
            // right away instead of onCompleted.
            downloadHelper.onDismissed();
        }
    }
}
