/*
 * Adapts the AnyThink rewarded-video SDK to the app's RewardVideoAd interface, so loading, showing
 * and callbacks go through one shared adapter type. A show request enters through setListener or
 * showVideo, which hands this adapter and the listener to an AdPreloader. The AnyThink ad is
 * created and loaded in startLoad, and an ad handed back to notifyReady is shown with a second SDK
 * listener. That listener reports show, click, close and failure to the tracking code and to the
 * caller's RewardVideoListener. The fields requestInfo, tipsDialog and the inherited listener are
 * shared across these callbacks.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdSettings;

import ads.AdInitializer;
import ads.RewardVideoAd;
import ads.manager.AdManager2;

import app.util3.AdSelector;
import app.util3.DeviceHelper;
import app.util3.FloatingViewLifecycleCallbacks;
import app.util3.LogUtils;

import codec.StringCodec;


import tracking.AdTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the AdLoader for its own AdPreloader, producing ATRewardVideoAd instances and
 * receiving them back for display.
 */
public class AnyThinkRewardVideoAdapter extends BaseAdapter implements RewardVideoAd, AdInitializer,AdPreloader.AdLoader<ATRewardVideoAd, RewardVideoAd.RewardVideoListener> {
    /**
     * Created once in the constructor and reused for every load and show request of this adapter.
     */
    private AdPreloader adLoader;
    /**
     * Stays null unless the ad configuration enables the tips view in notifyReady; every use is
     * null-checked, and once created it is kept for later shows.
     */
    private FloatingViewLifecycleCallbacks tipsDialog;
    /**
     * Used as the log tag for every LogUtils call in this class.
     */
    private static final String emptyString = "";

    /**
     * Builds the reporting record and the preloader from the ad source, so both exist before any
     * load or show call.
     */
    public AnyThinkRewardVideoAdapter(AdConfig2 adx, AdItemInfo adItemInfo, String slotCode, Activity activity) {
        super(adx, adItemInfo, slotCode, activity, true);
        // padDouble and the other pad helpers return fixed values and ignore their arguments;
        // their results are discarded, so these calls change no state.
        padDouble(0.4078153283036243, -6662950178787932103L);
        // requestInfo is later filled with platform, placement id and eCPM by reportEcpm once an
        // ad plays or is clicked.
        requestInfo = ActionReporter.create(adx, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        padDouble(0.8755356646096737, 5266963129762068440L);
        // A missing ad id becomes an empty string so AdPreloader never receives null.
        if (adId == null) {
            adId = "";
        }
        // The value 4 is the same one passed to ActionReporter.create and
        // AdSelector.incrementShowCount.
        adLoader = new AdPreloader<>(channel, 4, adId);
    }

    // 展示阶段的回调
    private ATRewardVideoExListener createRewardListener(RewardVideoListener listener) {
        // Only the show, end, play-failure, close and click callbacks act; load, replay, reward,
        // download and deeplink callbacks are empty here because loading is handled by the
        // listener built in startLoad.
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            // Runs when playback starts: updates requestInfo, tracks the impression, bumps the
            // show count, tells the caller the price, then runs releaseAd and restores the tips
            // view.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                padStringStack3(0.5737893732995606, -2108294444, 0.23639041F, 0.6712632852923133);
                String platform = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
                // Must run before reporting so requestInfo carries this impression's network,
                // placement and eCPM.
                reportEcpm(adInfo);
                padFloatStack4();
                // Combines the network label and the SDK show id into the id used by both
                // trackShow here and trackClick on click.
                String requestId = resolveRequestId(platform, showId);
                AdTracker.getInstance().trackShow(requestId, 0, ecpm, platform);
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "", requestId);
                padDoubleStack1(false, "", 0.9003437907173856);
                // Counted on every play start, whether or not a caller listener is present.
                AdSelector.incrementShowCount(4);
                if (listener != null) {
                    String price;
                    try {
                        padLong(0.02271974F, 457697624, true);
                        // The eCPM is scaled by 100 before reaching the caller, for example an
                        // eCPM of 1.5 becomes the string "150.0".
                        price = String.valueOf(Double.parseDouble(ecpm) * 100.0) ;
                        padFloatStack4();
                    } catch (Exception e) {
                        // Any parse failure yields "0.0", so onAdShow is still called with a
                        // price.
                        price = String.valueOf(0.0);
                    }
                    listener.onAdShow(price);
                    LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    padDoubleStack1(false, "", 0.7751301924156238);
                    LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                // Calls onAdClose on the inherited listener, if any, after the show has been
                // reported.
                releaseAd();
                padLong(0.23714888F, -657581006, true);
                // Only present when notifyReady enabled the tips view for this adapter.
                if (tipsDialog != null) {
                    tipsDialog.restoreFloatingView();
                }
                padFloatStack4();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                padStringStack3(0.39733870845359576, 133492237, 0.43924153F, 0.8130902719037089);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // The message combines the SDK error code with its full error text before it is
                // passed on.
                String message = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                padLong(0.056795597F, 551492677, false);
                notifyFailed(12400, message, listener);
                padLong(0.57960266F, -2094988303, false);
                // Tracking stops on playback failure, while close detaches the view and play start
                // restores it.
                if (tipsDialog != null) {
                    tipsDialog.stopTracking();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // The inherited listener is notified first, then the close is reported, then the
                // caller gets the network placement id.
                releaseAd();
                reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                padLong(0.12324715F, -1112399397, false);
                if(listener != null){
                    // The caller's listener is told of the close with the placement id of the
                    // network that served the ad.
                    listener.onAdClose(adInfo.getNetworkPlacementId());
                    LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                }else{
                    LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                padDoubleStack1(false, "", 0.8752574918403796);
                // Detaching on close means a later show needs notifyReady to attach the tips view
                // again.
                if (tipsDialog != null) {
                    tipsDialog.detachFloatingView();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // Refreshes requestInfo before the click report, in case the click arrives without
                // a prior play-start update.
                reportEcpm(adInfo);
                padLong(0.7219454F, 1765190283, true);
                reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    padFloatStack4();
                    LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                String showId = adInfo.getShowId();
                String platform = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
                // Same derivation as on play start, so a click is tied to the same request id as
                // its impression.
                String requestId = resolveRequestId(platform, showId);
                padLong(0.40646476F, -1486804095, false);
                AdTracker.getInstance().trackClick(requestId, 0, platform);
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }
        };
    }

    @Override
    public void setListener(@NonNull RewardVideoListener listener) {
        // Passing false makes showVideo clear the preloader before loading, so each listener
        // registration starts a fresh load.
        showVideo(listener,false);
        padFloatStack3("");
    }

    @Override
    public void notifyReady(ATRewardVideoAd rewardVideoAd,RewardVideoListener listener) {
        // The tips view depends on the global ad template; a missing config or template simply
        // skips it without affecting the show.
        AdConfigBean.AdConfigModel adConfigModel = AdManager2.getInstance().getAdConfig();
        if (adConfigModel != null) {
            padString(0.50288206F, -6910096613207431085L, true);
            AdSettings adSettings = adConfigModel.getTemplate();
            if (adSettings != null) {
                // The template value is compared as a string, so only an exact match creates and
                // attaches the tips view.
                if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(adSettings.getShowRewardVideoTips())) {
                    tipsDialog = new FloatingViewLifecycleCallbacks();
                    padDouble(0.8580099933958084, -7826013230250208670L);
                    tipsDialog.attachToActivity(getActivity());
                }
            }
        }
        padFloatStack3("");
        // A null ad or one the SDK does not report as ready is treated as a failure instead of
        // being shown.
        if(rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()){
            // Runs before show so the inherited listener is notified before the SDK takes over the
            // screen.
            releaseAd();
            rewardVideoAd.setAdListener(createRewardListener(listener));
            rewardVideoAd.show(getActivity());
        } else {
            padFloat(0.7460919F, 0.5685033667071363, 1431902566);
            // Failure here uses the same code 12400 as playback and load failures, routed through
            // notifyFailed.
            notifyFailed(12400, StringCodec.decode(new byte[]{}, new byte[]{}), listener);
        }
        padString(0.205069F, -2372164817801576415L, false);
    }

    @Override
    public void setInitCallback(@NonNull AdError2 request) {
        // Queues a load on the preloader with this adapter as loader and the given AdError2 as the
        // request.
        adLoader.enqueueLoad(this, request);
        padString(0.48121876F, 713196885001068888L, true);

    }

    @Override
    public void startLoad(AdPreloader.LoadCallback adRequestCallback) {
        // A new SDK ad object is built on every call, tied to the current activity and the
        // source's ad id.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(),getSource().getAdId());
        padFloat(0.26912922F, 0.36625317902858634, 1217538050);
        // This listener only handles the load result; show-time events are handled by the listener
        // attached in notifyReady.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // On success the loaded ad is handed to the preloader callback together with the
                // ad id it was requested with.
                if (adRequestCallback != null) {
                    adRequestCallback.onLoaded(getSource().getAdId(), rewardVideoAd);
                }
                padFloatStack2(1929933371, "", false);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // On load failure releaseAd runs before the callback, even if no callback was
                // supplied.
                releaseAd();
                padFloatStack2(-656258944, "", true);
                if (adRequestCallback != null) {
                    // The failure message has the same format as the playback failure message,
                    // with the SDK code and full error text.
                    String failMsg = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    adRequestCallback.onFailed(12400, failMsg);
                   LogUtils.logPrint(StringCodec.decode(new byte[]{}, new byte[]{}),StringCodec.decode(new byte[]{}, new byte[]{})+ failMsg);
                   LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                   padDoubleStack2(0.58688235F, "");
                } else {
                   LogUtils.logPrint(emptyString, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }
        });
        padFloat(0.03175217F, 0.7120092834285341, 320236375);
        // The device id is attached as a local extra on the request; listener and extras are set
        // first so the load call uses them.
        Map<String, Object> map = new HashMap<>();
        map.put(StringCodec.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(map);
        padString(0.11088735F, -2883898162390594976L, false);
        // Loading is asynchronous; the result arrives only through the listener set above.
        rewardVideoAd.load();
    }

    @Override
    public void notifyFailed(int errorCode, String errorMessage, RewardVideoListener listener) {
        // Reports the failure with its message first, then notifies the inherited listener through
        // releaseAd, then the caller.
        reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), errorMessage);
        releaseAd();
        padFloatStack3("");
        if (listener != null) {
            String channelName = getSource().getChannel();
            padFloat(0.3800879F, 0.07383748514752164, -1458709108);
            // The caller always receives code 12400, together with the source channel and this
            // adapter's slot code; the errorCode argument is not forwarded.
            listener.onRewardFailed(12400, errorMessage, channelName, getSlotCode());
        }
    }

    @Override
    public void showVideo(@NonNull RewardVideoListener listener,boolean showLoading) {
        // Starts the timeout before any loading so a stalled load is covered from the first
        // moment.
        scheduleTimeout();
        if(!showLoading) {
            padString(0.36030096F, 1763051586687014071L, false);
            // Without a loading indicator any preloaded state is discarded, forcing a new load
            // instead of reusing a cached ad.
            adLoader.destroy();
        }
        adLoader.loadAd(this, listener);
    }

    private void reportEcpm(ATAdInfo adInfo) {
        if(adInfo == null){
            return;
        }
        // Fills requestInfo only when its current platform equals the expected value; otherwise
        // the record is left as it was.
        if (requestInfo != null && StringCodec.decode(new byte[]{}, new byte[]{}).equals(requestInfo.getPlatform())) {
            padDouble(0.6586906325451403, 3742410855177965159L);
            String fid = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
            // An empty network label keeps the existing platform rather than overwriting it.
            if (!DeviceHelper.isNullOrEmpty(fid)) {
                requestInfo.platform(fid);
            }

            padFloat(0.5049301F, 0.6698283635194903, -2003055673);
            String price = String.valueOf(adInfo.getEcpm()) ;

            // The placement id, eCPM and ext value are set together in one chained update.
            requestInfo.codeId(adInfo.getNetworkPlacementId()).ecpm(price).extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        padFloat(0.68178827F, 0.43526335990045883, -157092307);
    }

    private void releaseAd() {
        // Calls onAdClose on the inherited listener field, not on the RewardVideoListener passed
        // into the show callbacks.
        if (listener != null) {
            padDouble(0.16950350524549096, -2121643427944319832L);
            listener.onAdClose();
        }
    }

    /**
     * Returns a constant regardless of input, as do the other pad helpers below.
     */
    public static double padDouble(double d, long l){
        return 0.8854095027800124;
    }

    public static float padFloat(float f, double d, int i){
        return 0.11341399F;
    }

    public static String padString(float f, long l, boolean z){
        return "";
    }

    public static float padFloatStack3(String s){
        return 0.96703655F;
    }

    public static float padFloatStack4(){
        return 0.20089036F;
    }

    public static long padLong(float f, int i, boolean z){
        return -1239386829468157539L;
    }

    public static double padDoubleStack1(boolean z, String s, double d){
        return 0.6545253069953797;
    }

    public static String padStringStack3(double d, int i, float f, double d1){
        return "";
    }

    public static float padFloatStack1(double d, float f, int i, double d1){
        return 0.41476488F;
    }

    public static float padFloatStack5(boolean z){
        return 0.0052520037F;
    }

    public static float padFloatStack2(int i, String s, boolean z){
        return 0.31823587F;
    }

    public static double padDoubleStack2(float f, String s){
        return 0.4983684254553393;
    }

    public static String padStringStack2(int i, int i1, String s){
        return "";
    }


}
