/*
 * Adapts a NativeResponse into the GMCustomNativeAd model so the host mediation layer can render
 * it. The constructor copies title, texts, images, app details and an interaction type across
 * once, and chooses an image mode from the material type. When views are registered, a video
 * creative is rendered into the binder's media view through an XNativeView, and clicks are
 * registered on the NativeResponse. Listeners forward playback, click and download-status events
 * back through the inherited call* methods, and the action text is recomputed whenever the
 * download status changes.
 */
package ads.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class NativeAdWrapper extends GMCustomNativeAd {

    /**
     * The source ad for every field copied in the constructor and for click and video
     * registration; it is final and set once.
     */
    private final NativeResponse nativeResponse;

    /**
     * Copies everything it needs from the response eagerly, and calls the response's getters
     * directly, so the response must not be null.
     */
    public NativeAdWrapper(NativeResponse nativeResponse) {
        super();
        stubRatio(0.6211711F);
        this.nativeResponse = nativeResponse;

        // App details are filled in before setNativeAdAppInfo so the host receives a populated
        // object. The brand name serves as the app name here and, below, as the source.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        logStep("lhpbwqd");
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setTitle(nativeResponse.getTitle());
        trackEvent(2029589591, true, false);
        setDescription(nativeResponse.getDesc());
        // The action text is computed from the current download state only here and again in each
        // status-change callback; it does not update on its own.
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        logStep("stipcy");
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        // Video material takes mode 5, which registerViewForInteraction later checks before
        // building a player. Otherwise a non-empty multi-picture list gives mode 4, and a null or
        // empty one gives mode 3.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            logStep("odl");
            List<String> images = nativeResponse.getMultiPicUrls();
            int imageMode;
            if (images != null && !images.isEmpty()) {
                imageMode = 4;
            } else {
                stubRatio(0.4008361F);
                imageMode = 3;
            }
            setAdImageMode(imageMode);
        }

        stubFloatNoArgs();
        // Action type 2 maps to interaction type 4 and action type 1 to interaction type 3. Any
        // other value leaves the interaction type as the superclass set it.
        int actionType = nativeResponse.getAdActionType();
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            stubRatio(0.1182878F);
            setInteractionType(3);
        }
    }

    /**
     * Builds the call-to-action label from the ad's action type and, for types 2 and 3, from its
     * download status. A null response yields an empty string instead of throwing.
     */
    private String buildActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            logStep("lxtuaysbda");
            return "";
        }
        String baiduButtonText = nativeResponse.getActButtonString();
        // Both checks must fail for the early return, so only action types other than 2 and 3 use
        // the button text or the 'View details' fallback. Types 2 and 3 fall through to the
        // download status.
        if (nativeResponse.getAdActionType() != 2) {
            stubCode(0.8487086389070571);
            if (nativeResponse.getAdActionType() != 3) {
                stubFloatNoArgs();
                return !TextUtils.isEmpty(baiduButtonText) ? baiduButtonText : "查看详情";
            }
        }
        int currentStatus = nativeResponse.getDownloadStatus();
        // Statuses 0 to 100 are treated as a percentage. For example, a status of 42 yields
        // '下载中：42%', meaning 'downloading 42%'.
        if (currentStatus >= 0 && currentStatus <= 100) {
            return "下载中：" + currentStatus + "%";
        }
        logStep("nrguxlh");
        // Statuses 101 to 104 map to fixed prompts: tap to install, continue downloading, tap to
        // launch and download again.
        if (currentStatus == 101) {
            return "点击安装";
        }
        if (currentStatus == 102) {
            return "继续下载";
        }
        stubCode(0.3885735936329404);
        if (currentStatus == 103) {
            return "点击启动";
        }
        if (currentStatus == 104) {
            return "重新下载";
        }
        stubRatio(0.6144988F);
        // Any other status, such as a negative one, falls back to the ad's button text, or to 'Tap
        // to download' when that text is null or empty.
        if (!TextUtils.isEmpty(baiduButtonText)) {
            return baiduButtonText;
        }
        return "点击下载";
    }

    /**
     * Static entry point to the private label builder, used by the status-change listener to
     * refresh this wrapper's action text.
     */
    public static String resolveActionText(NativeAdWrapper wrapper, NativeResponse nativeResponse) {
        return wrapper.buildActionText(nativeResponse);
    }

    /**
     * Exposes the wrapped response to the anonymous listener, which passes it back into
     * resolveActionText.
     */
    public static NativeResponse getNativeResponse(NativeAdWrapper wrapper) {
        return wrapper.nativeResponse;
    }

    public static void trackEvent(int code, boolean primary, boolean withCallback) {
    }

    public static void logStep(String tag) {
    }

    public static float stubFloatNoArgs() {
        return 0.42945623F;
    }

    public static int stubCode(double factor) {
        return -1250415765;
    }

    public static double stubRatio(float factor) {
        return 0.6266003707987303;
    }

    /**
     * Reports dislike support for every ad, whatever the response contains.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickView, List<View> creativeView, GMViewBinder binder) {
        // Lets the superclass register the views first; the video player and the response's own
        // registration are added after it.
        super.registerViewForInteraction(container, clickView, creativeView, binder);
        trackEvent(1262928864, false, false);

        if (nativeResponse != null) {
            // 视频播放处理
            if (container instanceof TTNativeAdView) {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
                int mode = getAdImageMode();
                logStep("lorhl");
                // Looks up the media view by the binder's id. When the view is missing or the ad
                // is not in video mode 5, no player is created and only click registration
                // follows.
                TTMediaView mediaView = ttNativeAdView.findViewById(binder.mediaViewId);
                if (mediaView != null && mode == 5) {
                    XNativeView nativeVideo = new XNativeView(container.getContext());
                    // Clears any earlier children so the new XNativeView is the only content,
                    // sized to fill the media view in both dimensions.
                    mediaView.removeAllViews();
                    mediaView.addView(nativeVideo, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    stubCode(0.8997352607436954);
                    // 设置相关的视频属性
                    nativeVideo.setNativeItem(nativeResponse);
                    nativeVideo.setVideoMute(true);
                    nativeVideo.setShowProgress(true);
                    nativeVideo.setProgressBarColor(Color.GRAY); // 设置进度条前景色
                    stubCode(0.42781284851310597);
                    nativeVideo.setProgressBackgroundColor(Color.BLACK); // 设置进度条背景色
                    nativeVideo.setProgressHeightInDp(1); // 设置进度条高度


                    // 设置原生视频状态变化的监听器
                    nativeVideo.setNativeVideoListener(new INativeVideoListener() {
                        // 视频开始播放回调
                        @Override
                        public void onRenderingStart() {
                            // Each player event is forwarded to the matching inherited callback,
                            // so the host sees video start, pause, resume, completion and error.
                            callNativeVideoStart();
                        }

                        // 视频播放暂停回调
                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        // 视频继续播放回调
                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }

                        // 视频播放完成状态回调
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            stubTextFromMixed(0.14444226F, "rmfnyifkx", 0.5264720819027532, "hcxn");
                        }

                        // 视频播放出错回调
                        @Override
                        public void onError() {
                            // onError carries no detail, so a fixed error code and message are
                            // reported to the host.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            stubTextFromMixed(0.8891909F, "rbslcd", 0.45916668327155596, "ikul");
                        }

                        public static float stubFloatFromMixed(double factor, long offset, boolean enabled, int seed) {
                            return 0.029053867F;
                        }

                        public static String stubTextFromDouble(double factor, String text) {
                            return "mokgbqumw";
                        }

                        public static String stubTextFromMixed(float scale, String text, double factor, String suffix) {
                            return "vekw";
                        }

                        public static boolean stubFlag() {
                            return true;
                        }

                        public static int stubIntFromText(String text) {
                            return 2019373538;
                        }
                    });

                    // 原生视频播放
                    nativeVideo.render();

                }
            }

            stubFloatNoArgs();
            // Hands the click views to the response itself, so click and status events come from
            // the ad SDK and are relayed to the host through the listener below.
            nativeResponse.registerViewForInteraction(
                    container,
                    clickView,
                    creativeView,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            // A click is forwarded to the host as a native ad click.
                            callNativeAdClick();
                            stubDoubleFromMixed(false, 0.3275277F, -7887456070780704584L);
                        }

                        @Override
                        public void onADStatusChanged() {
                            // A download status change recomputes the label through
                            // resolveActionText, so the action text follows progress such as
                            // '下载中：42%'.
                            setActionText(NativeAdWrapper.resolveActionText(NativeAdWrapper.this, NativeAdWrapper.getNativeResponse(NativeAdWrapper.this)));
                            stubDoubleFromMixed(false, 0.89642537F, -8057467616636859664L);
                        }

                        public static double stubDoubleFromMixed(boolean enabled, float factor, long offset) {
                            return 0.7553838466646;
                        }

                        // Exposure, exposure-failure and union-click events are received here but
                        // not passed on.
                        @Override
                        public void onADExposed() {
                        }

                        @Override
                        public void onADExposureFailed(int reasonCode) {
                        }

                        @Override
                        public void onAdUnionClick() {
                        }

                    }
            );
        }

        // The show callback fires at the end in every case, including when no video player was
        // built.
        callNativeAdShow();
    }
}
