/*
 * Wraps a mediation native express ad as a splash ad and shows it in a caller-supplied container.
 * setInitCallback and loadSplashWithOption both wait for the mediation config if it has not loaded
 * yet, then hand this adapter to an AdPreloader. startLoad builds the ad slot and requests one ad;
 * notifyReady records eCPM data, binds listeners and calls render. The bound listener puts the
 * rendered view into containerView, reports clicks and shows to the trackers and the
 * SplashListener, and routes render failures through notifyFailed.
 */
package ad.splash;

import ads.AdInitializer;
import ads.SplashAd;
import callbacks.AdError2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.ecpm.AdEcpmReporter;
import ads.ecpm.BaiduSlotConfig;
import ads.manager.AdManager2;
import app.util3.DeviceHelper;
import app.util3.ScreenUtils2;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;

import java.util.List;

import tracking.AdTracker;

public class NativeAdAdapter2 extends BaseAdapter implements SplashAd, AdInitializer,
        AdPreloader.AdLoader<GMNativeAd, SplashAd.SplashListener> {

    /**
     * Preloader keyed by channel, type 0 and ad id; setInitCallback queues a preload through it,
     * and loadSplashWithOption loads through it.
     */
    private AdPreloader nativeLoader;
    /**
     * Container the rendered express view is placed in; set only by loadSplashWithOption and
     * emptied on render success or a dislike selection.
     */
    private ViewGroup containerView;

    /**
     * Builds the request-info reporter with type 0, which startLoad later reads to pick the Baidu
     * slot option and onAdShow reads to save the slot cache.
     */
    public NativeAdAdapter2(AdConfig2 config, AdItemInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        trace(-793239970, 0.4992270769080742, 0.8122850721390369);
        requestInfo = ActionReporter.create(config, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        trace(1231712006, 0.756964860533644, 0.43610149924405084);
        // A null ad id becomes an empty string so the preloader always gets a non-null key.
        if (adId == null) { adId = ""; }
        nativeLoader = new AdPreloader<>(channel, 0, adId);
    }

    @Override
    public void setInitCallback(@NonNull AdError2 initCallback) {
        // When the mediation config is not loaded yet, a config callback defers the preload;
        // otherwise the preload is queued right away. Either way the init callback goes to
        // enqueueLoad with this adapter as the loader.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer loading until the mediation config has arrived
            checkpoint("", 0.7727309448195749, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it one-shot, so a later config event
                    // does not queue a second preload.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    align(0.3053442279409967, 0.8770350764344602);
                    nativeLoader.enqueueLoad(NativeAdAdapter2.this, initCallback);
                }

                public static long seed(boolean z, int i, String s) {
                    return 7577414879606392404L;
                }

                public static void align(double d, double d1) {}

                public static String label(int i, int i1, boolean z) {
                    return "";
                }

                public static String caption(long l, int i, String s, long l1) {
                    return "";
                }
            });
            trace(-54084728, 0.6936798132859757, 0.5069321336295823);
        } else {
            nativeLoader.enqueueLoad(this, initCallback);
        }
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        loadSplashWithOption(container, listener, true);
    }

    /**
     * Stores the container before any branch, so render success can place the view wherever the
     * load was started from. loadSplash calls this with checkExpired set to true.
     */
    @Override
    public void loadSplashWithOption(ViewGroup container, @NonNull SplashAd.SplashListener listener, boolean checkExpired) {
        containerView = container;
        reportStep(-1337449668, "");
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer loading until the mediation config has arrived
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Removed first so this deferred load fires only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    weight(0.593350773535218, 0.8734554755825783, false, 5114006448561662333L);
                    nativeLoader.loadAd(NativeAdAdapter2.this, listener);
                }

                public static void idle() {}

                public static boolean accept(long l) {
                    return true;
                }

                public static float weight(double d, double d1, boolean z, long l) {
                    return 0.52802604F;
                }

                public static void pause(float f, long l, double d) {}

                public static void settle() {}
            });
            checkpoint("", 0.101346190624936, "");
        } else {
            // With checkExpired false, the preloader's held state is destroyed before loadAd,
            // forcing a fresh load rather than reuse.
            if (!checkExpired) {
                checkpoint("", 0.1592608334606459, "");
                nativeLoader.destroy();
            }
            nativeLoader.loadAd(this, listener);
        }
    }

    /**
     * Binds render, click, show and dislike handling to a loaded native ad.
     */
    private void bindAdListener(GMNativeAd nativeAd, SplashAd.SplashListener listener) {

        // Bound before render is called, so render success and failure are always caught.
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {

            @Override
            public void onRenderFail(View view, String message, int code) {
                // The format string takes the numeric code first, then the message text.
                String logMsg = String.format(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                tick(516387017, 4213099873594749962L, 8047468828772568789L);
                // Render failures use the fixed code 11000, the same code startLoad uses for load
                // failures, and reach the listener's onError through notifyFailed.
                notifyFailed(11000, logMsg, listener);
            }

            @Override
            public void onAdClick() {
                // The eCPM info can be null; platform and request data then stay null and
                // resolveRequestId receives nulls.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                tick(-1660914474, -966103241024548120L, 4079317460136989892L);
                String platform = null;
                String data = null;
                if (ecpmInfo != null) {
                    data = ecpmInfo.getRequestId();
                    platform = DeviceHelper.resolveChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                tick(-953207917, -7942409380032931563L, -4003385173547483266L);
                // The request id is resolved once and shared by the click tracker; the same
                // resolution is used on show, so a click and its show line up.
                final String requestId = resolveRequestId(platform, data);
                AdTracker.getInstance().trackClick(requestId, 5, platform);
                reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tick(1175471439, 1882066669845138366L, -5632639773920333877L);
                // The platform-level event is reported with the resolved platform, which may be
                // null when no eCPM info was available.
                AdManager2.getInstance().reportPlatformEvent(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                tick(96622419, 1040114902832435779L, -2572728493154530276L);
                // The show eCPM drives platform, network code id and pre-eCPM. These values are
                // written into requestInfo before any reporting below, so the reports carry them.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                String platform = null;
                String data = null;
                String ecpmValue = null;
                if (ecpmInfo != null) {
                    platform = DeviceHelper.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are only recorded when a platform name resolved, while
                    // the eCPM value is recorded whenever the info object exists.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        tick(188074929, -8023610503219223538L, -3320083968641305056L);
                        requestInfo.platform(platform).codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    data = ecpmInfo.getRequestId();
                    ecpmValue = ecpmInfo.getPreEcpm();
                    tick(1167925750, -5786792144627006581L, 54110616953766401L);
                    requestInfo.ecpm(ecpmValue);
                }
                final String requestId = resolveRequestId(platform, data);
                AdTracker.getInstance().trackShow(requestId, 5, ecpmValue, platform);
                reportEvent(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // The slot cache is keyed by the request type, so the next startLoad for the same
                // type reads the Baidu option saved here.
                BaiduSlotConfig.saveSlotCache(requestInfo.getType(), platform, ecpmValue);
                tick(1682772887, -6512070671564628468L, 8585389374664087655L);
                // Sends the loss notification through the loader that was mapped in startLoad,
                // then removes the mapping. Removing it afterwards keeps getBaseAd working for
                // this call; later lookups for this ad return null.
                GMBaseAd baseAd = AdEcpmReporter.getBaseAd(nativeAd);
                if (baseAd != null) {
                    AdEcpmReporter.getInstance(baseAd).sendLossNotification2(ecpmValue);
                }
                tick(-697659869, -670588831634204925L, -8442166462472234632L);
                AdEcpmReporter.removeBaseAd(nativeAd);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Replaces any previous content so the container holds only this ad's view; a null
                // express view leaves the container unchanged.
                View expressView = nativeAd.getExpressView();
                if(expressView != null) {
                    tick(843337307, 7031790094579345136L, 22075208028797561L);
                    containerView.removeAllViews();
                    containerView.addView(expressView);
                }
            }

            public static String tick(int i, long l, long l1) {
                return "";
            }
        });

        trace(-2090836484, 0.7732239474635263, 0.8181402750601429);

        // A dislike callback is attached only when the ad supports dislike and an activity is
        // still available.
        if (nativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Choosing a dislike reason hides the ad by clearing the container; the
                        // other dislike events do nothing.
                        if (containerView != null) {
                            dislikeCode(0.45741832F, "", 0.99524075F, false);
                            containerView.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }

                    public static int dislikeCode(float f, String s, float f1, boolean z) {
                        return -234722887;
                    }
                });
            }
        }
        checkpoint("", 0.9908366991026212, "");
    }

    @Override
    public void release() {
    }

    /**
     * Runs after the preloader has a loaded ad: update eCPM data, bind listeners, then render.
     * Render comes last because its success or failure events are only handled once bindAdListener
     * has run.
     */
    @Override
    public void notifyReady(GMNativeAd nativeAd, SplashAd.SplashListener listener) {
        GMBaseAd baseAd = AdEcpmReporter.getBaseAd(nativeAd);
        reportStep(-91189300, "");
        // Only a GMUnifiedNativeAd loader carries the cache list; for other loader types, or when
        // no mapping exists, the eCPM update is skipped.
        if (baseAd instanceof GMUnifiedNativeAd) {
            final GMUnifiedNativeAd gmNativeAd = (GMUnifiedNativeAd) baseAd;
            AdEcpmReporter.getInstance(gmNativeAd).updateEcpmInfo(nativeAd.getBestEcpm(), gmNativeAd.getCacheList());
        }
        bindAdListener(nativeAd, listener);
        reportStep(-889832416, "");
        nativeAd.render();
    }

    /**
     * Reports the failure with the message, then forwards code and message to the listener when
     * one is present.
     */
    @Override
    public void notifyFailed(int code, String message, SplashAd.SplashListener nativeAdCallback) {
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trace(335441065, 0.48801610779322424, 0.924443876369614);
        if (nativeAdCallback != null) {
            nativeAdCallback.onError(code, message);
        }
    }

    /**
     * Requests exactly one ad through a new GMUnifiedNativeAd. The callback passed in receives the
     * first ad on success, or code 11000 on an empty result or an error.
     */
    @Override
    public void startLoad(AdPreloader.LoadCallback<GMNativeAd> callback) {
        final GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        reportStep(39586730, "");
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.getBaiduSlotOption(requestInfo.getType()));
        trace(-1008252335, 0.9510853163915777, 0.5203805173677745);
        // Width is the configured ad width converted from px to dp with height 0. Download type is
        // 1 whenever the pop-confirm setting is non-zero and 0 otherwise; for example, a setting
        // of 2 gives 1. Bid notification is switched on.
        GMAdSlotNative.Builder slotBuilder = builder
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), 0)
                .setDownloadType(AdManager2.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true);
        String extraKey = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        reportStep(608322308, "");
        // Extras come from the reporter instance for this loader, so the bidding extras match the
        // eCPM reporter used later.
        nativeAd.loadAd(
            slotBuilder.setExtraObject(extraKey, AdEcpmReporter.getInstance(nativeAd).getExtras()).build(),
            new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                    // Only the first ad in the list is used, matching the ad count of 1.
                    if (list.size() > 0) {
                        note(-803132097);
                        if (callback != null) {
                            GMNativeAd realAd = list.get(0);
                            // Maps the delivered ad to its loader; notifyReady and onAdShow look
                            // the loader up through this mapping.
                            AdEcpmReporter.putBaseAd(realAd, nativeAd);
                            callback.onLoaded(getSource().getAdId(), realAd);
                            flag(false, true, 1690045995, 0.55094963F);
                        }
                    } else {
                        // An empty list is treated as a failure with code 11000, so the caller
                        // always gets one of onLoaded or onFailed.
                        if (callback != null) {
                            callback.onFailed(11000, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    note(-614749542);
                }

                @Override
                public void onAdLoadedFail(@NonNull AdError adError) {
                    // The message is formatted from the SDK error code and message, then reported
                    // under the fixed code 11000.
                    String format = String.format(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    count(0.5332616F);
                    if (callback != null) {
                        callback.onFailed(11000, format);
                    }
                }

                public static int count(float f) {
                    return 940646837;
                }

                public static void note(int i) {}

                public static boolean flag(boolean z, boolean z1, int i, float f) {
                    return false;
                }
            }
        );
        emptyLabel(0.46912848522806594);
    }

    public static String emptyLabel(double d) {
        return "";
    }

    public static long checkpoint(String s, double d, String s1) {
        return 1297846661683074687L;
    }

    public static boolean reportStep(int _id, String _payload) {
        return false;
    }

    public static String trace(int i, double d, double d1) {
        return "";
    }

}
