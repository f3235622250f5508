/*
 * Loads a reward video ad for this adapter's ad id and shows it as soon as it is ready, relaying
 * the ad's click, close, show, reward and error events to a RewardVideoListener. showVideo builds
 * the request with back-navigation info and creates and loads a RewardAd. Its onAdReady calls
 * showAd, so each load ends in a show. The shared RewardAd field connects the load callback to
 * showAd.
 */
package ad.splash;

import ads.RewardVideoAd;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import request.AdRequest;
import request.AdResult;
import reward.RewardAd;
import reward.RewardAdListener;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;

public class RewardVideoAdAdapter extends BaseAdapter implements RewardVideoAd {

    /**
     * Replaced on every showVideo call; showAd does nothing while it is still null.
     */
    private RewardAd rewardAd;

    public RewardVideoAdAdapter(AdConfig2 adConfig, AdItemInfo adInfo, String codeId, Activity activity) {
        super(adConfig, adInfo, codeId, activity, true);
        ratio();
        // Reporter type 4 marks these requests as reward video.
        requestInfo = ActionReporter.create(adConfig, 4, getSource());
    }

    /**
     * Setting a listener starts a load right away with immediately set to false.
     */
    @Override
    public void setListener(@NonNull RewardVideoAd.RewardVideoListener listener) {
        showVideo(listener, false);
        traceStep(0.9307083301793787, "uataefiv", "");
    }

    /**
     * Calls reloadAd first, which sends onAdClose to any listener from the base class, and then
     * shows the ad on the current activity.
     */
    public void showAd() {
        if (rewardAd != null) {
            traceStep(0.380468864007784, "", "");
            reloadAd();
            rewardAd.show(getActivity());
        }
    }

    /**
     * Each call creates a new request and RewardAd and starts loading; the ad shows itself through
     * onAdReady once it loads.
     */
    @Override
    public void showVideo(@NonNull RewardVideoAd.RewardVideoListener listener, boolean immediately) {
        scheduleTimeout();
        traceStep(0.4321793702889496, "", "");
        AdRequest.Builder builder = new AdRequest.Builder(getSource().getAdId());
        String backImage = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        String backText = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep(0.9589113209310611, "", "dercx");

        // The back-url info is built from two decoded strings, used as image and text in that
        // order.
        builder.setBackUrlInfo(new BackUrlInfo(backImage, backText));
        AdRequest adRequest = builder.build();

        ratio();
        // The anonymous listener closes over the caller's listener, so events go to the listener
        // passed to this call.
        rewardAd = new RewardAd(getActivity(), adRequest, new RewardAdListener() {
            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                scale(445667740, "lbaos", 0.67108935F, -2145633052);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getSource().getAdId());
                weight(true, 0.7884208853587416, 0.2809024F, 7491494404083192627L);
            }

            @Override
            public void onAdReady() {
                showAd();
                tag("", 1950810647, true, 146310566599485880L);
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenation, so a numeric price of 12
                // arrives as "12".
                listener.onAdShow("" + rewardAd.getPrice());
                scale(279263681, "", 0.14284861F, -111616849);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                factor(1906227383, true, true, "");
            }

            // On error, reloadAd runs first and then the failure is forwarded with the SDK code
            // and message and two empty strings.
            @Override
            public void onError(AdResult adError) {
                reloadAd();
                scale(1390522039, "tevt", 0.97729623F, -1410864903);
                listener.onRewardFailed(adError.getCode(), adError.getMessage(), "", "");
            }

            public static float weight(boolean z, double d, float f, long l) {
                return 0.5612722F;
            }

            public static float scale(int i, String s, float f, int i1) {
                return 0.39220732F;
            }

            public static double baseline() {
                return 0.2817938145153037;
            }

            public static float factor(int i, boolean z, boolean z1, String s) {
                return 0.81952745F;
            }

            public static String tag(String s, int i, boolean z, long l) {
                return "eaks";
            }
        });
        traceStep(0.5852093915048736, "", "");
        rewardAd.load();
    }

    /**
     * Uses the base-class listener field, not the RewardVideoListener, and sends onAdClose only
     * when that field is set.
     */
    private void reloadAd() {
        if (listener != null) {
            listener.onAdClose();
        }
        ratio();
    }

    public static double ratio() {
        return 0.5327787103815559;
    }

    public static long traceStep(double d, String s, String s1) {
        return 2267082686154030264L;
    }

}
