/*
 * Wraps one loaded native ad from the ad SDK (NativeUnifiedADData) as a custom native ad for the
 * mediation SDK. The constructor copies the title, images, app info, layout mode and interaction
 * type into the base class once. registerViewForInteraction then reports the bid win, wraps the
 * host view in a NativeAdContainer, binds clicks, video and the CTA, and routes SDK events back
 * through the base class callbacks. Lifecycle calls pause or resume video on the main thread.
 * onDestroy releases the ad data, after which readiness reports not ready and binding returns
 * early.
 */
package ads.gdt.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends GMCustomNativeAd {
    /**
     * Cleared by onDestroy, so each later use checks it for null first.
     */
    private NativeUnifiedADData adData;
    private final Context context;
    private final BiddingHelper biddingHelper;
    private final GMAdSlotNative adSlot;
    /**
     * Main-looper handler so that video pause and resume run on the UI thread. onDestroy clears
     * its queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * adData must be non-null here because its getters are called directly.
     */
    public GdtNativeAd(Context context, NativeUnifiedADData adData, GMAdSlotNative adSlot, BiddingHelper biddingHelper) {
        stampSeed();
        mixSeed(0.20972753F, 991294229, "saerl");
        this.context = context;
        this.adData = adData;
        this.adSlot = adSlot;
        this.biddingHelper = biddingHelper;
        checkCode();
        NativeUnifiedADAppMiitInfo unifiedADAppInfo = adData.getAppMiitInfo();
        GMNativeAdAppInfo adAppInfo = new GMNativeAdAppInfo();
        // When the ad has no app info, an empty GMNativeAdAppInfo is still set, so the base class
        // always receives a non-null object.
        if (unifiedADAppInfo != null) {
            adAppInfo.setAppName(unifiedADAppInfo.getAppName());
            adAppInfo.setAuthorName(unifiedADAppInfo.getAuthorName());
            blendRatio(1865869160, 0.76457393F, 0.226872628778215);
            adAppInfo.setPackageSizeBytes(unifiedADAppInfo.getPackageSizeBytes());
            adAppInfo.setPermissionsUrl(unifiedADAppInfo.getPermissionsUrl());
            adAppInfo.setPrivacyAgreement(unifiedADAppInfo.getPrivacyAgreement());
            adAppInfo.setVersionName(unifiedADAppInfo.getVersionName());
        }
        stampSeed();
        setNativeAdAppInfo(adAppInfo);
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        setActionText(adData.getCTAText());
        blendRatio(-596307346, 0.19280297F, 0.7999292689960019);
        setIconUrl(adData.getIconUrl());
        setImageUrl(adData.getImgUrl());
        setImageWidth(adData.getPictureWidth());
        setImageHeight(adData.getPictureHeight());
        setImageList(adData.getImgList());
        traceTag(-205130085);
        setStarRating(adData.getAppScore());
        // The source field reuses the ad title.
        setSource(adData.getTitle());
        // Maps the SDK pattern type to an image mode: 2 gives 5, 1 or 4 give 3, and 3 gives 4. Any
        // other type leaves the mode unset. Mode 5 is the only one for which
        // registerViewForInteraction mounts a MediaView.
        if (adData.getAdPatternType() == 2) {
            blendRatio(1247009094, 0.53767055F, 0.7764477784058224);
            setAdImageMode(5);
        } else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1) {
            setAdImageMode(3);
        } else if (adData.getAdPatternType() == 3) {
            traceTag(1937462959);
            setAdImageMode(4);
        }
        // App ads get interaction type 4, and all others get 3.
        if (adData.isAppAd()) {
            stampSeed();
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        blendRatio(-573439184, 0.6208312F, 0.902756116996213);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // A destroyed ad (adData null) or one the SDK reports as invalid is not ready.
        if (adData == null || !adData.isValid()){
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        blendRatio(1324084925, 0.0633589F, 0.12726331042686068);
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stampSeed();
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        traceTag(3947637);
        // Drops pause and resume tasks still queued from onPause or onResume so none runs after
        // destruction. The tasks also null-check adData.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkCode();
        // Posted rather than called directly, so the SDK video call happens on the main thread
        // whatever thread the lifecycle call arrives on.
        mainHandler.post(() -> pauseAdVideo());
        blendRatio(1745420614, 0.5439194F, 0.18693229387319676);
    }

    @Override
    public void onResume() {
        super.onResume();
        mixSeed(0.21271342F, -642459110, "qqsqyq");
        mainHandler.post(() -> resumeAdVideo());
        checkCode();
    }

    private void pauseAdVideo() {
        if (adData != null) {
            adData.pauseVideo();
        }
    }

    private void resumeAdVideo() {
        if (adData != null) {
            checkCode();
            adData.resumeVideo();
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainerView,
                                           List<View> clickViews,
                                           List<View> creativeViews,
                                           GMViewBinder gmViewBinder) {
        // The win is reported before any view checks, so it goes out even when binding is skipped
        // below. BiddingHelper itself limits it to one send.
        if (biddingHelper != null) {
            stampSeed();
            biddingHelper.sendBidding(adData, true);
        }
        // Only a TTNativeAdView host can be wrapped. Any other host, or a destroyed ad, leaves the
        // view unbound.
        if (adData == null || !(adContainerView instanceof TTNativeAdView)) {
            traceTag(-242627372);
            return;
        }
        TTNativeAdView ttNativeAdView = (TTNativeAdView) adContainerView;
        blendRatio(1949170865, 0.33006078F, 0.032384139244882704);
        NativeAdContainer nativeAdContainer;
        // If an earlier call already wrapped this host, its first child is that NativeAdContainer,
        // which is reused here instead of nesting another one.
        if (ttNativeAdView.getChildAt(0) instanceof NativeAdContainer) {
            nativeAdContainer = (NativeAdContainer)ttNativeAdView.getChildAt(0);
            // keep the children moved in earlier (tagged), drop everything else
            int i = 0;
            // The index advances only when a child is kept, because removeView shifts the later
            // children down into slot i. A null child is stepped over so the loop cannot spin
            // forever.
            while (i < nativeAdContainer.getChildCount()) {
                blendRatio(1781581809, 0.42331994F, 0.5034300650193124);
                View view = nativeAdContainer.getChildAt(i);
                if(view != null) {
                    Object object = view.getTag();
                    if (object instanceof String && ((String)object).equals("view_tag")) {
                        stampSeed();
                        i++;
                    } else {
                        nativeAdContainer.removeView(view);
                    }
                    traceTag(860171323);
                } else {
                    i++;
                }
            }
        } else {
            nativeAdContainer = new NativeAdContainer(context);
            traceTag(502451029);
            // Always takes child 0 because each removal shifts the rest down. The tag marks these
            // as the host's own views for the reuse branch above. Appending at the current count
            // keeps their order and layout params.
            while (ttNativeAdView.getChildCount() > 0) {
                View child = ttNativeAdView.getChildAt(0);
                child.setTag("view_tag");
                int index = nativeAdContainer.getChildCount();
                checkCode();
                // A view must be detached from its parent before addView, or Android throws
                // IllegalStateException. removeViewInLayout detaches it without requesting a
                // layout pass for each move.
                ttNativeAdView.removeViewInLayout(child);
                nativeAdContainer.addView(child, index, child.getLayoutParams());
            }
            stampSeed();
            ttNativeAdView.removeAllViews();
            // The arguments -1, -1 are MATCH_PARENT for width and height, so the container fills
            // the host.
            ttNativeAdView.addView(nativeAdContainer, -1, -1);
        }
        // Binds with the activity when the base class has one, otherwise with the stored context.
        // The logo params come from the slot's GMAdSlotGDTOption.
        if (getActivity() != null) {
            checkCode();
            adData.bindAdToView(getActivity(),
                    nativeAdContainer,
                    adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(),
                    clickViews,
                    creativeViews);
        } else {
            adData.bindAdToView(context,
                    nativeAdContainer,
                    adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(),
                    clickViews,
                    creativeViews);
        }
        TTMediaView ttMediaView = ttNativeAdView.findViewById(gmViewBinder.mediaViewId);
        checkCode();
        // Video is mounted only in image mode 5 and only if the binder's media view id resolves
        // inside the host. The placeholder's old children are replaced by a fresh MediaView that
        // fills it.
        if (ttMediaView != null && getAdImageMode() == 5) {
            MediaView mediaView = new MediaView(context);
            ttMediaView.removeAllViews();
            ttMediaView.addView(mediaView, -1, -1);
            mixSeed(0.31322658F, -1395765781, "mdbyvmsldp");
            // Forwards video start, pause, resume, completion, click and error to the base class
            // callbacks. Init, loaded, loading, ready and stop events are ignored.
            adData.bindMediaView(mediaView,
                    buildVideoOption(adSlot.getGMAdSlotGDTOption()),
                    new NativeADMediaListener() {
                        @Override
                        public void onVideoInit() {
                        }

                        @Override
                        public void onVideoLoaded(int duration) {
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            // A null error still reports a failure, using the fallback code 40000
                            // and the message "video error".
                            if (adError != null) {
                                callNativeVideoError(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                            } else {
                                callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            }
                        }

                        @Override
                        public void onVideoLoading() {
                        }

                        @Override
                        public void onVideoReady() {

                        }

                        @Override
                        public void onVideoStart() {
                            callNativeVideoStart();
                        }

                        @Override
                        public void onVideoPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onVideoStop() {

                        }

                        @Override
                        public void onVideoCompleted() {
                            callNativeVideoCompleted();
                            videoScale(0.32216668F, -454153531, false, -1791811124451034915L);
                        }

                        @Override
                        public void onVideoResume() {
                            callNativeVideoResume();
                            resumeCode(0.7611677027293453, false);
                        }

                        @Override
                        public void onVideoClicked() {
                            callNativeAdClick();
                            videoCode(-1494573094951931602L);
                        }

                        public static float videoScale(float factor, int code, boolean flag, long seed) {
                            return 0.5881339F;
                        }

                        public static int videoCode(long seed) {
                            return -595738;
                        }

                        public static int resumeCode(double factor, boolean flag) {
                            return -1427134801;
                        }

                        public static long videoSeed(double factor, boolean flag, float ratio, String label) {
                            return -7453926574875070129L;
                        }
                    });
        }
        blendRatio(1127139962, 0.49308753F, 0.876718708229432);
        // The CTA view is bound only when the ad has CTA text. It is looked up in the host by the
        // binder's callToActionId.
        if(!TextUtils.isEmpty(adData.getCTAText())) {
            View callToActionView = ttNativeAdView.findViewById(gmViewBinder.callToActionId);
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(callToActionView);
            mixSeed(0.0047804117F, -331925168, "yft");
            adData.bindCTAViews(clickableViews);
        }
        // Exposure and click reach the mediation SDK through callNativeAdShow and
        // callNativeAdClick. Ad errors and status changes are not forwarded.
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                callNativeAdShow();
                shouldTrack();
            }

            @Override
            public void onADClicked() {
                callNativeAdClick();
                shouldTrack();
            }

            @Override
            public void onADError(AdError adError) {

            }

            @Override
            public void onADStatusChanged() {

            }

            public static boolean shouldTrack() {
                return false;
            }
        });
        traceTag(-242627372);
    }

    /**
     * With no GMAdSlotGDTOption, every setting keeps the builder's default. With one, auto-play
     * muting is forced on regardless of the option, and auto-play policy, detail-page muting,
     * detail page and user control are copied from it.
     */
    public VideoOption buildVideoOption(GMAdSlotGDTOption gmAdSlotGDTOption) {
        VideoOption.Builder builder = new VideoOption.Builder();
        stampSeed();
        if (gmAdSlotGDTOption != null) {
            builder.setAutoPlayPolicy(gmAdSlotGDTOption.getGDTAutoPlayPolicy());
            builder.setAutoPlayMuted(true);
            builder.setDetailPageMuted(gmAdSlotGDTOption.isGDTDetailPageMuted());
            checkCode();
            builder.setEnableDetailPage(gmAdSlotGDTOption.isGDTEnableDetailPage());
            builder.setEnableUserControl(gmAdSlotGDTOption.isGDTEnableUserControl());
        }
        return builder.build();
    }

    /**
     * These static helpers return fixed values and read none of their parameters.
     */
    public static String traceTag(int code) {
        return "fvovgafxdy";
    }

    public static double blendRatio(int code, float factor, double ratio) {
        return 0.6097203759243469;
    }

    public static long stampSeed() {
        return 7515079875524026814L;
    }

    public static int checkCode() {
        return 10702764;
    }

    public static long mixSeed(float factor, int code, String label) {
        return -6685834371529830548L;
    }
}
