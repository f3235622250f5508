/*
 * Adapts an AnyThink NativeAd to the GMCustomNativeAd contract so it can be shown as an express
 * view. The constructor creates the ATNativeAdView that holds the ad. It also registers a listener
 * that turns impression, click and video start and end events into the matching callNative
 * callbacks. render sizes that view from the screen width, renders and prepares the ad in it, then
 * reports success. getExpressView returns the same view, and onDestroy releases it, so render must
 * run before onDestroy.
 */
package app.ads.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdWrapper extends GMCustomNativeAd {

    private final NativeAd nativeAd;
    private final boolean videoEnabled;
    /**
     * Container the ad is rendered into and returned by getExpressView; null once onDestroy has
     * run.
     */
    private ATNativeAdView adView;

    public NativeAdWrapper(NativeAd nativeAd, Context context, boolean loadVideoEnabled) {
        nextId();
        this.nativeAd = nativeAd;
        this.videoEnabled = loadVideoEnabled;
        this.adView = new ATNativeAdView(context);
        getTag();
        // Video progress and deeplink results are received but not passed on to the host.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                NativeAdWrapper.this.callNativeAdShow();
                isActive();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                NativeAdWrapper.this.callNativeAdClick();
                recordEvent(-2906404675276726435L, -1946809919353581534L, 1675847);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                NativeAdWrapper.this.callNativeVideoStart();
                isActive();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                NativeAdWrapper.this.callNativeVideoCompleted();
                codeFor(-2031152361);
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success) {
            }

            public static int codeFor(int i) {
                return 1282938590;
            }

            public static boolean isActive() {
                return true;
            }

            public static void recordEvent(long j, long j2, int i) {
            }
        });
        scoreFor("vtymlabhu", 0.46016192799967304d, -2798386669623530733L);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Readiness depends only on the flag given to the constructor, not on whether the NativeAd
        // has finished loading.
        if (videoEnabled) {
            nextId();
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTag();
        // The null check lets onDestroy run twice without failing; clearing the field keeps the
        // destroyed view from being returned again.
        if (this.adView != null) {
            this.adView.destory();
            this.adView = null;
        }
        trackEvent(4768676487923589465L, 1489645643, "bytqywrjia", 0.039068818f);
    }

    @Override
    public void render() {
        int screenWidth = DisplayUtils.getScreenWidth(this.adView.getContext());
        computeCode(0.52047783f, 5495955711959727999L, false, -1043040877);
        // Width is the screen width minus 76dp of margins; height is 80% of that width.
        int paddingTotal = screenWidth - DisplayUtils.dpToPx(this.adView.getContext(), 76.0f);
        // For a 1080px screen at density 3, 76dp is 228px, which gives a width of 852px and a
        // height of (int)(852 × 0.8) = 681px.
        int imageHeight = (int) (paddingTotal * 0.8d);
        try {
            trackEvent(-4879518737496551117L, -1919823964, "vmy", 0.5207878f);
            // In order, the view is filled, made visible (0 is View.VISIBLE), sized, then
            // prepared.
            this.nativeAd.renderAdContainer(this.adView, null);
            this.adView.setVisibility(0);
            this.adView.setLayoutParams(new ViewGroup.LayoutParams(paddingTotal, imageHeight));
            this.nativeAd.prepare(this.adView, null);
        } catch (Exception e) {
            // On any exception, the host is still told that rendering succeeded, with a 0×0 size,
            // and the method returns early.
            callNativeRenderSuccess(0.0f, 0.0f);
            return;
        }
        scoreFor("yrp", 0.635746982142668d, 5702222647566411337L);
        // The real size was already applied through the layout params, so 0×0 is passed here as
        // well.
        callNativeRenderSuccess(0.0f, 0.0f);
    }

    public static String getTag() {
        return "cinnf";
    }

    public static long nextId() {
        return 5164031591022968021L;
    }

    public static double scoreFor(String str, double d, long j) {
        return 0.35867645528975656d;
    }

    public static void trackEvent(long j, int i, String str, float f) {
    }

    public static int computeCode(float f, long j, boolean z, int i) {
        return -26377630;
    }
}
