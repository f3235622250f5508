/*
 * Adapts ad playback events for a DayWithdrawDialog. The final result goes straight to
 * dialog.onAdResponse, while show, skip and bar-click events go to AdVideoListenerHelper with this
 * listener, and show also passes the ad code.
 */
package withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads.AdCallbacks;
import adcallback.AdVideoListenerHelper;

/**
 * 广告回调监听器
 * 负责接收广告播放结果，并分发给DayWithdrawDialog处理
 */
public final class DayWithdrawAdListener implements AdCallbacks.AdEventCallback {

    public final DayWithdrawDialog dialog;

    public DayWithdrawAdListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVideoShow(String adCode) {
        AdVideoListenerHelper.onVideoShow(this, adCode);
    }

    @Override
    public void onVideoSkip() {
        AdVideoListenerHelper.onVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoListenerHelper.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // dialog is set once in the constructor, and a null dialog makes this call throw
        // NullPointerException.
        dialog.onAdResponse(success, message);
    }
}
