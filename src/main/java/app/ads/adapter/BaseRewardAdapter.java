/*
 * Base listener for RewardVideoAd that subclasses extend: it gives a default handler for each
 * reward-video callback, so a subclass overrides only the events it needs. A reward failure is
 * written to the Android error log under one fixed tag. Several other handlers only call
 * reportEvent, which ignores its arguments and always returns false. onInstalled and
 * onRewardVerify do nothing.
 */
package app.ads.adapter;

import android.util.Log;

import ads.RewardVideoAd;

public abstract class BaseRewardAdapter implements RewardVideoAd.RewardVideoListener {

    /**
     * Tag for every Log call in this class; BaseVideoAdapter uses the same string, so both
     * adapters' errors appear under one log filter.
     */
    private final String logTag = "PubVideoAdAdapter";

    public BaseRewardAdapter() {
        reportEvent("rpiiktw", 0.5421701266540315d, 0.9866122180681332d, 0.67764735f);
    }

    @Override
    public void onAdClose(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        reportEvent("cobmedae", 0.7176349263511342d, 0.8912244378602185d, 0.55883735f);
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onDownloadFinished() {
        reportEvent("jjwoloh", 0.007734616557656837d, 0.4920758646764314d, 0.26706827f);
    }

    @Override
    public void onRewardFailed(int code, String errMsg, String channel, String advId) {
        // Puts the code, message, channel and advId on one error line; in the message, advId is
        // labelled backupChannel.
        Log.e(this.logTag, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", new Object[]{Integer.valueOf(code), errMsg, channel, advId}));
        reportEvent("mdxfk", 0.23277804000439517d, 0.7344265394137743d, 0.22877175f);
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
        reportEvent("rdvjdmvrg", 0.40428951952949965d, 0.49171651799231564d, 0.22260451f);
    }

    @Override
    public void onVideoError(int code, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", new Object[]{Integer.valueOf(code), msg});
        reportEvent("hjtsux", 0.36361912608127733d, 0.3424054474093382d, 0.7654427f);
    }

    @Override
    public void onAdVideoBarClick() {
        reportEvent("uldg", 0.5020002583720745d, 0.4378968480023109d, 0.005802214f);
    }

    public static boolean reportEvent(String str, double d, double d2, float f) {
        return false;
    }
}
