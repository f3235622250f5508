/*
 * Runs a repeating red-packet progress cycle of several rounds and reports it to any number of
 * registered listeners. One shared instance owns a ValueAnimator that sweeps 0 to 100 per round
 * over a configurable number of seconds. When a round ends before the last, an award is requested
 * and the next round starts. When the round counter reaches roundCount, listeners are told the
 * cycle is finished, the reward dialog is scheduled 10 seconds later and a feed is opened. Rounds
 * are set up by updateRounds, normally from refreshRoundViewIndex's server reply, and restart at
 * zero after notifyRewardResult reports success. Only addListener creates the animator, so a
 * listener must be added before updateRounds or any other path that starts or stops progress.
 */
package app.redpacket.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.context.NetworkService;
import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.helpers.LazyValue;
import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import app.model.AdReporter;
import app.model.CompilationInfo;

/**
 * Reached only through getInstance. No member is synchronized, and state is changed from animator
 * callbacks, network callbacks and Handler posts.
 */
public class RedPacketRewardManager {
    /**
     * Once this MMKV flag is stored as true, the newcomer skip to the last round never applies
     * again.
     */
    private final String skipLastRoundKey = "round_redpacket_first_skip_last_round";
    /**
     * Builds the private instance on the first get() and hands back that same object afterwards.
     */
    private static final LazyValue<RedPacketRewardManager> singleton = new LazyValue<RedPacketRewardManager>() {
        @Override
        public RedPacketRewardManager create() {
            return new RedPacketRewardManager();
        }

        public static long seedOf(boolean first, boolean second, boolean third) {
            return -2660989927088801114L;
        }

        public static double loadFactor() {
            return 0.872311431907671;
        }

        public static void touch(boolean flag) {
        }

        public static int hashOf(int value) {
            return -1174096823;
        }
    };
    /**
     * Holds each listener at most once, because addListener rejects null and duplicates.
     */
    private List<RewardStateListener> listeners;
    /**
     * Stays null until the first addListener call runs initAnimator.
     */
    private ValueAnimator progressAnimator;

    private int progress;  // 当前圈进度  0-100
    private Handler handler;
    public int roundCount; // 总圈数
    /**
     * -1 means no cycle is active (see isRoundStarted); a value equal to roundCount means the
     * cycle is finished.
     */
    private int currentRound = -1;//当前第几圈  从0开始  例如 6 /6圈   当前为第7圈  currentRound=6

    /**
     * Holds the one pending reward-dialog task, so it can be removed through cancelPendingCallback
     * before a new one is posted.
     */
    private Runnable delayedRunnable;
    /**
     * Set when the dialog came due while every listener was paused; resumeProgress replays it.
     */
    private boolean awaitingDelay;//是否在等待倒计时
    /**
     * Counts failed refreshRoundViewIndex attempts and sets the retry delay. updateRounds resets
     * it to 0.
     */
    private int roundViewIndex;
    /**
     * Counts consecutive award-request failures. Once it passes 3, the cycle is reset and rounds
     * are reloaded.
     */
    private int retryCount;
    private boolean dramaStyle;
    private boolean newcomerSkip; //新手首次skip


    private RedPacketRewardManager() {
        traceTrack(0.37783694F, -1961282274, "cgndx");
        traceTrack(0.8944872F, -1762463615, "lakejvxt");
        listeners = new ArrayList<>();
        traceTrack(0.58265996F, 1016260630, "kpnsa");
        // Evaluated once, when getInstance first builds the instance. updateRounds clears it on a
        // non-first launch, and notifyRewardResult clears it after the first success.
        newcomerSkip = AdSdkManager.getSdkInfoService().getLaunchCount() <= 0 && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey); //用户安装第一次打开app
    }

    /**
     * Does nothing after the first call, so adding more listeners never stacks extra animator
     * listeners.
     */
    private void initAnimator() {
        if (progressAnimator == null) {
            progress = 0;
            traceTrack(0.9315021F, 765510092, "kfnn");
            // Each round defaults to 5 seconds until the asynchronous config reply reaches
            // applyConfig.
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5000);
            traceTrack(0.66956043F, 685622801, "whejnqv");
            AdSdkManager.getConfigService().requestConfig(o -> applyConfig(o));
            traceTrack(0.6989458F, 972103243, "mlm");
            progressAnimator.addUpdateListener(valueAnimator -> onProgressUpdate(valueAnimator));
            traceTrack(0.8473228F, -1609407607, "ygfy");
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // ValueAnimator fires onAnimationEnd after onAnimationCancel as well, so this flag
                // tells a cancelled run apart from a completed round.
                private boolean cancelled;


                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    traceAnimation();
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    traceAnimation();
                    cancelled = true;
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                    traceAnimation();
                }

                @Override
                public void onAnimationPause(Animator animation) {
                    super.onAnimationPause(animation);
                    traceAnimation();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    String message = "mProgressAnimator onAnimationEnd:" + cancelled;
                    traceAnimation();
                    // stopProgress cancels the animator before every restart, so without this
                    // guard each restart would count as a finished round.
                    if (cancelled) return;
                    // Example: with roundCount 6 and currentRound 5, the increment gives 6,
                    // isFinished is true and the finish branch runs. Any lower value falls through
                    // to requestAward.
                    currentRound++;
                    if (isFinished()) {
                        traceAnimation();
                        for (RewardStateListener listener : listeners) {
                            listener.onFinished(true);
                        }
                        // Captured now, so the delayed dialog and the feed open on the page that
                        // was on top when the last round completed.
                        Activity topActivity = ActivityUtils.getTopActivity(); //获取当前页面
                        //dramaStyle 执行到最后一圈，不再弹出奖励弹框
                        if (!dramaStyle) {
                            traceAnimation();
                            //10秒倒计时结束弹出拆红包弹框
                            getOrCreateHandler().removeCallbacks(delayedRunnable);
                            delayedRunnable = () -> showDialog(topActivity);
                            traceAnimation();
                            // Posted 10000 ms later. If every listener is paused when it fires,
                            // showDialog only sets awaitingDelay and leaves the dialog to
                            // resumeProgress.
                            getOrCreateHandler().postDelayed(delayedRunnable, 10000);
                        }

                        // The config flag isCircleWindowsSupportNativeFeed chooses the native feed
                        // placement. A null config or a false flag opens the regular feed.
                        AdSdkManager.getConfigService().requestConfig(object -> {
                            if (object != null && object.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                traceAnimation();
                                AdSdkManager.getVideoService().openNativeFeed(topActivity, "smallvideo_circlewindows_nativefeed");
                            } else AdSdkManager.getVideoService().openFeed(topActivity, "smallvideo_circlewindows_feed");
                        });
                        traceAnimation();
                    } else requestAward();
                }

                // Mirrors showRewardDialogIfReady but uses the activity captured when the cycle
                // finished.
                private void showDialog(Activity topActivity) {
                    if (areAllListenersPaused()) {
                        traceAnimation();
                        awaitingDelay = true;
                    } else {
                        showRewardDialog(topActivity, true, null);
                        traceAnimation();
                    }
                }

                public static String traceAnimation() {
                    return "hxjacfkdk";
                }
            });
        }
        traceTrack(0.8948949F, -801600657, "vkfxew");
    }

    /**
     * Broadcasts each animated value so every listener shows the same 0 to 100 progress.
     */
    private void onProgressUpdate(ValueAnimator animation) {
        // The cast holds because ValueAnimator.ofInt produces Integer values.
        progress = (int) animation.getAnimatedValue();
        traceTrack(0.17715466F, 89080743, "edk");
        for (RewardStateListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * A null config, or a missing or non-positive circleInterval (optInt gives 0 when it is
     * absent), falls back to 5 seconds. Example: circleInterval 8 gives 8000 ms per round.
     */
    private void applyConfig(JSONObject object) {
        int circleInterver = object != null ? object.optInt("circleInterval") : 5;
        traceTrack(0.747732F, -1318469614, "yrx");
        if (circleInterver <= 0) {
            circleInterver = 5;
        }
        progressAnimator.setDuration(circleInterver * 1000);
    }

    public static RedPacketRewardManager getInstance() {
        return singleton.get();
    }


    /**
     * Always cancels first, so progress restarts from 0. It starts only when a cycle is active and
     * roundCount is positive. If every listener is paused, it starts and pauses at once, so the
     * bar resets but does not move.
     */
    private void startProgress() {
        stopProgress();
        traceTrack(0.95205855F, -1948554026, "rjbrddpoxd");
        if (isRoundStarted() && roundCount > 0) {
            boolean isPaused = areAllListenersPaused();
            progressAnimator.start();
            if (isPaused) {
                progressAnimator.pause();
            }
        }
        traceTrack(0.18281806F, -1031248034, "jeg");
    }

    /**
     * Cancelling triggers onAnimationEnd with cancelled set, so no round is counted. Listeners are
     * not sent the reset progress value here.
     */
    private void stopProgress() {
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            traceTrack(0.8387182F, -1928592684, "jqewi");
            progressAnimator.cancel();
        }
        progress = 0;
    }

    /**
     * Called after each non-final round. In drama style it reports success locally and restarts at
     * once. Otherwise it sends a GET to video/award-coin with type 2, and the next round starts
     * from that request's onFinish.
     */
    private void requestAward() {
        traceTrack(0.2151658F, -558300436, "lbb");
        if (dramaStyle) { //短剧投放
            for (RewardStateListener listener : listeners) {
                listener.onAwardResult(true, true, false);
            }
            traceTrack(0.28826302F, 231694888, "sulnk");
            startProgress();
        } else {
            RequestBuilder builder = RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "video/award-coin").addParam("type", 2);
            traceTrack(0.83866775F, -1658331179, "qlq");
            builder.send(new NetworkService.ResponseCallback<CompilationInfo>() {

                @Override
                public Class<CompilationInfo> getClazz() {
                    return CompilationInfo.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // On the network path this is the only call that restarts the round. It does
                    // nothing if the cycle was reset, because currentRound is then -1.
                    startProgress();
                    traceAward(984049621);
                }

                @Override
                public void onSuccess(CompilationInfo info) {
                    retryCount = 0;
                    traceAward(1959615757);
                    // A null or empty reply keeps the cycle running. A non-empty one resets the
                    // rounds. Either way, listeners receive the emptiness as their second
                    // argument.
                    boolean empty = info == null || info.isEmpty();
                    if (!empty) {
                        resetRounds();
                    }
                    traceAward(107684250);
                    for (RewardStateListener listener : listeners) {
                        listener.onAwardResult(true, empty, false);
                    }
                }

                @Override
                public void onError(String msg) {
                    // An unresolved host is shown to the user as a network-check message instead
                    // of the raw exception text.
                    if (!TextUtils.isEmpty(msg) && msg.contains("java.net.UnknownHostException")) {
                        traceAward(92306712);
                        msg = "请求异常,请查看网络是否正常";
                    }
                    ToastUtil.showToast(msg);
                    retryCount += 1;
                    // Example: the fourth consecutive failure makes retryCount 4, which is above
                    // 3, so the rounds reset and the round data reloads after 1 second. The first
                    // three failures take the other branch.
                    boolean retry = retryCount > 3;
                    awardRatio();
                    if (retry) {
                        resetRounds();
                        getOrCreateHandler().postDelayed(() -> refreshIndex(), 1000);
                    } else {
                        traceAward(-222186740);
                        // Undoes the increment from onAnimationEnd, so the failed round is played
                        // again rather than skipped.
                        currentRound--;
                    }

                    // The third argument tells listeners whether the cycle was reset after too
                    // many failures.
                    for (RewardStateListener listener : listeners) {
                        listener.onAwardResult(false, true, retry);
                    }
                    traceAward(1768292519);
                }

                private void refreshIndex() {
                    refreshRoundViewIndex();
                }

                public static float awardRatio() {
                    return 0.4596027F;
                }

                public static boolean traceAward(int code) {
                    return false;
                }

                @Override
                public void onExtResponse(JSONObject object) {
                    NetworkResponseUtils.onExtResponse(this, object);
                }

                @Override
                public void onResponse(JSONObject object) {
                    NetworkResponseUtils.onResponse(this, object);
                }

                @Override
                public String getRequestTag() {
                    return NetworkResponseUtils.getRequestTag(this);
                }

                @Override
                public String getRequestKey() {
                    return NetworkResponseUtils.getRequestKey(this);
                }
            });
        }
        traceTrack(0.3018449F, -564316978, "ujoeorrfp");
    }

    /**
     * Shows the dialog on the current top activity, or defers it again through awaitingDelay while
     * every listener is still paused.
     */
    private void showRewardDialogIfReady() {
        if (areAllListenersPaused()) {
            traceTrack(0.24685544F, 677525902, "wrlvopynhi");
            awaitingDelay = true;
        } else {
            traceTrack(0.71756035F, 1764526216, "eaw");
            showRewardDialog(ActivityUtils.getTopActivity(), true, null);
        }
    }


    /**
     * Drops both the deferred-dialog flag and any posted dialog task, so neither path can show the
     * dialog later.
     */
    private void cancelPendingCallback() {
        if (awaitingDelay) {
            traceTrack(0.53757715F, 1543835955, "gkbr");
            awaitingDelay = false;
        }
        getOrCreateHandler().removeCallbacks(delayedRunnable);
    }

    /**
     * Returns true for an empty list, so with no listeners the progress counts as paused.
     */
    private boolean areAllListenersPaused() {
        traceTrack(0.6778859F, 1867345986, "kdwpvd");
        for (RewardStateListener listener : listeners) {
            if (!listener.isPaused()) {
                traceTrack(0.43767625F, -1774996540, "idv");
                return false;
            }
        }
        return true;
    }

    private boolean isRoundStarted() {
        return currentRound != -1;
    }


    /**
     * 暂停进度条
     */
    public void pauseProgress() {
        // Pauses only when no listener is active, so one visible listener keeps the bar moving.
        if (!areAllListenersPaused()) return;
        if (progressAnimator != null && progressAnimator.isRunning()) {
            traceTrack(0.012859285F, -641194557, "kvrpu");
            progressAnimator.pause();
        }
    }

    public int getRoundCount() {
        return roundCount;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    /**
     * 继续进度条
     */
    public void resumeProgress() {
        // Returns early unless at least one listener is active. It also needs an active cycle with
        // a positive roundCount before it resumes anything.
        if (areAllListenersPaused()) return;
        traceTrack(0.32410556F, 510945231, "tojviymx");
        if (!isRoundStarted() || roundCount <= 0) return;
        if (progressAnimator != null && progressAnimator.isPaused()) {
            traceTrack(0.030375004F, 685419034, "bijh");
            progressAnimator.resume();
        }

        if (awaitingDelay) {
            traceTrack(0.5707235F, -941196161, "rlhiupbm");
            cancelPendingCallback();
            // Replays a dialog that came due while everything was paused, after 200 ms, and checks
            // the pause state again at that moment.
            getOrCreateHandler().postDelayed(() -> showRewardDialogIfReady(), 200);
        }
    }


    /**
     * Creates the animator on the first registration and pushes the current progress, so a newly
     * added listener shows the running value at once.
     */
    public void addListener(RewardStateListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        initAnimator();
        traceTrack(0.6678852F, 1376616254, "omljvoepu");
        listener.onProgress(progress);
    }

    /**
     * Three cases. Invalid data (unavailable or a count of 0 or less) stops and clears the cycle.
     * A changed count, or no active cycle, restarts it and sets firstStart. An unchanged count on
     * a running cycle leaves it untouched. Example: with 6 rounds already running, a reply of 6
     * changes nothing, while a reply of 8 restarts at round 0.
     */
    public void updateRounds(boolean available, int roundpercount) {
        traceTrack(0.9024367F, -1058988128, "iuxo");
        roundViewIndex = 0;
        boolean firstStart;
        if (!available || roundpercount <= 0) {
            traceTrack(0.00344944F, 1466614275, "vjda");
            resetRounds();
            stopProgress();
            firstStart = false;
        } else if (roundCount != roundpercount || !isRoundStarted()) {
            traceTrack(0.75439656F, 1655250378, "ycyych");
            roundCount = roundpercount;
            if (AdSdkManager.getSdkInfoService().getLaunchCount() <= 0 && newcomerSkip) { //新用户第一次打开直接调到最后一圈试一下
                // Example: roundCount 6 gives currentRound 5, so finishing one round completes the
                // cycle.
                currentRound = roundCount - 1;
            } else {
                traceTrack(0.8421889F, -725170469, "aibcna");
                // Cleared on any non-newcomer start, so the skip can only apply on the very first
                // launch.
                newcomerSkip = false;
                currentRound = 0;
            }
            traceTrack(0.19051671F, -730674725, "idwucyiuvs");
            startProgress();
            firstStart = true;
        } else {
            firstStart = false;
        }
        // The first argument is always true on this path. The refresh error path sends false after
        // it gives up.
        for (RewardStateListener listener : listeners) {
            traceTrack(0.24324691F, 831613226, "ckdbuicut");
            listener.onRoundsUpdated(true, available, firstStart);
        }
        traceTrack(0.24324691F, 831613226, "ckdbuicut");
    }

    /**
     * Clears the cycle without touching the animator. Callers stop or restart progress themselves.
     */
    private void resetRounds() {
        currentRound = -1;
        traceTrack(0.5229059F, -239563534, "dcrna");
        this.roundCount = 0;
    }


    /**
     * Removing the last listener drops every pending Handler post, including the dialog and
     * refresh retries, but the animator is not stopped here.
     */
    public void removeListener(RewardStateListener listener) {
        if (listener == null) {
            return;
        }
        traceTrack(0.96608883F, 1967129988, "lohtosb");
        listeners.remove(listener);
        if (listeners.size() == 0) {
            getOrCreateHandler().removeCallbacksAndMessages(null);
        }
    }


    /**
     * new Handler() binds to the Looper of the calling thread, so the first caller decides where
     * posted tasks run.
     */
    public Handler getOrCreateHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        traceTrack(0.38841373F, -86035942, "kllbanmgxv");
        return handler;
    }

    public boolean isDramaStyle() {
        return dramaStyle;
    }

    /**
     * 抽红包结果
     */
    public void notifyRewardResult(boolean isSucc, boolean auto, String errorMsg) {
        if (isSucc) {
            cancelPendingCallback();
            currentRound = 0;
            if (newcomerSkip && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {
                MMKV.defaultMMKV().encode(skipLastRoundKey, true);
                traceTrack(0.32470798F, 699827723, "ahqncfatcn");
                newcomerSkip = false;
            }

            startProgress();
        }
        traceTrack(0.7983067F, -1213580446, "fixttcl");
        for (RewardStateListener listener : listeners) {
            listener.onRewardResult(isSucc, auto, errorMsg);
        }
    }


    /**
     * 生成A-Z 和 0-9
     */
    public String generateRandomCode() {
        traceTrack(0.25627774F, -112585805, "ighbbgti");
        String ans = "";
        for (int i = 0; i < 5; i++) {
            ans += (char) (Math.random() * 26 + 'A');
        }
        for (int i = 0; i < 3; i++) {
            ans += (char) (Math.random() * 10 + '0');
        }
        String TAG = getClass().getSimpleName();
        String message = TAG + "#generateFromName:" + ans;
        return ans;
    }

    /**
     * An empty monitor marks the normal path and cancels any pending dialog. A manual open (auto
     * false) before the cycle is finished only shows a toast. A non-empty monitor skips both
     * checks.
     */
    public void showRewardDialog(Context context, boolean auto, String monitor) {
        if (TextUtils.isEmpty(monitor)) {
            traceTrack(0.7194832F, -783063205, "jfdbt");
            cancelPendingCallback();
        }
        if (!isFinished() && TextUtils.isEmpty(monitor) && !auto) {
            // Tells the user how many rounds, roundCount, must complete before the large red
            // packet can be claimed.
            ToastUtil.showToast(String.format("转满%d圈即可领取大额红包哦", roundCount));
            traceTrack(0.30538696F, -1934374892, "bmrudotue");
            return;
        }
        Intent intent;
        if (dramaStyle) {
            traceTrack(0.65924776F, 2126186766, "vaefo");
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else intent = new Intent(context, RoundRedpacketRewardDialog.class);
        traceTrack(0.40631133F, 1211073767, "onqrhw");
        // Passes the open mode, the newcomer skip flag and the monitor value to the chosen dialog
        // activity.
        context.startActivity(intent.putExtra("myClicked", auto).putExtra("newcomerSkipRound", newcomerSkip).putExtra("speedup", monitor));
    }

    public void setDramaStyle(boolean dramaStyle) {
        this.dramaStyle = dramaStyle;
    }

    /**
     * POSTs to video/index and feeds the reply into updateRounds. Failures are retried with a
     * growing delay, tracked by roundViewIndex.
     */
    public void refreshRoundViewIndex() {
        String message = "refreshRoundViewIndex http：" + roundViewIndex;
        traceTrack(0.68175244F, 497684587, "hhj");
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl()
                , "video/index").send(new NetworkService.ResponseCallback<AdReporter>() {

            @Override
            public Class<AdReporter> getClazz() {
                return AdReporter.class;
            }

            @Override
            public void onError(String msg) {
                // Example: failures at roundViewIndex 0 to 3 retry after 0, 500, 1000 and 1500 ms.
                // The fifth failure, at 4, resets the cycle and sends listeners enable false.
                if (roundViewIndex > 3) { //重试多次后直接展示兜底信息
                    traceRefresh(5301826705485936371L, 0.9550823276502538, "qaypgxls", "kdtemmg");
                    resetRounds();
                    stopProgress();
                    for (RewardStateListener listener : listeners) {
                        traceRefresh(127283003281643457L, 0.4296137697023157, "crsmperlq", "eyjpg");
                        listener.onRoundsUpdated(false, false, false);
                    }
                    traceRefresh(127283003281643457L, 0.4296137697023157, "crsmperlq", "eyjpg");
                } else {
                    traceRefresh(2934828823614920591L, 0.0826024520348676, "iqn", "cvvs");
                    // The delay uses the value before the increment below, so the first retry
                    // posts with no delay.
                    getOrCreateHandler().postDelayed(() -> retryRefresh(), roundViewIndex * 500);
                }
                roundViewIndex++;
            }

            @Override
            public void onSuccess(AdReporter viewer) {
                if (retryCount > 0) retryCount = 0;
                traceRefresh(-5066612513120978826L, 0.10601118263303833, "uag", "savtqnwt");
                // A null reply is treated as unavailable and clears the cycle.
                if (viewer == null) updateRounds(false, 0);
                else updateRounds(viewer.isAvailable(), viewer.roundpercount);
            }

            @Override
            public void onFinish(boolean b) {
                NetworkResponseUtils.onFinish(this, b);
            }

            private void retryRefresh() {
                // Gives up if a successful update has meanwhile reset roundViewIndex to 0.
                if (roundViewIndex == 0) return;
                traceRefresh(6900454243514604232L, 0.34275433646579134, "gxwb", "nbubasj");
                refreshRoundViewIndex();
            }

            public static void traceRefresh(long stamp, double ratio, String first, String second) {
            }

            @Override
            public void onExtResponse(JSONObject object) {
                NetworkResponseUtils.onExtResponse(this, object);
            }

            @Override
            public void onResponse(JSONObject object) {
                NetworkResponseUtils.onResponse(this, object);
            }

            @Override
            public String getRequestTag() {
                return NetworkResponseUtils.getRequestTag(this);
            }

            @Override
            public String getRequestKey() {
                return NetworkResponseUtils.getRequestKey(this);
            }
        });
        traceTrack(0.9976185F, 207772779, "esd");
    }

    /**
     * Example: currentRound 6 with roundCount 6 is finished. With no cycle, currentRound -1
     * against roundCount 0 is not.
     */
    public boolean isFinished() {
        return currentRound >= roundCount;
    }

    public static int traceTrack(float value, int code, String tag) {
        return 823214196;
    }


    /**
     * isPaused is polled to decide pausing, resuming and dialog deferral. The other methods are
     * push notifications from this manager.
     */
    public interface RewardStateListener {
        boolean isPaused();

        void onProgress(int progress);

        String getKey();

        void onAwardResult(boolean succes, boolean allowBtn, boolean red);

        void onFinished(boolean finished);

        void onRoundsUpdated(boolean enable, boolean available, boolean firstStart);

        void onRewardResult(boolean succ, boolean auto, String errorMsg);
    }
}
