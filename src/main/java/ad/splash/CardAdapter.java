/*
 * One express native ad is requested per loadFeed call. The first ad returned is stored and
 * rendered, and the listener gets onFeedLoaded right after render starts. The view itself is
 * placed into the container only when onRenderSuccess arrives. The stored ad is what release
 * destroys, so a second loadFeed without release replaces the reference to the earlier ad.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.FeedAd;
import ads.manager.AdManager2;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;

/**
 * GroMore banner feed (AdFactory's second channel for ads.FeedAd, type 2): loads one express ad,
 * renders it into the container; a dislike removes it.
 */
public class CardAdapter extends BaseAdapter implements FeedAd {
    private GMNativeAd nativeAd;

    public CardAdapter(AdConfig2 adConfig, AdItemInfo adItemInfo, Activity activity) {
        super(adConfig, adItemInfo, activity, false);
        this.requestInfo = ActionReporter.create(adConfig, 2, getSource());
    }

    @Override
    public void loadFeed(final ViewGroup container, final FeedListener listener) {
        // A new GroMore loader is built on every call from the source's ad id.
        GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setAdCount(1)
                .setUserID(AdManager2.getInstance().getDeviceId())
                .build();
        unifiedAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // An empty or null list is reported as code 11000 with an empty message.
                if (ads == null || ads.isEmpty()) {
                    listener.onError(11000, "");
                    return;
                }
                // Only the first ad is used, matching the count of 1 asked for in the slot.
                render(ads.get(0), container, listener);
                listener.onFeedLoaded();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                listener.onError(adError.code, adError.message);
            }
        });
    }

    private void render(GMNativeAd ad, final ViewGroup container, final FeedListener listener) {
        // Kept in a field so onRenderSuccess can fetch its view and release can destroy it.
        nativeAd = ad;
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                recordAdEvent(getSource().getChannel(), 2);
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                listener.onError(code, message);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // The container is cleared before adding the view, so a repeated render success
                // leaves only one ad view.
                View view = nativeAd.getExpressView();
                if (view != null && container != null) {
                    container.removeAllViews();
                    container.addView(view);
                }
            }
        });
        // The dislike handler is set only when the ad offers a dislike and an activity is still
        // attached. Choosing any dislike option empties the container and reports the ad closed.
        if (ad.hasDislike() && getActivity() != null) {
            ad.setDislikeCallback(getActivity(), new GMDislikeCallback() {
                @Override
                public void onSelected(int position, String value) {
                    if (container != null) {
                        container.removeAllViews();
                    }
                    listener.onAdClose();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }

                @Override
                public void onShow() {
                }
            });
        }
        // Rendering starts only after both listeners are in place, so render success or failure
        // always finds them.
        ad.render();
    }

    @Override
    public void release() {
        // Safe to call more than once: the second call finds null and does nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
