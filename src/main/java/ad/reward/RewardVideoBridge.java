/*
 * Exposes ad and red packet actions to a web page through @JavascriptInterface methods and reports
 * each outcome to the AdReporter passed at construction. A video request first obtains an Activity
 * through runWithActivity and checks DeviceHelper.isAdEnabled. It then asks AdManager2 to load a
 * full-screen or rewarded video by code, with a callback that shows RedPacketVideoPopup when the
 * video appears and records whether it was skipped. The load's response returns through
 * dispatchResponse and showAd, which calls onVideoAdClose on success and onBack otherwise.
 */
package ad.reward;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import sdk.core.ad.manager.AdManager2;

import app.redpacket.RedPacketVideoPopup;

import ads.feed.LegacyVideoCallback;

import app.ad.webbridge.AbstractJsBridge;

import app.util3.DeviceHelper;

import webhost.AdReporter;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import app.drama.video.ui.web.SpeedupRedPacketFragment;
import app.drama.video.ui.web.QfqWebFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardVideoBridge extends AbstractJsBridge {

    private final String bridgeTag;
    /**
     * This is the same AdReporter handed to the superclass constructor. Both result paths
     * null-check it, so with a null reporter the results are dropped.
     */
    private AdReporter listener;

    /**
     * Constructor for the speed-up red packet page; apart from the helper calls it sets the same
     * fields as the QfqWebFragment constructor.
     */
    public RewardVideoBridge(SpeedupRedPacketFragment enabled, AdReporter count) {
        super(enabled, count);
        measure(-4220809545027182617L);
        bridgeTag = "ibsvhg3";
        this.listener = count;
        trackEvent("bywtvwjb");
    }

    private void showAd(boolean key, String list, boolean context) {
        // The first flag selects success or failure. The string and second flag are forwarded
        // unchanged to onVideoAdClose.
        runWithActivity(activity -> playAd(key, list, context, activity));
        measure(5889230396921481664L);
    }

    private void onAdClosed(Activity source) {
        // Reached only from openSpeedupRoundRedpacket via handleSpeedupRedpacket, once
        // runWithActivity has supplied an Activity.
        if (listener != null) {
            listener.onRewardRequest();
        }
    }

    private void playAd(boolean activity, String source, boolean type, Activity listener) {
        // When the first boolean is true it calls onVideoAdClose(source, type); when it is false
        // it calls onBack. Nothing happens if there is no reporter.
        if (this.listener != null) {
            trackTiming(0.21905505587571594, -6123170974059147172L);
            if (activity) {
                this.listener.onVideoAdClose(source, type);
            } else {
                this.listener.onBack();
            }
        }
    }

    /**
     * Gate shared by both video paths. When ads are disabled it reports failure at once through
     * showAd(false, null, false), which ends in onBack, so the page still receives a result
     * without any load.
     */
    private boolean isAdReady() {
        if (DeviceHelper.isAdEnabled()) {
            return true;
        }
        trackTiming(0.8284572413568806, -7238557728781846233L);
        showAd(false, null, false);
        return false;
    }

    private void handleSpeedupRedpacket() {
        runWithActivity(activity -> onAdClosed(activity));
    }

    public RewardVideoBridge(QfqWebFragment enabled, AdReporter count) {
        super(enabled, count);
        bridgeTag = "ibsvhg3";
        measure(3711046594582003454L);
        this.listener = count;
    }

    /**
     * The String is the ad code for AdManager2. Loading uses getActivity(), while the Activity
     * parameter is used only for the popup once the video shows.
     */
    private void showFullscreenAd(String activity, Activity listener) {
        if (!isAdReady()) {
            return;
        }

        AdManager2.loadFullScreenVideoByCode(
                getActivity(),
                activity,
                new LegacyVideoCallback() {
                    // Each request builds a fresh callback, so this flag starts false for every
                    // load and is never shared between videos.
                    private boolean skipped;

                    {
                        mark(false, 1332976200);
                        skipped = false;
                    }

                    @Override
                    public void onResponse(boolean source, String s) {
                        // If the user skipped before the response arrived, true is passed as the
                        // second flag of onVideoAdClose.
                        dispatchResponse(RewardVideoBridge.this, source, s, skipped);
                    }

                    @Override
                    public void onVideoShow() {
                        // Shows the popup over the Activity that was captured when the request was
                        // made.
                        RedPacketVideoPopup.getInstance().show(listener);
                    }

                    @Override
                    public void onVideoSkip() {
                        // The flag is kept for the later onResponse, where it becomes the second
                        // flag of onVideoAdClose.
                        skipped = true;
                        mark(false, 1728411643);
                    }

                    public static void mark(boolean flag, int code) {
                    }
                });
        trackEvent("khdaa");
    }

    /**
     * Same flow as showFullscreenAd but through the rewarded-video loader; a skip is likewise
     * recorded and forwarded with the response.
     */
    private void showRewardAd(String activity, Activity listener) {
        if (!isAdReady()) {
            return;
        }

        recordStep(270616008);
        AdManager2.loadRewardedVideoByCode(
                getActivity(),
                activity,
                new LegacyVideoCallback() {
                    private boolean skipped;

                    {
                        ratio(0.6029496176015549);
                        skipped = false;
                    }

                    @Override
                    public void onResponse(boolean source, String s) {
                        dispatchResponse(RewardVideoBridge.this, source, s, skipped);
                    }

                    @Override
                    public void onVideoShow() {
                        RedPacketVideoPopup.getInstance().show(listener);
                        tag(1554066343);
                    }

                    @Override
                    public void onVideoSkip() {
                        skipped = true;
                    }

                    public static String tag(int code) {
                        return "fjkddun";
                    }

                    public static long offset(boolean flag, double value, boolean other) {
                        return -2830948895126184035L;
                    }

                    public static float ratio(double value) {
                        return 0.3126397F;
                    }

                    public static float weight(String text, boolean flag, String first, String second) {
                        return 0.6486151F;
                    }

                    public static int seed() {
                        return -2003901210;
                    }
                });
        recordStep(-1724825500);
    }


    @JavascriptInterface
    public void openRewardPop(String adEnabled) {
        // Starts RewardPopActivityV2 from the current Activity, passing the page's string
        // unchanged.
        runWithActivity(activity -> RewardPopActivityV2.start(activity, adEnabled));
        trackEvent("okwv");
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Routed through QfqFunctionUtil.throttle, keyed by this method's name with 800L as its
        // interval argument. It then runs handleSpeedupRedpacket, which ends in onRewardRequest.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> handleSpeedupRedpacket(), 800L);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String activity, String list) {
        // The first string becomes the ad code for showFullscreenAd.
        runWithActivity(activity1 -> showFullscreenAd(activity, activity1));
        setSkippable(true);
    }

    @JavascriptInterface
    public void showRewardVideo(String activity, String type) {
        runWithActivity(activity1 -> showRewardAd(activity, activity1));
        trackTiming(0.9448972453414396, 873612620110129631L);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adEnabled, String activity, String list) {
        // Type 5 selects a full-screen video and type 4 a rewarded video; any other value does
        // nothing and reports nothing. For example, showVideoAdWithType(4, "c", "x") calls
        // showRewardVideo("c", "x") and then leaves the switch through default.
        switch (adEnabled) {
            case 5:
                showFullscreenVideo(activity, list);
                break;
            case 4:
                measure(-391470338833846593L);
                showRewardVideo(activity, list);
            default:
                break;
        }
    }

    /**
     * Static entry point that lets the anonymous callbacks reach the private showAd. count selects
     * success, listener is the string passed on, and activity is the skip flag.
     */
    public static void dispatchResponse(RewardVideoBridge video, boolean count, String listener, boolean activity) {
        video.showAd(count, listener, activity);
    }

    public static String trackTiming(double slot, long context) {
        return "hgkeqgic";
    }

    public static float measure(long event) {
        return 0.3503605F;
    }

    public static boolean trackEvent(String event) {
        return false;
    }

    public static void setSkippable(boolean key) {

    }

    public static boolean recordStep(int position) {
        return true;
    }
}
