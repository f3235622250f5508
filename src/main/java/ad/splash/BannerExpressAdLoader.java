/*
 * Loads one Pangle banner express ad into a caller's container and passes its lifecycle to a
 * FeedListener. loadFeed checks the Pangle manager, creates the TTAdNative on first use, records
 * request info and, for render type 1 only, calls loadBannerAd. That request keeps the first
 * returned ad, binds the interaction, dislike and download listeners, then renders it. The
 * rendered view goes into the container, and release destroys the ad that was kept.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.FeedAd;
import codec.StringDecoder;
import ads.manager.AdManager2;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import app.util3.ScreenUtils2;

import java.util.List;

public class BannerExpressAdLoader extends BaseAdapter implements FeedAd {

    /**
     * Created lazily by the first loadFeed that finds a Pangle manager, then reused for later
     * loads.
     */
    private TTAdNative adNative;
    /**
     * Holds the first ad from the most recent successful load, and release destroys it.
     */
    private TTNativeExpressAd expressAd;

    public BannerExpressAdLoader(AdConfig2 adInfo, AdItemInfo source, Activity activity) {
        super(adInfo, source, activity, false);
    }

    private AdSlot buildAdSlot(AdConfig2 adInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot.Builder builder2 = builder.setCodeId(codeId).setAdCount(1);
        builder2.setSupportDeepLink(true);
        // loadFeed only calls loadBannerAd for render type 1, so every request from that path sets
        // the accepted size. The width is converted from pixels to dp and the height is passed as
        // stored.
        if (getSource().getRenderType() == 1) {
            builder2.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight());
        }
        return builder2.build();
    }

    private void loadBannerAd(ViewGroup container, FeedListener feedListener) {
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure is reported with the SDK message and then forwarded as error
                // 2200.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                feedListener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is treated as an error and returns before expressAd is
                // touched.
                if (ads == null || ads.size() == 0) {
                    feedListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The slot asks for a single ad, so only the first entry is used.
                expressAd = ads.get(0);
                // Listeners are bound before render() so that the render success or failure
                // callbacks reach this adapter.
                bindAdListeners(expressAd, container, feedListener);
                expressAd.render();
            }
        });
    }

    private void bindAdListeners(TTNativeExpressAd ad, final ViewGroup container, final FeedListener feedListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                feedListener.onAdClicked();
            }

            @Override public void onAdShow(View view, int type) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                feedListener.onAdShow();
                // The channel event is recorded only after the show has been reported and
                // forwarded.
                recordAdEvent(getSource().getChannel(), 2);
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // A render failure gives the listener the same 2200 code as a load failure.
                feedListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first leaves the container holding only this ad's view, so a repeated
                // load replaces the earlier one.
                container.removeAllViews();
                container.addView(view);
            }
        });

        // The dislike callback needs an activity, and setupDislike does nothing without one.
        setupDislike(getActivity(), ad, container, feedListener);

        // interaction type 4: app download ad
        if (ad.getInteractionType() == 4) {
            // Idle, active and paused progress are ignored. Failed, finished and installed states
            // are reported with the file and app name.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    private void setupDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup container, final FeedListener feedListener) {
        if (activity == null) return;

        // The onShow and onCancel callbacks are left empty.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                //监听负反馈按钮展示
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option removes the ad and signals onFeedLoaded rather than an
                // error. This is the only callback that checks feedListener for null.
                container.removeAllViews();
                if(feedListener != null) feedListener.onFeedLoaded();
            }

            @Override
            public void onCancel() {
                //监听负反馈弹层关闭
            }
        });
    }

    @Override
    public void loadFeed(ViewGroup container, @NonNull FeedListener feedListener) {
        // Without a Pangle manager, no ad can be created, so the call fails at once with 2200.
        if (AdManager2.getInstance().getPangleManager() == null) {
            feedListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (adNative == null) {
            adNative = AdManager2.getInstance().getPangleManager().createAdNative(getActivity());
        }

        // requestInfo is replaced on every load, before any request is sent.
        requestInfo = ActionReporter.create(adInfo, 2, getSource());

        // Only render type 1 makes a request. Every other type gets error 2201 without contacting
        // the SDK.
        if (getSource().getRenderType() == 1) {
            loadBannerAd(container, feedListener);
        } else {
            feedListener.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        // Destroys the ad only if a load succeeded. The field keeps its reference afterwards.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
