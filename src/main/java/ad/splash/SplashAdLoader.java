/*
 * Loads one splash ad through the SDK's TTAdNative, puts its view into a container supplied by the
 * caller, and passes load results and user actions on to a BannerAdListener. Each step is also
 * reported through reportSimple. loadBanner hands off to loadBannerWithOption. That method fails
 * early with code 2100 when the SDK manager is missing or the container is not visible. Otherwise
 * it requests an ad built by buildAdSlot. On success the ad's view replaces the container's
 * children, and download and interaction listeners are attached to the ad. The shown field carries
 * state across every load made on the same instance.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.manager.AdManager2;
import ads.BannerAd;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import codec.StringDecoder;

public class SplashAdLoader extends BaseAdapter implements BannerAd {
    // Set after the first show so the callback is only notified once.
    private boolean shown = false;

    public SplashAdLoader(AdConfig2 adConfig, AdItemInfo adItem, String slotCode, Activity activity) {
        // Passes every argument through unchanged, plus a fixed false as the last BaseAdapter
        // argument.
        super(adConfig, adItem, slotCode, activity, false);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAd.BannerAdListener callback) {
        // Always passes false for isExpress.
        loadBannerWithOption(container, callback, false);
    }

    @Override
    public void loadBannerWithOption(ViewGroup container, @NonNull BannerAd.BannerAdListener callback, boolean isExpress) {
        // requestInfo is created before any check, so it is already set when an early return
        // happens below.
        this.requestInfo = ActionReporter.create(this.adInfo, 1, this.getSource());
        AdManager2 adManager = AdManager2.getInstance();
        // getPangleManager is called again further down, so this check must stay ahead of
        // createAdNative. Without it, a null manager would throw there instead of reaching the
        // callback.
        if (adManager.getPangleManager() == null) {
            this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), this.getSlotCode());
            return;
        }
        // A container that is INVISIBLE or GONE fails here with the same code, 2100, as the
        // missing-manager case. Every failure in this class uses 2100, so callers can only tell
        // the failures apart by the message.
        if (container.getVisibility() != View.VISIBLE) {
            this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), this.getSlotCode());
            return;
        }
        TTAdNative adNativeLoader = adManager.getPangleManager().createAdNative(this.getActivity());
        this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The SDK code id comes from the source's ad id, not from adInfo. adInfo is used only for
        // the rest of the slot.
        String codeId = this.getSource().getAdId();
        // The final argument, 5000, is the load timeout handed to the SDK. If it elapses before a
        // result arrives, onTimeout below is expected to run instead of onSplashAdLoad.
        adNativeLoader.loadSplashAd(this.buildAdSlot(this.adInfo, codeId), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                // Only this error path goes through container.post, so the callback runs later on
                // the UI thread. The other failure paths call the callback directly on whatever
                // thread invokes them.
                container.post(() -> callback.onAdError(2100, message, SplashAdLoader.this.getSlotCode()));
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), SplashAdLoader.this.getSlotCode());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A successful load with a null ad is still reported as a failure, using the same
                // code as the other errors.
                if (ad == null) {
                    SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onAdError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), SplashAdLoader.this.getSlotCode());
                    return;
                }
                // Clearing first means the container holds only the splash view, even when it is
                // reused for a second load.
                container.removeAllViews();
                View splashView = ad.getSplashView();
                container.addView(splashView);

                // Idle and active progress are ignored, so only pause, failure, finish and install
                // are reported.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // The detail text is a decoded format pattern filled with total bytes,
                        // current bytes, file name and app name, in that order.
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Finished and installed events have no byte counts, so their pattern
                        // receives only file name and app name.
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    }
                });

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // The SDK's interaction type is sent as its decimal string form.
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
                        // Only the first show on this instance notifies the callback, passing two
                        // null arguments. shown is never reset, so later loads on the same
                        // instance skip this notification.
                        if (!SplashAdLoader.this.shown) {
                            callback.onAdFailed(null, null);
                            SplashAdLoader.this.shown = true;
                        }
                        // Runs on every show, outside the guard, so each show is recorded with the
                        // source channel and 1 even after the callback has been notified.
                        SplashAdLoader.this.recordAdEvent(SplashAdLoader.this.getSource().getChannel(), 1);
                    }

                    @Override
                    public void onAdSkip() {
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        // A skip is reported and then passed to the callback's onAdExposed.
                        callback.onAdExposed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        SplashAdLoader.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        // The end of the splash countdown goes to callback.onTimeout. A load
                        // timeout goes to onAdError instead.
                        callback.onTimeout();
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void destroy() {
    }

    /**
     * Requests exactly one ad, with image and express sizes both set to 1080 by 1920, which is
     * taller than wide. Orientation is a fixed 1, and the user id is read from the given config.
     */
    private AdSlot buildAdSlot(AdConfig2 adConfig, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adConfig.getUserId())
                .build();
    }
}
