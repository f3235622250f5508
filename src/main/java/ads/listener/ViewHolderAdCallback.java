/*
 * Ties one ad-video result to the list row that requested it. The adapter, that row's
 * BaseViewHolder and its Mission are captured at creation. When the response arrives,
 * adapter.onVideoPlayed receives that row and mission along with the success flag and message.
 */
package ads.listener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.drama.ui.mission.daily.DailyMissionAdapter;

import app.mission.Mission;

import app.ads.AdCallbacks;
import adcallback.AdVideoListenerHelper;

public final class ViewHolderAdCallback implements AdCallbacks.AdEventCallback {

    public final DailyMissionAdapter adapter;
    public final BaseViewHolder holder;
    public final Mission callback;

    public ViewHolderAdCallback(DailyMissionAdapter adapter,
                                BaseViewHolder holder,
                                Mission callback) {
        this.adapter = adapter;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        adapter.onVideoPlayed(holder, callback, success, msg);
    }

    /**
     * Show, bar-click and skip events are not handled here. Each is passed, with this callback, to
     * a static method of AdVideoListenerHelper.
     */
    @Override
    public void onVideoShow(String type) {
        AdVideoListenerHelper.onVideoShow(this, type);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoListenerHelper.onAdVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        AdVideoListenerHelper.onVideoSkip(this);
    }
}
