/*
 * Runs a seven-day check-in dialog. It paints each day tile from checkInData, shows a countdown or
 * a come-back-tomorrow notice, and shows a red packet button, a normal check-in button, or both.
 * Either button can fire on its own after about five seconds through the shared handler and
 * runnable, and a fire that lands while paused is replayed in onResume. A red packet check-in goes
 * through an ad before requestCheckIn unless the day can be claimed directly, and onCheckInSuccess
 * opens a result popup whose double option chains an ad and the Charge/MultipleDo request into a
 * second popup. Each path that closes the dialog goes through finish, which calls resetCheckIn
 * first.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.brivatra.main.AppResources;
import newcomer.checkin.NewcomerCheckIn;
import app.checkin.result.VideoRewardActivity;
import checkin.dialog.NewcomerCheckInActivity;

import app.context.AdSdkManager;
import app.context.AdService;
import app.context.NetworkService;

import app.ads.AdCallbacks;

import app.helpers.RequestBuilder;
import app.helpers.ScreenUtil;
import app.helpers.ToastUtil;

import app.reward.AdDialogBuilder;
import app.reward.AdRewardInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Overrides getLayoutId, initDayViews, bindDayReward, onCheckInCountChanged and onCheckInSuccess
 * of the base check-in activity, and keeps the button, ad and popup flow in private methods.
 */
public class CheckInDialog extends NewcomerCheckInActivity {

    /**
     * Delay before the next broadcast line, from 2 to 5 seconds, chosen again on each
     * showRandomRedPacket run.
     */
    private int intervalSeconds;

    /**
     * Assigned in onCheckInCountChanged; updateRedPacketButton dereferences it, so
     * onCheckInCountChanged must have run before any refreshAllButtons call, including the one
     * from the countdown's onFinish.
     */
    private ImageButton redPacketBtn;

    /**
     * Assigned in onCheckInCountChanged with redPacketBtn; updateNormalButton relies on it being
     * set.
     */
    private Button normalBtn;

    /**
     * The pending broadcast refresh, kept so the next showRandomRedPacket call can remove it and
     * only one refresh loop stays scheduled.
     */
    private Runnable refreshRunnable;

    /**
     * Opens the dialog with no transition and passes isLatestData as an extra; while isActive is
     * set the call does nothing, so a second dialog is not stacked on the first.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (!isActive) {
            Intent intent = new Intent(activity, CheckInDialog.class);
            intent.putExtra("isLatestData", isLatestData);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    // ================== ui init ==================
    @Override
    public void onDataBound() {
    }

    @Override
    public void initDayViews() {
        super.initDayViews();
        TextView infoView = null;
        infoView = findViewById(AppResources.id.tv_check_in_info);

        // The info text shows when no count is left or while a wait is pending. A count of zero
        // wins over a pending wait, so remainingCount 0 with nextCheckInSeconds 30 shows the
        // come-back-tomorrow text and starts no timer.
        if (checkInData.nextCheckInSeconds > 0 || checkInData.remainingCount <= 0) {
            infoView.setVisibility(View.VISIBLE);
            if (checkInData.remainingCount <= 0) {
                infoView.setText("明日再来吧");
            } else {
                // 开始倒计时
                if (countDownTimer != null) {
                    // Cancelling the older timer keeps repeated initDayViews calls from leaving
                    // two timers writing into the same view.
                    countDownTimer.cancel();
                }
                // The 300 ms pad keeps the first tick on the full count: with 90 seconds left the
                // timer starts at 90300 ms, so integer division gives 90 on the first tick instead
                // of 89.
                long totalMillis = checkInData.nextCheckInSeconds * 1000L + 300;
                TextView finalInfoView = infoView;
                countDownTimer = new CountDownTimer(totalMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int seconds = (int) millisUntilFinished / 1000;
                        finalInfoView.setText("距离下次签到：" + formatCountdown(seconds));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the wait before refreshAllButtons lets the redraw see the new
                        // state; the info view is not hidden here and keeps its last text.
                        checkInData.nextCheckInSeconds = 0;
                        refreshAllButtons();
                    }
                }.start();
            }
        } else {
            infoView.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindDayReward(int day, int coin) {
        // day is 1-based, so the tile for day 1 is dayViews[0].
        View dayView = dayViews[day - 1];
        TextView dayTitleTv = dayView.findViewById(AppResources.id.tv_day_title);
        ImageView dayBgIv = dayView.findViewById(AppResources.id.iv_day_bg);
        // Day 7 uses the big title backgrounds and its own tile images; day 3 has its own tile
        // images but the normal-size title backgrounds.
        boolean is7 = day == 7;

        // Only tiles other than days 3 and 7 get their tv_day_coin text written.
        if (day != 3 && day != 7) {
            TextView dayCoinTv = dayView.findViewById(AppResources.id.tv_day_coin);
            dayCoinTv.setText(String.valueOf(coin));
        }

        // There are three states. The current day with count left is green, shows the count and
        // loops its Lottie. Later days are orange with a day label. Every other day is gray and
        // marked as claimed, including the current day once its count reaches zero.
        if (day == checkInData.currentDay && checkInData.remainingCount > 0) {
            dayTitleTv.setBackgroundResource(
                    is7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitleTv.setText("可领" + checkInData.remainingCount + "次");

            LottieAnimationView dayLottie = dayView.findViewById(AppResources.id.lv_day);
            // The isAnimating guard keeps a rebind from restarting the loop in the middle of
            // playback.
            if (!dayLottie.isAnimating()) {
                dayLottie.setVisibility(View.VISIBLE); // 当前可领取的Day，执行Lottie动画
                dayLottie.playAnimation();
                dayLottie.setRepeatCount(LottieDrawable.INFINITE);
            }

            // The current tile uses the same red or light images as future tiles; only the title
            // background and the Lottie set it apart.
            dayBgIv.setImageResource(
                    is7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                            : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > checkInData.currentDay) {
            dayTitleTv.setText(String.format("第%d天", day));// 未完成的Day，显示为橙色
            dayTitleTv.setBackgroundResource(
                    is7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            dayBgIv.setImageResource(
                    is7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                            : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // 已完成的Day，显示为灰色
            dayTitleTv.setText("已领取");
            dayTitleTv.setBackgroundResource(
                    is7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            dayBgIv.setImageResource(is7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    @Override
    public void onCheckInCountChanged() {
        redPacketBtn = findViewById(AppResources.id.btn_red_packet);
        normalBtn = findViewById(AppResources.id.btn_normal);

        // showRandomRedPacket removes its pending refresh first, so calling it on every count
        // change restarts the broadcast loop instead of adding a second one.
        showRandomRedPacket();
        // 刷新按钮显示逻辑
        refreshAllButtons();
    }

    /**
     * Redraws both buttons from the current checkInData; it runs on count changes and when the
     * countdown ends.
     */
    private void refreshAllButtons() {
        updateRedPacketButton();
        updateNormalButton();
    }

    @Override
    public void onCheckInSuccess(boolean doubleCheckIn, JSONObject data) {
        // Hides the dialog body so only the result popup shows; the activity stays open until a
        // popup callback finishes it.
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);
        // optInt returns 0 when coin is absent, so the popup then shows a zero reward.
        int todayCoin = data.optInt("coin");

        if (doubleCheckIn) {
            // A missing mutiple object yields an empty key and a multiple count of 0 instead of a
            // null dereference.
            JSONObject mutipObj = data.optJSONObject("mutiple");
            String key = mutipObj != null ? mutipObj.optString("key") : "";
            int multipleCount = mutipObj != null ? mutipObj.optInt("mutiple") : 0;

            // The double variant adds the doubling top text, a top close button and the "double"
            // top data; the string passed back to the lambda decides in handleDoubleReward whether
            // doubling starts.
            CheckinPopupActivity.launchWithFrom(
                    weakActivity.get(),
                    new AdRewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(todayCoin)
                            .setAdCode("checkin_result_feed")
                            .setTopText("奖励翻倍")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setMultipleCount(multipleCount)
                            .setTopData("double")
                            .setUseTopClose(true)
                            .setNoCache(true),
                    getActivityClassName(),
                    (s) -> {
                        handleDoubleReward(key, todayCoin, s);
                    });
        } else {
            // The plain variant closes the dialog whatever value the popup returns.
            CheckinPopupActivity.launchWithFrom(
                    weakActivity.get(),
                    new AdRewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(todayCoin)
                            .setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中")
                            .setText2("收下奖励").setTime(1)
                            .setNoCache(true),
                    getActivityClassName(),
                    (s) -> {
                        closeDialog(s);
                    });
        }
    }

    private void closeDialog(String pop) {
        // pop is not read; every return from the plain popup finishes.
        finish();
    }

    private void handleDoubleReward(String key, int rewardCount, String pop) {
        // Only the exact value "double" starts doubling; any other value, null included, ends the
        // dialog.
        if (!"double".equals(pop)) {
            finish();
        } else {
            requestDoubleCheckIn(key);
            // 统计上报
            trackWindowStats(rewardCount, "普通签到-翻倍奖励点击");
        }
    }

    /**
     * 普通签到 Button 的显示逻辑
     */
    private void updateNormalButton() {
        // Rules in order: a disabled config hides the button; next to a red packet with no
        // check-in possible it hides; otherwise it ends visible, with a margin and a click
        // handler.
        if (!checkInData.enabled) {
            normalBtn.setVisibility(View.GONE);
            return;
        }
        // 隐藏规则：显示红包的情况下 canCheckIn==false时隐藏
        if (checkInData.showRedPacket && !checkInData.canCheckIn()) {
            normalBtn.setVisibility(View.GONE);
            return;
        }

        // Next to the red packet it loses its background and becomes a text button, for example
        // normalCoin 50 gives "普通签到(50金币)".
        if (checkInData.showRedPacket) {
            normalBtn.setBackground(null);

            if (checkInData.normalCoin > 0) {
                normalBtn.setText(String.format("普通签到(%d金币)", checkInData.normalCoin));
            } else {
                normalBtn.setText("普通签到");
            }

        } else {
            // Alone, it shows the more-coins image when no check-in is possible, or a pulsing
            // check-in image otherwise, which may also start the auto trigger.
            if (!checkInData.canCheckIn()) {
                normalBtn.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                if (checkInData.autoTrigger) {
                    // retryCount 5 with an immediate post gives about five seconds. Ticks at 0 to
                    // 4 s count 5 down to 0, and the tick at 5 s checks in, unless adShown turns
                    // true sooner.
                    retryCount = 5;
                    runnable = this::onNormalCountdownTick;
                    handler.post(runnable);
                }
            }

            normalBtn.setText(null);

        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalBtn.getLayoutParams();
        // The top margin is 2 dp under the red packet and 18 dp when the button stands alone.
        params.topMargin = ScreenUtil.dpToPx(this, checkInData.showRedPacket ? 2f : 18f);
        normalBtn.setLayoutParams(params);
        normalBtn.setVisibility(View.VISIBLE);
        // The click handler is attached again on each refresh.
        QfqFunctionUtil
                .setClickEvent(normalBtn, this::onNormalBtnClick);
    }

    private void onNormalBtnClick() {
        onNormalCheckIn(false);
    }

    private void onNormalCheckIn(boolean fromCountdown) {
        // While paused, a tap is dropped, but a countdown fire sets isDaysInitialized so onResume
        // replays it once the dialog is back.
        if (paused) {
            if (fromCountdown) {
                isDaysInitialized = true;
            }
            return;
        }

        // Clearing the replay flag and removing the pending tick stops the countdown from firing a
        // second check-in after this one.
        isDaysInitialized = false;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // With no check-in available, the button acts as a close button.
        if (!checkInData.canCheckIn()) {
            finish();
            return;
        }
        // The result-feed video shows here only while the ad rule's reportResultFeed flag is off.
        if (!NewcomerCheckIn.getInstance().getAdRule().reportResultFeed) {
            AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_result_feed");
        }
        // 统计上报
        trackWindowStats(0, fromCountdown ? "普通签到超时点击" : "普通签到点击");

        retryCheckIn();
    }

    private void onNormalCountdownTick() {
        // The countdown ends early once adShown is true; otherwise it re-posts itself each second
        // until retryCount reaches 0.
        if (adShown || retryCount <= 0) {
            onNormalCheckIn(true);
        } else {
            retryCount--;
            handler.postDelayed(runnable, 1000L);
        }

    }

    /**
     * 签到按钮缩放动画
     */
    private void animScaleIn(View target) {
        if (target == null) {
            return;
        }

        // Scales from 1 to 1.1 around the view's centre over 500 ms and reverses forever, giving a
        // pulse. The alpha animation dips to 0.9 in step, and AnimationSet(true) makes both share
        // one interpolator.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first keeps repeated refreshes from stacking pulses on the same view.
        target.clearAnimation();
        target.startAnimation(animationSet);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 暂停期间被自动触发的签到，回到前台后补做
        if (!paused && isDaysInitialized) {
            // Replays the fire the countdown made while paused: the red packet path when it is
            // shown, otherwise the normal path. Both clear isDaysInitialized, so the replay runs
            // once.
            String message = "checkin onresue isDisplayRPBtn:" + checkInData.showRedPacket;
            if (checkInData.showRedPacket) {
                onRedPacketClicked(true);
            } else {
                onNormalCheckIn(true);
            }
        }
    }

    // 红包弹幕：随机生成一条文案，每隔 2~5 秒刷新一次
    private void showRandomRedPacket() {
        // Random picks the number, the amount and the delay; the six letters come from
        // Math.random.
        Random random = new Random();

        // 固定文案
        String prefix = "趣友";
        StringBuilder suffix = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char letter = (char) ('a' + (int) (Math.random() * 26));
            suffix.append(letter);
        }
        // The number ranges over 100 to 998, so it is always three digits, which the span offsets
        // below depend on.
        int number = random.nextInt(899) + 100;
        String amount;
        // value is an int from 0 to 99, so the fractional bounds act as whole numbers. 0–15 gives
        // 6 (16%), 16–23 gives 5.25 (8%), 24–32 gives 4.12 (9%), 33–41 gives 3.88 (9%), 42–61
        // gives 2.16 (20%), 62–70 gives 2.24 (9%), 71–80 gives 1.88 (10%) and 81–99 gives 1 (19%).
        int value = random.nextInt(100);
        if (value <= 15) {
            amount = "6";
        } else if (value <= 23.75) {
            amount = "5.25";
        } else if (value <= 32.5) {
            amount = "4.12";
        } else if (value <= 41.25) {
            amount = "3.88";
        } else if (value <= 61.25) {
            amount = "2.16";
        } else if (value <= 70) {
            amount = "2.24";
        } else if (value <= 80) {
            amount = "1.88";
        } else {
            amount = "1";
        }

        String content = prefix + suffix + number + " 获得" + amount + "元红包";
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        // Worked example: 2 + 6 + 3 + 3 gives start 14, and amount "5.25" gives end 18, so the
        // colour span covers only the amount.
        int start = prefix.length() + suffix.length() + String.valueOf(number).length() + 3; // " 获得"
        int end = start + amount.length();
        int orangeColor = Color.parseColor("#FFB821");
        spannable.setSpan(new ForegroundColorSpan(orangeColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextViewText(AppResources.id.broastTv, spannable);

        // nextInt(4) returns 0 to 3, so the next refresh comes 2 to 5 seconds later.
        intervalSeconds = random.nextInt(4) + 2;

        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        refreshRunnable = () -> showRandomRedPacket();
        handler.postDelayed(refreshRunnable, intervalSeconds * 1000);
    }

    @Override
    public void finish() {
        // resetCheckIn runs before super.finish, so each path above that calls finish, including
        // ad failures and popup callbacks, resets first.
        resetCheckIn();
        super.finish();
    }

    private void updateRedPacketButton() {
        if (!checkInData.showRedPacket) { // 隐藏规则：未配置红包按钮时隐藏
            redPacketBtn.setVisibility(View.GONE);
            return;
        }

        // When a check-in is possible, the button shows the pulsing red packet image. Otherwise it
        // shows the more-coins image, and a tap then finishes through onRedPacketClicked.
        if (checkInData.canCheckIn()) {
            redPacketBtn.setBackgroundResource(
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketBtn);

            if (checkInData.autoTrigger) {
                // Same auto-trigger scheme as the normal button. Only one of the two buttons posts
                // runnable per refresh, because the normal button skips it while the red
                // packet is shown.
                retryCount = 5;
                runnable = this::onRedPacketTick;
                handler.post(runnable);
            }
        } else {
            redPacketBtn.setBackgroundResource(
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        // As with the normal button, the click handler is attached again on each refresh before
        // the button is shown.
        QfqFunctionUtil.setClickEvent(redPacketBtn,
                this::onRedPacketClicked);
        redPacketBtn.setVisibility(View.VISIBLE);
    }

    /**
     * A manual tap, so a paused state drops it without any replay.
     */
    private void onRedPacketClicked() {
        onRedPacketClicked(false);
    }

    private void onRedPacketTick() {
        // Same countdown as the normal button, ending in a countdown-flagged click.
        if (retryCount <= 0 || adShown) {
            onRedPacketClicked(true);
        } else {
            retryCount--;
            handler.postDelayed(runnable, 1000L);
        }

    }

    /**
     * 红包按钮点击逻辑
     */
    private void onRedPacketClicked(boolean isCountdown) {
        // Same pause rule as onNormalCheckIn: only a countdown fire is kept for onResume.
        if (paused) {
            if (isCountdown) {
                isDaysInitialized = true;
            }
            return;
        }

        isDaysInitialized = false;

        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        // When a check-in is possible, it goes through the throttled red packet flow; otherwise
        // the button acts as an earn-more option that logs and closes.
        if (checkInData.canCheckIn()) {
            // 统计埋点
            trackWindowStats(0, "红包签到点击");
            onCheckInPacketClick();

        } else {
            trackWindowStats(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 红包签到，2 秒内防重复点击
     */
    private void onCheckInPacketClick() {
        // The throttle is keyed by "doCheckInPacket", so taps and countdown fires share one
        // window.
        QfqFunctionUtil
                .throttle("doCheckInPacket", this::doCheckInPacket, 2000L);
    }

    private void doCheckInPacket() {
        // A direct claim skips the reward ad, may show the feed video depending on the ad rule,
        // and checks in with no ad data.
        if (checkInData.canClaimDirectly()) {
            // 可直接领取时不看广告
            if (!NewcomerCheckIn.getInstance().getAdRule().reportMultipleFeed) {
                AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
            return;
        }
        // Full screen preloads its ad with loadVideo; otherwise showMixVideo is used, and the
        // chosen code is then passed to requestRewardAd.
        boolean isFullScreen = checkInData.isFullscreenAd();

        String adCode;
        if (isFullScreen) {
            adCode = "checkin_RP_fullscreen";
        } else {
            adCode = "checkin_RP_reward";
        }
        if (isFullScreen) {
            AdSdkManager.getVideoService().loadVideo(weakActivity.get(), adCode);
        } else {
            AdSdkManager.getVideoService().showMixVideo(weakActivity.get(), adCode);
        }
        String finalAdCode = adCode;
        // The native ad request starts 2 seconds later, while VideoRewardActivity opens on top
        // with the reward hint.
        handler.postDelayed(() -> {
            requestRewardAd(isFullScreen, finalAdCode);
        }, 2000);

        String txtInfo;
        // Day 4 and day 7 use fixed cash hints; other days use that day's coin reward.
        switch (checkInData.currentDay) {
            case 4:
                txtInfo = "最高5元";
                break;
            case 7:
                txtInfo = "最高15元";
                break;
            default:
                // For example, currentDay 2 with dayRewards[1] = 300 gives "最高300金币"; a reward of
                // 0 gives "最高1元".
                txtInfo = checkInData.dayRewards.get(checkInData.currentDay - 1) > 0
                        ? String.format("最高%d金币", checkInData.dayRewards.get(checkInData.currentDay - 1))
                        : "最高1元";
                break;
        }

        Intent intent = new Intent(weakActivity.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", txtInfo);
        startActivity(intent);

    }

    /**
     * 请求红包签到广告，展示成功后签到
     */
    private void requestRewardAd(boolean isFullscreen, String adCode) {
        AdService adService = AdSdkManager.getAdService();

        // The dialog is built with setVisible(false), with a top bar only in full screen; the
        // callback decides whether the check-in happens.
        adService.showNativeAd(
                new AdDialogBuilder(weakActivity.get())
                        .setHasTopBar(isFullscreen)
                        .setTag(adCode)
                        .setVisible(false),
                new AdCallbacks.AdEventCallback() {

                    @Override
                    public void onResponse(boolean isSuccess, String data) {
                        // On success, the ad's response data goes into requestCheckIn; any failure
                        // closes the dialog without checking in.
                        if (isSuccess) {
                            requestCheckIn(false, false, data);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow(String from) {
                        // Each time the ad's video shows, the multiple feed video is requested as
                        // well.
                        AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_multiple_feed");
                    }
                });
    }

    /**
     * 签到后翻倍：
     * 可直接领取时直接请求翻倍，否则先看广告
     */
    private void requestDoubleCheckIn(String key) {
        boolean canClaimDirectly = checkInData.canClaimDirectly();

        // A direct claim charges the double at once, with the feed video gated by the ad rule as
        // in doCheckInPacket.
        if (canClaimDirectly) {
            if (!NewcomerCheckIn.getInstance().getAdRule().reportMultipleFeed) {
                AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_multiple_feed");
            }
            requestMultipleCharge(key, "checkin_multiple_feed");
            return;
        }
        boolean isFullscreen = checkInData.isFullscreenAd();
        String adCode = isFullscreen ? "checkin_multiple_fullscreen"
                : "checkin_multiple_reward";

        // Unlike requestRewardAd, this dialog is not built with setVisible(false).
        AdSdkManager.getAdService().showNativeAd(
                new AdDialogBuilder(weakActivity.get())
                        .setHasTopBar(isFullscreen)
                        .setTag(adCode),
                new AdCallbacks.AdEventCallback() {

                    @Override
                    public void onVideoShow(String from) {
                        AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String data) {
                        // Success charges the double with the feed ad code; failure shows a toast
                        // and closes.
                        if (isSuccess) {
                            requestMultipleCharge(key, "checkin_multiple_feed");
                        } else {
                            ToastUtil.showToast("无效视频, 请稍后再试");
                            finish();
                        }
                    }

                });
    }

    /**
     * 签到后翻倍：
     * 请求翻倍奖励并展示结果
     */
    private void requestMultipleCharge(String key, String adCode) {
        // GET request to the path Charge/MultipleDo on the base from getShareKey, with the
        // doubling key sent as the code parameter.
        RequestBuilder request = RequestBuilder.newGetWithUrlAndPath(
                AdSdkManager.getShareService().getShareKey(),
                "Charge/MultipleDo");
        request.addParam("code", key)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response counts as 0 coins and leads to the failure toast below.
                        int totalCoin = response != null ? response.optInt("coin") : 0;
                        String showReward;
                        String showUnit;
                        // Above 10000 coins the amount shows in yuan with one decimal, so 15000
                        // gives "1.5" 元; exactly 10000 is not above it and shows "10000" 金币.
                        if (totalCoin > 10000) {
                            showReward = String.format(Locale.getDefault(), "%.1f", totalCoin / 10000f);
                            showUnit = "元";
                        } else if (totalCoin > 0) {
                            showReward = String.format(Locale.getDefault(), "%d", totalCoin);
                            showUnit = "金币";
                        } else {
                            showReward = "";
                            showUnit = "";
                        }

                        // A total of zero or less ends with a toast and a close, so the blank text
                        // set above never reaches a popup.
                        if (totalCoin <= 0) {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            finish();
                            return;
                        }
                        // The result popup closes the dialog whatever value it returns.
                        CheckinPopupActivity.launchWithFrom(
                                weakActivity.get(),
                                new AdRewardInfo()
                                        .setTitle("获得奖励")
                                        .setRewardCountText(showReward)
                                        .setRewardUnit(showUnit)
                                        .setAdCode(adCode)
                                        .setText1("奖励到账中")
                                        .setText2("收下奖励")
                                        .setTime(1)
                                        .setNoCache(true),
                                getActivityClassName(),
                                (pop) -> {
                                    finish();
                                });
                    }

                    @Override
                    public void onError(String message) {
                        // The server's error message goes straight into the toast before closing.
                        ToastUtil.showToast(message);
                        finish();
                    }

                });
    }

}
