/*
 * Shows one full-screen ad chosen from up to two ad codes, and reports show, click, skip, close
 * and error events to a single InterstitialListener. showAd picks a path by which codes are
 * non-empty: with one code it loads that source directly, and with two it starts a bid. In the
 * bid, each source's result comes from the preloader's cache or from a fetch, is stored in
 * firstResponse or secondResponse, and is passed to chooseWinner. chooseWinner waits for both
 * results, then loads the source with the higher eCPM, tosses a coin on a tie, falls back to
 * loadSplash when both fail, and sends a tracking event with both outcomes. A 10-second timer and
 * chooseWinner both call release on the shared sdkHelper.
 */
package ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.CacheAdInfo;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.EcpmResult;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AdSelector;

import ads.AdManager2;
import ads.InterstitialAd;
import ads.PreloadManager;
import ads.RewardVideoAd;
import ads.RewardVideoAd2;
import app.ads2.AppBridge;
import app.ads2.SensorsHelper;
import crypto.StringDecoder;
import ads.ecpm.AdFactory;

/**
 * 开屏管理类
 */
public class SplashAdLoader2 implements InterstitialAd {

    /**
     * Bound to the main looper, so the timeout posted in scheduleTimeout runs on the UI thread.
     */
    private final Handler handler;

    private final Activity activity;

    private final String firstAdCode;
    private final String secondAdCode;

    /**
     * Null until that source reports. A failed fetch stores a non-success EcpmResult instead of
     * leaving null, so chooseWinner can still proceed once the other side answers.
     */
    private EcpmResult firstResponse;
    private EcpmResult secondResponse;

    /**
     * Obtained from the ads.manager.AdManager2 singleton, which is distinct from the imported
     * ads.AdManager2. It receives onAdPrepare when a bid starts and onAdClose from release.
     */
    private final ads.manager.AdManager2.AdManagerListener sdkHelper;

    /**
     * Never cleared, so each later error report carries every message appended before it by this
     * instance, including per-source fetch failures.
     */
    private final StringBuilder errorLog;


    public SplashAdLoader2(Activity context, String firstAdCode, String secondAdCode) {
        handler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();

        this.activity = context;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;

        this.sdkHelper = ads.manager.AdManager2.getInstance().createListener(context);
    }

    /**
     * 加载开屏广告
     */
    private void loadSplash(InterstitialListener fullScreenAdListener) {
        // Fallback path, used only by chooseWinner when both sources failed. It requests a
        // 1080x1920 slot for the first code through AdFactory and a fallback item, instead of
        // going through the tracking service.
        AdConfig2 fsAdSlot = new AdConfig2.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserAgent())
                .build();

        // A null fallback item ends the attempt with code -1 and the accumulated error log as the
        // message.
        AdItemInfo itemInfo = AdSelector.createFallbackAd(4);
        if (itemInfo == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fullScreenAdListener.onError(-1, errorLog.toString());
            return;
        }
        itemInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardVideoAd fullScreenAd = AdFactory.createFullScreenAd(itemInfo, fsAdSlot, null, activity);
        // A null ad from AdFactory is reported the same way, with code -1 and errorLog as the
        // message.
        if (fullScreenAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fullScreenAdListener.onError(-1, errorLog.toString());
            return;
        }

        // Only close, skip, show, click and reward failure are forwarded. The close report carries
        // show type 4 and no cached code, since no bid produced a loser.
        fullScreenAd.setListener(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdClose(String realAdCodeId) {
                CacheAdInfo cacheAdInfo = new CacheAdInfo();
                cacheAdInfo.setRealShowAdCodeId(realAdCodeId);
                cacheAdInfo.setShowAdType(4);
                fullScreenAdListener.onAdClose(cacheAdInfo);
            }

            @Override
            public void onVideoError(int errCode, String msg) {

            }

            @Override
            public void onRewardFailed(int resultCode, String resultMsg, String recallExt, String s1) {
                // Appends the result code and message to errorLog, so the reported text also
                // includes any earlier fetch failures from loadFromBothSources.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resultCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resultMsg);
                fullScreenAdListener.onError(-1, errorLog.toString());
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                fullScreenAdListener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String realAdCodeId) {
                fullScreenAdListener.onAdShow(realAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                fullScreenAdListener.onClick();
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Marks the helper as preparing and, whatever the outcome, releases it after a delay. The
     * delay evaluates left to right in long arithmetic: 25, 10000, 2000, 400, 2000, 10000, giving
     * 10000 ms (10 s). Both this timer and chooseWinner call release.
     */
    private void scheduleTimeout() {
        sdkHelper.onAdPrepare();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                release();
            }
        }, (long) 5 * 5 * 400 / 5 / 5 * 5 * 5);
    }

    /**
     * 同时加载两层广告
     */
    private void loadFromBothSources(final InterstitialAd.InterstitialListener fullScreenAdListener, final boolean isFillContainer) {
        // Starts the timer before any request, so a source that never answers still leads to
        // release.
        scheduleTimeout();

        final PreloadManager prefetcher = AdManager2.getTrackingService().getPreloader(activity);
        // 已有可用结果时直接参与竞胜，否则先请求
        EcpmResult firstCached = prefetcher.createAdSlot(4, firstAdCode);
        // A cached success is used at once. chooseWinner returns early here if the second response
        // has not yet arrived, and the later second-source callback then makes the real choice.
        if (firstCached.isSuccess()) {
            firstResponse = firstCached;
            chooseWinner(fullScreenAdListener, isFillContainer);
        } else {
            // On success the slot is queried again with type 4 to read the fresh result. On error
            // a failure result is stored so the bid can still resolve.
            prefetcher.loadInterstitial(firstAdCode, new PreloadManager.PreloadListener() {
                @Override
                public void onSuccess() {
                    firstResponse = prefetcher.createAdSlot(4, firstAdCode);
                    chooseWinner(fullScreenAdListener, isFillContainer);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // Each failure line records the ad code, error code and message and ends with
                    // a newline, so failures from both sources stack in errorLog.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errMsg).append("\n");
                    firstResponse = new EcpmResult(false, null);
                    chooseWinner(fullScreenAdListener, isFillContainer);
                }
            });
        }
        // The second code is checked with type 5 and fetched through loadSplash rather than
        // loadInterstitial. Whichever source completes last lets chooseWinner get past its null
        // check.
        EcpmResult secondCached = prefetcher.createAdSlot(5, secondAdCode);
        if (secondCached.isSuccess()) {
            secondResponse = secondCached;
            chooseWinner(fullScreenAdListener, isFillContainer);
        } else {
            prefetcher.loadSplash(secondAdCode, new PreloadManager.PreloadListener() {
                @Override
                public void onSuccess() {
                    secondResponse = prefetcher.createAdSlot(5, secondAdCode);
                    chooseWinner(fullScreenAdListener, isFillContainer);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errMsg).append("\n");
                    secondResponse = new EcpmResult(false, null);
                    chooseWinner(fullScreenAdListener, isFillContainer);
                }
            });
        }
    }

    private void release() {
        sdkHelper.onAdClose();
    }

    /**
     * 竞胜逻辑 调用加载逻辑
     */
    private void chooseWinner(final InterstitialAd.InterstitialListener fullScreenAdListener, final boolean isFillContainer) {
        // Returns until both sides have a result, so only the call that fills the second slot runs
        // the choice.
        if (firstResponse == null || secondResponse == null) return;

        // Releases the helper as soon as both results are in, which can be before the timer fires.
        release();

        // Collects each source's success flag and eCPM (0 for a failed side) for the tracking
        // event sent at the end. A JSONException only prints its stack trace, and the event still
        // goes out with whatever fields were stored.
        JSONObject jsonObject = new JSONObject();

        if (!firstResponse.isSuccess() && !secondResponse.isSuccess()) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // With no winner, falls back to loadSplash instead of reporting an error directly.
            loadSplash(fullScreenAdListener);
        } else if (!firstResponse.isSuccess()) {
            try {
                // Only the second source succeeded, so it is loaded with hasCompare false and its
                // close report names no cached loser.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                //赢家：第二层
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResponse.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //加载第二层
            loadSecondCodeAd(false, fullScreenAdListener, isFillContainer);
        } else if (!secondResponse.isSuccess()) {
            try {
                // Only the first source succeeded, so it is loaded with hasCompare false.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                //赢家：第一层
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResponse.getEcpm());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //加载第一层
            loadFirstCodeAd(false, fullScreenAdListener, isFillContainer);
        } else {
            double ecpm1 = firstResponse.getEcpm();
            double ecpm2 = secondResponse.getEcpm();
            //比大小
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Example: ecpm1 12.5 and ecpm2 8.0 give 1 and load the first code with hasCompare
            // true. Values 8.0 and 12.5 give -1 and load the second. Values 10.0 and 10.0 give 0,
            // so a fresh Random picks either side with equal chance.
            int result = Double.compare(ecpm1, ecpm2);

            if (result == 1) {
                // aCPM高于bCPM
                //加载第一层
                loadFirstCodeAd(true, fullScreenAdListener, isFillContainer);
            } else if (result == -1) {
                // bCPM高于aCPM

                //加载第二层
                loadSecondCodeAd(true, fullScreenAdListener, isFillContainer);
            } else {
                //aCPM和bCPM一样高，可以任选一个
                boolean randomFirst = new Random().nextBoolean();

                if (randomFirst) {
                    //加载第一层
                    loadFirstCodeAd(true, fullScreenAdListener, isFillContainer);
                } else {
                    //加载第二层
                    loadSecondCodeAd(true, fullScreenAdListener, isFillContainer);
                }
            }
        }

        // Sent after the chosen load has been started, so the event does not wait for the ad's own
        // callbacks.
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * 加载第一层
     *
     * @param hasCompare           是否有竞胜环节
     * @param fullScreenAdListener 监听
     * @param isFillContainer      容错
     */
    private void loadFirstCodeAd(boolean hasCompare, InterstitialListener fullScreenAdListener, boolean isFillContainer) {
        // Builds a 1080x1920 slot for the first code and shows it through the tracking service's
        // reward-video ad. A null ad is reported as error -1.
        AdConfig2 fsAdSlot = new AdConfig2.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserAgent())
                .build();

        RewardVideoAd fsAd = AdManager2.getTrackingService().createRewardVideoAd(fsAdSlot, activity);
        if (fsAd == null) {
            fullScreenAdListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        fsAd.showVideo(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String realAdCodeId) {
                fullScreenAdListener.onAdShow(realAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                fullScreenAdListener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                fullScreenAdListener.onSkippedVideo();
            }

            @Override
            public void onAdClose(String realAdCodeId) {
                CacheAdInfo cacheAdInfo = new CacheAdInfo();
                cacheAdInfo.setRealShowAdCodeId(realAdCodeId);
                //广告类型
                cacheAdInfo.setShowAdType(4);

                // After a bid, the close report also names the losing second code with cache type
                // 5, so the caller can use the other result. Without a bid these fields stay
                // unset.
                if (hasCompare) {
                    cacheAdInfo.setCacheAdCode(secondAdCode);
                    cacheAdInfo.setCacheAdType(5);
                }

                fullScreenAdListener.onAdClose(cacheAdInfo);
            }

            @Override
            public void onRewardFailed(int resultCode, String resultMsg, String recallExt, String s1) {
                // Reward failure passes on the source's own code and message rather than the error
                // log.
                fullScreenAdListener.onError(resultCode, resultMsg);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onVideoError(int errCode, String msg) {

            }
        }, isFillContainer);
    }

    /**
     * 加载第二层
     *
     * @param hasCompare           是否有竞胜环节
     * @param fullScreenAdListener 监听
     * @param isFillContainer      容错
     */
    private void loadSecondCodeAd(boolean hasCompare, InterstitialListener fullScreenAdListener, boolean isFillContainer) {
        // Mirrors loadFirstCodeAd for the second code, using the RewardVideoAd2 type and its
        // loadAd call.
        AdConfig2 fsAdSlot = new AdConfig2.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserAgent())
                .build();

        final RewardVideoAd2 fsAd = AdManager2.getTrackingService().createRewardVideoAd2(fsAdSlot, activity);
        if (fsAd == null) {
            fullScreenAdListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        fsAd.loadAd(new RewardVideoAd2.RewardVideoListener() {
            @Override
            public void onRewardVerify(String realAdCodeId) {
                // For this source the close report is built in onRewardVerify rather than in an
                // onAdClose callback. It carries show type 5 and, after a bid, the losing first
                // code with cache type 4.
                CacheAdInfo cacheAdInfo = new CacheAdInfo();
                cacheAdInfo.setRealShowAdCodeId(realAdCodeId);
                //广告类型
                cacheAdInfo.setShowAdType(5);

                if (hasCompare) {
                    cacheAdInfo.setCacheAdCode(firstAdCode);
                    cacheAdInfo.setCacheAdType(4);
                }

                fullScreenAdListener.onAdClose(cacheAdInfo);
            }

            @Override
            public void onSkippedVideo() {
                fullScreenAdListener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                fullScreenAdListener.onClick();
            }

            @Override
            public void onAdShow(String realAdCodeId) {
                fullScreenAdListener.onAdShow(realAdCodeId);
            }

            @Override
            public void onError(int errCode, String msg) {
                // Errors pass straight through with the source's code and message.
                fullScreenAdListener.onError(errCode, msg);
            }
        }, isFillContainer);
    }

    /**
     * 显示广告
     *
     * @param fullScreenAdListener 监听
     * @param isFillContainer      容错
     */
    @Override
    public void showAd(InterstitialAd.InterstitialListener fullScreenAdListener, boolean isFillContainer) {
        // TextUtils.isEmpty treats null and "" alike, so a missing code skips the bid. Both codes
        // empty gives error -1, one empty loads the other with hasCompare false, and only two
        // codes start loadFromBothSources.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            fullScreenAdListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(firstAdCode)) {
            //去加载第二层
            loadSecondCodeAd(false, fullScreenAdListener, isFillContainer);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            //去加载第1层
            loadFirstCodeAd(false, fullScreenAdListener, isFillContainer);
        } else {
            //两层都请求，竞胜机制
            loadFromBothSources(fullScreenAdListener, isFillContainer);
        }
    }

    /**
     * Loading and showing are a single step here: this runs showAd with isFillContainer false.
     */
    @Override
    public void loadAd(InterstitialAd.InterstitialListener fullScreenAdListener) {
        showAd(fullScreenAdListener, false);
    }
}
