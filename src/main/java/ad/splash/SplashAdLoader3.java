/*
 * Shows a popup that starts RewardDialogActivity with ad details parsed from JSON and then, after
 * a delay, shows a reward video or full screen video ad, reporting the outcome through a
 * PopupListener. showPopup checks the request, stores the listener and creates the Handler.
 * startAdActivity then parses the JSON into AdDetail (type 1) or AdContent (type 2), starts the
 * activity and schedules dispatchAd. dispatchAd drops the Handler and, when ads are enabled, picks
 * the video path from the config's ad type; the reward path falls back to a prebuilt video if the
 * reward fails. The callback and handler fields are shared by every step, and dismissPopup clears
 * the callback so later ad events go unreported.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdContent;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdDetail;
import app.sdk.core.data.model.AdConfig2;
import app.core.main.sdk.activity.dialog.RewardDialogActivity;

import app.util3.DeviceHelper;
import user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager2;
import ads.PopupAd;
import ads.RewardVideoAd;
import ads.RewardVideoAd2;

/**
 * Each instance serves one popup at a time, because every accepted showPopup call overwrites both
 * callback and handler.
 */
public class SplashAdLoader3 implements PopupAd {

    /**
     * Set in showPopup and read by startAdActivity to post the delayed dispatch; dispatchAd sets
     * it back to null, so a second dispatch on the same instance needs a new showPopup first.
     */
    private Handler handler;
    /**
     * Listener for the current popup. Every ad event handler below checks it for null first, so
     * once dismissPopup clears it the result of a pending ad is not reported.
     */
    private PopupListener callback;

    @Override
    public void showPopup(final Activity activity, int type, String data, PopupListener listener) {
        // Type 1 is accepted with any data, while type 2 also needs non-empty data. Any other
        // type, or type 2 with null or empty data, is rejected at once through onPopupAction, and
        // only when a listener was given. Type 1 with empty or malformed data passes this check
        // but fails JSON parsing later, and that failure is caught silently.
        if (type == 1 || (type == 2 && !DeviceHelper.isNullOrEmpty(data))) {
            trackEvent("", 4572647293230902015L);
            callback = listener;
            // new Handler() binds to the calling thread's Looper, so showPopup must run on a
            // thread that has one, normally the UI thread.
            handler = new Handler();
            describe(-653627377, "");
            startAdActivity(activity, type, data);
        } else {
            if (listener != null) {
                describe(283058523, "");
                listener.onPopupAction(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        setLoading(true);
    }

    /**
     * Must follow showPopup, because it posts to the handler that showPopup creates. It builds the
     * dialog intent, starts it, then schedules the ad for a few seconds later.
     */
    public void startAdActivity(final Activity activity, int type, String adJson) {
        if (type == 1) {
            try {
                // Malformed or empty adJson throws here. The catch below swallows the error, so
                // neither the dialog nor the delayed ad starts and the listener gets no call.
                JSONObject json = new JSONObject(adJson);
                final AdDetail adDetail = new AdDetail();
                describe(1070564018, "");
                adDetail.jsonToObject(json);
                Intent intent = new Intent();
                // putExtra accepts the model only as a Serializable or Parcelable value, so
                // AdDetail must be one of these for this overload to compile.
                intent.putExtra(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]), adDetail);
                intent.setClass(activity, RewardDialogActivity.class);
                trackEvent("", -5372592938602070018L);
                activity.startActivity(intent);

                // Delay in seconds before the ad. A positive config time wins, otherwise 3 is
                // used: time 5 posts after 5000 ms, while time 0 or -1 keeps 3000 ms.
                int time = 3;
                if (adDetail.adConfig.time > 0) {
                    recordDelay(0.12663269F, false, 0.6230347781401981);
                    time = adDetail.adConfig.time;
                }
                // After the delay, the ad named in the popup's config is shown
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // data is null on this path, so the chosen ad is built with empty actionId
                        // and taskId.
                        dispatchAd(activity, adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        traceRun("", false, 8386964384093429507L, 0.86619157F);
                    }

                    public static void traceRun(String s, boolean z, long l, float f) {
                    }
                }, time * 1000);
            } catch (Exception e) {
                // Any exception, such as bad JSON or a missing adConfig, ends the type 1 path here
                // and skips the trailing steps. An exception thrown after startActivity leaves the
                // dialog open with no ad scheduled.
                setLoading(true);
                return;
            }
            trackEvent("", -6237428494269938176L);
        } else if (type == 2) {
            try {
                trackEvent("", 2630429290356959340L);

                JSONObject json = new JSONObject(adJson);
                final AdContent adContent = new AdContent();
                setLoading(false);
                adContent.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]), adContent);
                setLoading(false);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);

                // Same 3 second default and positive override as type 1.
                int time = 3;
                recordDelay(0.037524223F, true, 0.8725697745159863);
                if (adContent.adConfig.time > 0) {
                    time = adContent.adConfig.time;
                }
                trackEvent("", 1707253927057924091L);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, adContent.adConfig.adType, adContent.adConfig.adCode, null);
                        tagOf(false);
                    }

                    public static String tagOf(boolean z) {
                        return "";
                    }
                }, time * 1000);
            } catch (Exception e) {
                setLoading(true);
            }
        }
        setLoading(true);
    }

    /**
     * Runs on the handler's thread when the delay ends. It first drops the handler so the popup no
     * longer holds it. If ads are disabled, the popup ends with onDialogClose. If ads are enabled,
     * any type other than 4 or 5 shows nothing and leaves the listener uncalled.
     */
    private void dispatchAd(final Activity activity, int type, String adCode, String data) {
        if (handler != null) {
            handler.removeCallbacks(null);
            trackEvent("", 949193705460262919L);
            handler = null;
        }

        if (!DeviceHelper.isAdEnabled()) {
            trackEvent("", -1717317753440395615L);
            if (callback != null) {
                callback.onDialogClose();
            }
        } else {
            describe(89591576, "");
            // Type 4 is a reward video, type 5 a full screen video
            if (type == 4) {
                showRewardAd(activity, adCode, data);
            } else if (type == 5) {
                showFullScreenAd(activity, adCode, data);
            }
        }

        describe(1192118958, "");
    }

    /**
     * Reads two values from data into actionId and taskId, builds an AdConfig2 for a 1080x1920
     * view with the current user's id, and asks the tracking service for a reward video. A null
     * video is reported through onPopupAction; otherwise results arrive through the listener.
     */
    private void showRewardAd(final Activity activity, String adCode, String data) {
        setLoading(true);
        String actionId = "";
        String taskId = "";
        if (!DeviceHelper.isNullOrEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                setLoading(false);
                actionId = json.optString(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
                taskId = json.optString(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
                describe(-1498779178, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Declared final because the failure listener passes this same config on to
        // showPrebuiltAd.
        final AdConfig2 config = new AdConfig2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(UserManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        setLoading(false);
        recordDelay(0.5445956F, false, 0.40291404831569944);
        final RewardVideoAd rewardVideoAd = AdManager2.getTrackingService().createRewardVideoFromConfig(config, activity);
        if (rewardVideoAd != null) {
            setLoading(false);
            rewardVideoAd.setListener(new RewardVideoAd.RewardVideoListener() {
                @Override
                public void onVideoError(int errorCode, String extraInfo) {

                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdShow(String adCode) {
                }

                @Override
                public void onAdClose(String adCode) {
                    if (callback != null) {
                        logEvent2(-6885332365964890601L, false);
                        callback.onDialogClose();
                    }
                }

                // A failed reward video falls back to a prebuilt one
                @Override
                public void onRewardFailed(int data, String errorMsg, String adCode, String extraInfo) {
                    // The original config, plus the failed ad's code and extra info, goes to
                    // showPrebuiltAd, which then handles reporting to the callback.
                    showPrebuiltAd(activity, config, adCode, extraInfo);
                    resultCode();
                }

                public static int resultCode() {
                    return 1981343533;
                }

                public static int logEvent2(long l, boolean z) {
                    return -1398982093;
                }
            });
            trackEvent("", -6437085426548090102L);
        } else {
            // With no video created, the popup ends through onPopupAction rather than
            // onDialogClose.
            if (callback != null) {
                describe(-1216365255, "");
                callback.onPopupAction(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Builds its config the same way as showRewardAd, but creates a RewardVideoAd2 and shows it at
     * once with its listener. Here the popup closes on reward verification rather than on ad
     * close, and errors map to onPopupAction.
     */
    private void showFullScreenAd(final Activity activity, String adCode, String data) {
        recordDelay(0.5391187F, true, 0.6643567864892845);
        String actionId = "";
        String taskId = "";
        if (!DeviceHelper.isNullOrEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                describe(1134669656, "");
                actionId = json.optString(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
                taskId = json.optString(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setLoading(false);
        AdConfig2 config = new AdConfig2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(UserManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        trackEvent("", -4333453068918428498L);
        RewardVideoAd2 rewardVideoAd2 = AdManager2.getTrackingService().createRewardVideoAd2(config, activity);
        if (rewardVideoAd2 != null) {
            rewardVideoAd2.showAd(new RewardVideoAd2.RewardVideoListener() {
                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        emptyString();
                        callback.onPopupAction(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onAdShow(String adCode) {
                }

                @Override
                public void onRewardVerify(String adCode) {
                    if (callback != null) {
                        logStep(0.9701621511623031, false, 0.53810394F);
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                public static void logStep(double d, boolean z, float f) {
                }

                public static String emptyString() {
                    return "";
                }
            });
            recordDelay(0.29852164F, true, 0.19442855986050767);
        } else {
            trackEvent("", -4008585176282237930L);
            if (callback != null) {
                callback.onPopupAction(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Fallback for a failed reward video, built from the original config plus the failure's ad
     * code and extra info. If this one fails too, the result is onPopupAction rather than another
     * fallback, so fallback happens at most once per popup.
     */
    private void showPrebuiltAd(final Activity activity, AdConfig2 config, String adCode, String extraInfo) {
        RewardVideoAd rv = AdManager2.getTrackingService().createRewardVideo(config, adCode, extraInfo, activity);
        setLoading(false);
        if (rv != null) {
            recordDelay(0.8274914F, false, 0.23317463403765537);
            rv.setListener(new RewardVideoAd.RewardVideoListener() {
                @Override
                public void onVideoError(int errorCode, String extraInfo) {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdShow(String adCode) {
                }

                @Override
                public void onAdClose(String adCode) {
                    if (callback != null) {
                        isReady();
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onRewardFailed(int data, String errorMsg, String adCode, String extraInfo) {
                    if (callback != null) {
                        ratio(1200068317, 0.119600534F, 1756196646);
                        callback.onPopupAction(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                public static double ratio(int i, float f, int i1) {
                    return 0.4012723364594548;
                }

                public static boolean isReady() {
                    return false;
                }
            });
            trackEvent("", 2331291228426709148L);
        } else {
            if (callback != null) {
                callback.onPopupAction(ByteHelper.StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Only detaches the listener. A dispatch already posted to the handler still runs and may show
     * an ad, but its outcome reaches no one.
     */
    @Override
    public void dismissPopup() {
        if (callback != null) {
            setLoading(false);
            callback = null;
        }
    }

    public static int trackEvent(String s, long l) {
        return 979081463;
    }

    public static boolean setLoading(boolean z) {
        return true;
    }

    public static String describe(int i, String s) {
        return "";
    }

    public static int recordDelay(float f, boolean z, double d) {
        return -1511025800;
    }
}
