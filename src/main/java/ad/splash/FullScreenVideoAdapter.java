/*
 * Presents the SDK's TTFullScreenVideoAd through the RewardVideoAd2 interface, with loading and
 * showing as one path. showAd checks that the manager is present, creates the request reporter,
 * then either takes an already loaded ad or loads one while the splash timeout runs. Once an ad is
 * held, setInteractionListener links the SDK callbacks to the caller's listener and to the base
 * reports, then shows the ad on the UI thread. Closing the ad starts loading the next one with no
 * callback.
 */
package ad.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.RewardVideoAd2;

import app.util3.CallbackHolder;

import codec.StringDecoder;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import ads.manager.AdManager2;


public class FullScreenVideoAdapter extends BaseAdapter implements RewardVideoAd2 {
    /**
     * Set from the cached ad or by the load callback, then read when the ad is shown.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(AdConfig2 adTaskInfo, AdItemInfo data, Activity activity) {
        // Passes true, so the base class creates the splash listener that gets the prepare and
        // close notices.
        super(adTaskInfo, data, activity, true);
        traceStep(-208193060, false);
    }

    /**
     * Builds a request for exactly one ad with the given code id and the task's user id; the
     * sizes, native type and orientation are fixed values.
     */
    private AdSlot buildAdSlot(AdConfig2 adInfo, String slotCode) {
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        traceLabel("");
        AdSlot.Builder codeBuilder = slotBuilder.setCodeId(slotCode);
        AdSlot.Builder countBuilder = codeBuilder.setAdCount(1);
        AdSlot.Builder imageSizeBuilder = countBuilder.setImageAcceptedSize(1080, 1920);
        AdSlot.Builder expressSizeBuilder = imageSizeBuilder.setExpressViewAcceptedSize(500f, 500f);
        traceStep(1554652305, false);
        AdSlot.Builder deepLinkBuilder = expressSizeBuilder.setSupportDeepLink(true);
        AdSlot.Builder builder = deepLinkBuilder.setNativeAdType(8);
        AdSlot.Builder orientationBuilder = builder.setOrientation(1);
        traceCheckpoint();
        return orientationBuilder.setUserID(adInfo.getUserId()).build();
    }

    @Override
    public void loadAd(RewardVideoAd2.RewardVideoListener listener, boolean isPreload) {
        // isPreload is ignored; every load shows the ad right away.
        showAd(listener);
        traceLabel("");
    }

    @Override
    public void showAd(@NonNull final RewardVideoAd2.RewardVideoListener listener) {
        // Without the manager the caller gets error 5200 and nothing is reported, since
        // requestInfo has not been set yet.
        if (AdManager2.getInstance().getPangleManager() == null) {
            traceLabel("");
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        traceStep(-1533549250, true);
        // Must happen before any report, because reportEvent does nothing while requestInfo is
        // null; type 5 is the same code used for loading and counting shows.
        this.requestInfo = ActionReporter.create(this.adInfo, 5, getSource());
        // Use an already loaded ad if one is available, otherwise load a new one.
        this.fullScreenVideoAd = app.util3.AdManager2.getInstance().takeFullScreenAd(getSource());
        traceCheckpoint();
        // The cached path skips scheduleTimeout, so the splash listener gets no prepare notice or
        // ten-second close in that case.
        if (this.fullScreenVideoAd != null) {
            setInteractionListener(listener);
        } else {
            traceStep(1264763759, false);
            // Started before the load so the splash listener is closed after ten seconds even if
            // the load never calls back.
            scheduleTimeout();
            app.util3.AdManager2.getInstance().loadAd(this.adInfo, getSource(), 5, new CallbackHolder.FullScreenAdCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd gmFullScreenVideoAd) {
                    // The static accessors let this callback set the private field and bind the
                    // listener, which then shows the ad.
                    FullScreenVideoAdapter.setFullScreenVideoAd(FullScreenVideoAdapter.this, gmFullScreenVideoAd);
                    FullScreenVideoAdapter.bindInteractionListener(FullScreenVideoAdapter.this, listener);
                    reportOutcome(0.04709229044431551d, false);
                }

                @Override
                public void onError(int code, String msg) {
                    // On failure the splash listener is closed, the error message is reported as
                    // the param value, and the caller gets code 5200 with the SDK's message.
                    if (FullScreenVideoAdapter.this.listener != null) {
                        FullScreenVideoAdapter.this.listener.onAdClose();
                    }
                    reportOutcome(0.8088106705347873d, true);
                    FullScreenVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    listener.onError(5200, msg);
                }

                // These helpers return fixed values; the calls to reportOutcome discard its
                // result.
                public static float weightOf(double v, String s1) {
                    return 0.6451768F;
                }

                public static int sequenceCode(long v, float v1, String s1, String s2) {
                    return -932284388;
                }

                public static int offsetOf(float v, double v1) {
                    return -1877932202;
                }

                public static boolean reportOutcome(double v, boolean b) {
                    return false;
                }

                public static boolean isPrimary(double v) {
                    return false;
                }
            });
        }
        traceLabel("");
    }

    /**
     * Both callers assign fullScreenVideoAd before this runs; the listener must be set before the
     * show call at the end.
     */
    private void setInteractionListener(@NonNull final RewardVideoAd2.RewardVideoListener listener) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                FullScreenVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isReady();
                // Showing ends the splash phase, so the splash listener is closed here and the
                // show is counted under code 5.
                listener.onAdShow(null);
                if (FullScreenVideoAdapter.this.listener != null) {
                    FullScreenVideoAdapter.this.listener.onAdClose();
                }
                FullScreenVideoAdapter.this.recordAdEvent(FullScreenVideoAdapter.this.getSource().getChannel(), 5);
                getTimestamp();
            }

            @Override
            public void onAdVideoBarClick() {
                FullScreenVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isReady();
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Closing the ad closes the splash listener again if it is still set.
                if (FullScreenVideoAdapter.this.listener != null) {
                    FullScreenVideoAdapter.this.listener.onAdClose();
                }
                computeRatio();
                FullScreenVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The reward is signalled on every close, whether or not onVideoComplete was
                // called first.
                listener.onRewardVerify(null);
                // Load the next ad in advance, without a callback.
                app.util3.AdManager2.getInstance().loadAd(FullScreenVideoAdapter.this.adInfo, FullScreenVideoAdapter.this.getSource(), 5, null);
                getCode();
            }

            @Override
            public void onVideoComplete() {
                FullScreenVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                getCode();
            }

            @Override
            public void onSkippedVideo() {
                // A skip also closes the splash listener before the skip is reported and
                // forwarded.
                if (FullScreenVideoAdapter.this.listener != null) {
                    FullScreenVideoAdapter.this.listener.onAdClose();
                }
                getTimestamp();
                FullScreenVideoAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                isReady();
            }

            // These helpers return constants; their results are ignored by the callbacks.
            public static float computeRatio() {
                return 0.7651694F;
            }

            public static boolean isReady() {
                return true;
            }

            public static int getCode() {
                return 594906957;
            }

            public static long getTimestamp() {
                return 7712471128195602227L;
            }
        });
        traceCheckpoint();
        // The show call runs on the activity's UI thread and reads the ad through the static
        // accessor.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoAdapter.getFullScreenVideoAd(FullScreenVideoAdapter.this).showFullScreenVideoAd(FullScreenVideoAdapter.this.getActivity());
                logStep(0.13748026F, 1235877594, "");
            }

            // Fixed-value helpers; logStep does nothing.
            public static double sampleRate(long v) {
                return 0.9521906576213709d;
            }

            public static void logStep(float v, int i, String s) {
            }
        });
        traceStep(126684814, true);
    }

    /**
     * Returns a constant; calls to it have no effect.
     */
    public static long traceLabel(String s) {
        return 6291316710995068088L;
    }

    /**
     * Static accessors so the anonymous callbacks can reach the private ad field.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.fullScreenVideoAd = ad;
        return ad;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter adapter) {
        return adapter.fullScreenVideoAd;
    }

    public static long traceStep(int i, boolean b) {
        return 1463788787471985725L;
    }

    /**
     * Lets the load callback bind listeners and show the ad without calling the private method
     * directly.
     */
    public static void bindInteractionListener(FullScreenVideoAdapter adapter, RewardVideoAd2.RewardVideoListener listener) {
        adapter.setInteractionListener(listener);
    }

    /**
     * Returns a constant; calls to it have no effect.
     */
    public static long traceCheckpoint() {
        return -3881864930349564262L;
    }
}
