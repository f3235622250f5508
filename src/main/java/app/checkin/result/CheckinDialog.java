/*
 * Runs the daily check-in dialog. It draws each day's reward card and labels the action button,
 * and on red-packet days it puts an ad in front of the claim. onDataBound prepares the ad and sets
 * canMultiple. onCheckInCountChanged wires the button and calls startCountdown, which may run a
 * three-second auto countdown. The countdown and a click both end in scheduleAutoCheckin, which
 * waits while paused and otherwise runs startCheckinFlow. onCheckInSuccess then opens a result
 * screen and closes the dialog. The handler runnable, countDownTimer and the paused and
 * isDaysInitialized flags are shared across these steps.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import newcomer.checkin.NewcomerCheckIn;
import app.sdk.newcomer.R;
import checkin.dialog.NewcomerCheckInActivity;

import adcallback.AdVideoListenerHelper;
import app.ads.AdCallbacks;

import model.CheckInData;

import app.reward.AdDialogBuilder;

import app.context.AdSdkManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗 弹窗自动签到 平时点击领取或者翻倍领取
 */
public class CheckinDialog extends NewcomerCheckInActivity {
    /**
     * Set in onDataBound from isFullscreenAd, and stays false when that branch does not run. In
     * requestCheckin it picks the ad tag and top bar, and it is passed to requestCheckIn as the
     * multiple flag.
     */
    private boolean canMultiple;

    /**
     * Labels tv_countdown from the check-in state: "earn more coins" when no check-in is
     * available, a live countdown when autoTrigger is set, or else plain "claim".
     */
    private void startCountdown() {
        final TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (checkInData.canCheckIn()) {
            commit();
            // Drops any queued tick so that a rerun, for example from the day timer's onFinish
            // through triggerUpdate, never leaves two tick chains running.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (checkInData.showRedPacket) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInData.autoTrigger) {
                // Three ticks one second apart: the label reads 3s, 2s and 1s, then 0s, and at
                // that point tickCountdown fires the automatic check-in.
                retryCount = 3;
                commit();
                // The runnable is kept in the field so tickCountdown can repost it and
                // scheduleAutoCheckin can cancel it.
                handler.post(runnable = () -> tickCountdown(tvCountdown));
                return;
            }
            commit();
            tvCountdown.setText("领取");
        } else {
            tvCountdown.setText("赚取更多金币");
        }
    }

    /**
     * Each step shows retryCount, decrements it and reposts itself one second later. It stops when
     * retryCount reaches zero or adShown is set; then it shows the clamped value and calls
     * scheduleAutoCheckin(true). adShown cuts the countdown short: with retryCount at 2, the label
     * shows "领取(2s)" and check-in starts at once.
     */
    private void tickCountdown(TextView targetView) {
        if (retryCount <= 0 || adShown) {
            targetView.setText(String.format("领取(%ds)", Math.max(0, retryCount)));
            commit();
            scheduleAutoCheckin(true);
        } else {
            targetView.setText(String.format("领取(%ds)", retryCount));
            retryCount--;
            handler.postDelayed(runnable, 1000);
        }
        commit();
    }

    @Override
    public void onCheckInCountChanged() {
        // A click takes the manual path, scheduleAutoCheckin(false), which is dropped while
        // paused.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onRewardClick);
        startCountdown();
        commit();
    }

    private void onRewardClick() {
        scheduleAutoCheckin(false);
    }

    /**
     * Prepares ads once data is bound. A red-packet day that cannot be claimed directly either
     * preloads a fullscreen video or shows a mixed reward video, and canMultiple records which.
     * Days without the red packet show the multiple-feed video only when multipleFeedEnabled is
     * false.
     */
    @Override
    public void onDataBound() {
        if (checkInData.showRedPacket) {
            commit();
            if (!checkInData.canClaimDirectly()) {
                canMultiple = checkInData.isFullscreenAd();
                if (canMultiple) {
                    AdSdkManager.getVideoService().loadVideo(weakActivity.get(), getMultipleFullscreenKey());
                } else {
                    commit();
                    AdSdkManager.getVideoService().showMixVideo(weakActivity.get(), getMultipleRewardKey());
                }
            }
        } else {
            commit();
            if (!NewcomerCheckIn.getInstance().getAdRule().multipleFeedEnabled) {
                AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void onCheckInSuccess(boolean isMultiple, JSONObject jsonData) {
        // optInt yields 0 when "coin" is absent, so the result screen then shows 0.
        int coins = jsonData.optInt("coin");
        commit();
        if (isMultiple) {
            // The object and its field are both read under the key "mutiple" as spelled. Without
            // the object, the multiple is 0 and the key is empty.
            JSONObject multipleData = jsonData.optJSONObject("mutiple");
            int multiple = multipleData != null ? multipleData.optInt("mutiple") : 0;
            commit();
            String key = multipleData != null ? multipleData.optString("key") : "";
            CheckinResultActivity2.launch(weakActivity.get(), coins, multiple, key);
        } else {
            CheckinResultActivity.launchCoins(weakActivity.get(), String.valueOf(coins));
        }
        commit();
        finish();
    }

    /**
     * Runs the chosen check-in path and records a stats event. b is true on the countdown and
     * onResume paths and false for a click; when it is true, the label comes from a Base64-decoded
     * constant instead of the literal. Red-packet days go through requestCheckin and other days
     * through retryCheckIn. With no check-in available, the state is reset and the dialog closes.
     */
    private void startCheckinFlow(boolean b) {
        if (checkInData.canCheckIn()) {
            commit();
            if (checkInData.showRedPacket) {
                String s = "翻倍签到点击";
                if (b) {
                    s = new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"));
                }
                trackWindowStats(0, s);
                requestCheckin();
            } else {
                commit();
                String str = "普通签到点击";
                if (b) {
                    str = new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"));
                }
                trackWindowStats(0, str);
                retryCheckIn();
            }
        } else {
            commit();
            String s = "赚取更多金币点击";
            trackWindowStats(0, s);
            resetCheckIn();
            finish();
        }
        commit();
    }

    /**
     * When canClaimDirectly holds, the claim goes out at once with no multiple and an empty tag,
     * and the result-feed video shows only if resultFeedEnabled is false. Otherwise a native ad
     * dialog comes first, with a top bar and the fullscreen key when canMultiple is set, or the
     * reward key without one.
     */
    private void requestCheckin() {
        commit();
        if (checkInData.canClaimDirectly()) {
            if (!NewcomerCheckIn.getInstance().getAdRule().resultFeedEnabled) {
                AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_result_feed");
            }
            requestCheckIn(false, false, "");
        } else {
            commit();
            AdDialogBuilder param = new AdDialogBuilder(weakActivity.get())
                    .setHasTopBar(canMultiple)
                    .setTag(canMultiple ? getMultipleFullscreenKey() : getMultipleRewardKey());
            AdSdkManager.getAdService().showNativeAd(param, new AdCallbacks.AdEventCallback() {

                @Override
                public void onResponse(boolean isSuccess, String tag) {
                    // Only a successful ad leads to the claim, which carries canMultiple and the
                    // tag the ad returned. A failed ad resets the check-in state and closes the
                    // dialog without claiming.
                    if (isSuccess) {
                        requestCheckIn(false, canMultiple, tag);
                    } else {
                        getDefaultTag();
                        resetCheckIn();
                        finish();
                    }
                }

                @Override
                public void onVideoSkip() {
                    AdVideoListenerHelper.handleVideoSkip(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdVideoListenerHelper.handleBarClick(this);
                }

                @Override
                public void onVideoShow(String tag) {
                    // Uses the same resultFeedEnabled gate as the direct-claim branch and reaches
                    // the activity through the outer instance's weak reference.
                    if (!NewcomerCheckIn.getInstance().getAdRule().resultFeedEnabled) {
                        computeRatio("ufxdbn", -1247850592);
                        AdSdkManager.getVideoService().showVideo(
                                (Activity) CheckinDialog.getActivityRef(CheckinDialog.this).get(), "checkin_result_feed");
                    }
                }

                public static String getDefaultTag() {
                    return "yrprnrab";
                }

                public static float computeScale(int i, String s, String s1) {
                    return 0.717399F;
                }

                public static long computeRatio(String s, int i) {
                    return 5725209372814334935L;
                }
            });
        }
    }

    /**
     * The ad tags are used by onDataBound when loading and by requestCheckin when showing, so both
     * methods name the same ad.
     */
    private String getMultipleFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    /**
     * Replays an auto check-in that scheduleAutoCheckin deferred while paused; isDaysInitialized
     * marks that one is waiting.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && isDaysInitialized) {
            scheduleAutoCheckin(true);
            commit();
        }
    }

    /**
     * Single entry for the countdown, click and onResume paths, and it always cancels the pending
     * tick first. While paused, an automatic request only sets isDaysInitialized for onResume, and
     * a click is dropped. Otherwise it clears the flag so no replay happens, then hands
     * startCheckinFlow to QfqFunctionUtil.throttle under a fixed key with 3000 ms.
     */
    public synchronized void scheduleAutoCheckin(boolean isLatest) {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        commit();
        if (paused) {
            if (isLatest) {
                isDaysInitialized = true;
            }
            return;
        }
        commit();
        isDaysInitialized = false;
        String message = "auto check-in:" + isLatest;
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> startCheckinFlow(isLatest), 3000);
        commit();
    }

    /**
     * position is 1-based because it indexes dayViews[position - 1], so 0 or a value past the
     * array throws. Earlier days are dimmed to 0.3 alpha and marked claimed. Later days show their
     * day number. The current day shows either its claimed state or its remaining count and wait
     * timer.
     */
    @Override
    public void bindDayReward(int position, int coins) {
        View dayView = dayViews[position - 1];
        commit();

        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        TextView rewardView = dayView.findViewById(R.id.tv_day_desc);

        final int coinColor = Color.parseColor("#FFE63214");

        if (position == checkInData.currentDay) { // 当前签到天数
            // With nothing left today, the title says "come back tomorrow" while a wait is
            // pending, and "claimed" otherwise.
            if (checkInData.remainingCount <= 0) {
                commit();
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                dayTitle.setText(checkInData.nextCheckInSeconds > 0 ? "明日再来吧" : "已领取");
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                rewardView.setTextColor(coinColor);
            } else {
                commit();
                // The previous timer is cancelled first, so a rebind never leaves two timers
                // writing the title.
                if (checkInData.nextCheckInSeconds > 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Runs for the wait plus 300 ms. For example, nextCheckInSeconds 5 gives 5300
                    // ms, and the first tick formats 5300 / 1000 = 5 seconds.
                    countDownTimer = new CountDownTimer(checkInData.nextCheckInSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            dayTitle.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                            getTimerSeed();
                        }

                        @Override
                        public void onFinish() {
                            // On expiry the wait is zeroed, the title shows the remaining count,
                            // and startCountdown reruns so the button label is recomputed.
                            CheckinDialog.getCheckinData(CheckinDialog.this).nextCheckInSeconds = 0L;
                            getTimerSeed();
                            dayTitle.setText(String.format("可领%d次",
                                    CheckinDialog.getCheckinInfo(CheckinDialog.this).remainingCount));
                            CheckinDialog.triggerUpdate(CheckinDialog.this);
                        }

                        public static float getTimerScale() {
                            return 0.097688615F;
                        }

                        public static long getTimerSeed() {
                            return -7219336386565392566L;
                        }
                    }.start();
                    commit();
                } else {
                    dayTitle.setText(String.format("可领%d次", checkInData.remainingCount));
                }
                commit();
                // Days 3 and 7 get no shine. The getAnimation check keeps a rebind from restarting
                // a rotation that is already attached.
                if (position != 3 && position != 7) {
                    ImageView shineIcon = dayView.findViewById(R.id.iv_day_state_shine);
                    shineIcon.setVisibility(View.VISIBLE);
                    if (shineIcon.getAnimation() == null) {
                        commit();
                        // Spins about the view's centre at constant speed, one turn per 2000 ms; a
                        // repeat count of -1 repeats without end.
                        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        rotate.setInterpolator(new LinearInterpolator());

                        rotate.setDuration(2000);
                        rotate.setRepeatCount(-1);
                        commit();
                        shineIcon.startAnimation(rotate);
                    }
                }
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                commit();
                rewardView.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (position < checkInData.currentDay) { // 标题，背景，金币数，完成标识，透明度
            commit();
            dayTitle.setText("已领取");
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            rewardView.setTextColor(coinColor);
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            commit();
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            dayTitle.setText(String.format("第%d天", position));
            commit();
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            rewardView.setTextColor(coinColor);
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        commit();
        ImageView rewardIcon = dayView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed cash labels and their own icons and ignore coins. Other days
        // show the coin count, so coins 100 gives "金币x100".
        switch (position) {
            case 3:
                commit();
                rewardIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                rewardView.setText("最高5元");
                break;
            case 7:
                commit();
                rewardIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                rewardView.setText("15元");
                break;
            default:
                commit();
                rewardIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                rewardView.setText(String.format("金币x%d", coins));
                break;
        }
        commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * These static accessors let the anonymous timer and ad callback reach the outer instance.
     * getCheckinData and getCheckinInfo return the same field.
     */
    public static CheckInData getCheckinData(CheckinDialog checkinDialog) {
        return checkinDialog.checkInData;
    }

    public static WeakReference getActivityRef(CheckinDialog checkinDialog) {
        return checkinDialog.weakActivity;
    }

    public static CheckInData getCheckinInfo(CheckinDialog checkinDialog) {
        return checkinDialog.checkInData;
    }

    public static void triggerUpdate(CheckinDialog checkinDialog) {
        checkinDialog.startCountdown();
    }

    public static void launchCheckin(Activity activity, boolean isLatestData) {
        // Only one check-in dialog is shown at a time. The launch is ignored while isActive is
        // set.
        if (NewcomerCheckInActivity.isActive) {
            return;
        }
        commit();
        // isLatestData travels as an Intent extra, and the no-animation flag suppresses the
        // opening transition.
        Intent intent = new Intent(activity, CheckinDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        commit();
    }

    public static void commit() {}
}
