/*
 * Drives a newcomer check-in dialog. It takes check-in data either from the cached setting or by
 * fetching it, and accepts it only if it is valid with exactly seven day entries. It then binds
 * each day's reward and waits for the ad config to choose a feed ad before telling the subclass
 * the data is bound. Subclasses call requestCheckIn, and a successful reply reaches
 * onCheckInSuccess; failures reschedule the check-in alarm, show a toast and finish. The static
 * isActive flag is raised in onCreate and lowered in finish, and handler posts and any countdown
 * timer are released on destroy or on a close click.
 */
package checkin.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import newcomer.checkin.NewcomerCheckIn;
import com.brivatra.main.AppResources;
import app.client.core.ui.base.BaseActivity2;
import app.ads.ui.view.NativeFeedAdView;
import app.ads.ui.view.RoundFeedAdView;

import app.context.AdSdkManager;
import app.context.NetworkService;

import app.ads.AdCallbacks;

import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import annotation.NullableAnnotation;

import listener.AdListenerAdapter;

import model.CheckInData;

import app.reward.AdDialogBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class NewcomerCheckInActivity extends BaseActivity2 {
    /**
     * Set before super.onCreate, so it is already true while the base class runs setup; cleared in
     * finish.
     */
    public static boolean isActive;

    public int retryCount;

    public CheckInData checkInData;
    public View[] dayViews;
    public CountDownTimer countDownTimer;
    public Runnable runnable;
    public boolean isDaysInitialized;
    public boolean isDestroyed;
    /**
     * True once a feed ad shows while checkInData.adEnabled holds, or set at once when the ad rule
     * is enabled.
     */
    public boolean adShown;
    public final String logTag = "NewcomerCheckInTag";

    public abstract void onDataBound();

    public abstract void onCheckInCountChanged();

    public abstract void bindDayReward(int i, int integral);

    public abstract void onCheckInSuccess(boolean isNewcomer, JSONObject data);

    /**
     * Clears every callback and message on the handler, including the delayed close-button reveal,
     * and cancels countDownTimer when one was assigned; both are null-checked.
     */
    private void releaseTimer() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onCheckInDataLoaded(CheckInData checkInSetting) {
        // Exactly seven days are required because initDayViews binds seven day views by index.
        // Invalid or null data just finishes; valid data with a wrong day list also shows a toast
        // first.
        if (checkInSetting != null && checkInSetting.valid && checkInSetting.days != null && checkInSetting.days.size() == 7) {
            checkInData = checkInSetting;
            // 有关闭延迟时，3秒后才显示关闭按钮
            if (checkInSetting.hasCloseDelay()) {
                // The close button gets its click handler only here, when a close delay applies.
                ImageView closeView = findViewById(AppResources.id.iv_close);
                QfqFunctionUtil.setClickEvent(closeView, NewcomerCheckInActivity.this::onCloseClicked);
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000);
            }
            // This must run after checkInData is assigned, since trackWindowStats reads its
            // fields.
            trackWindowStats(0, "签到弹窗展示");
            initDayViews();
            // The feed ad and the onDataBound call wait on this config callback.
            AdSdkManager.getConfigService().addConfigListener(this::showAdFeed);
            onCheckInCountChanged();
        } else {
            if (checkInSetting != null && checkInSetting.valid) {
                ToastUtil.showToast("获取签到数据失败");
            }
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        isActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        isActive = false;
        super.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        releaseTimer();
        super.onDestroy();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent or absent extra counts as not latest, so the setting is fetched again.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!isLatestData) {
            NewcomerCheckIn.getInstance().fetchCheckInSetting(this::onDataReady);
        } else {
            onCheckInDataLoaded(NewcomerCheckIn.getInstance().getCheckInSetting());
        }
    }

    private void onDataReady(CheckInData checkInData) {
        onCheckInDataLoaded(checkInData);
    }

    public void initDayViews() {
        dayViews = new View[]{
                findViewById(AppResources.id.ll_day1),
                findViewById(AppResources.id.ll_day2),
                findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4),
                findViewById(AppResources.id.ll_day5),
                findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7)
        };
        int size = dayViews.length;
        // The loop is 1-based to pass day numbers 1 to 7 to bindDayReward while reading list index
        // i - 1.
        for (int i = 1; i <= size; i++) {
            bindDayReward(i, checkInData.days.get(i - 1));
        }
    }

    private void showAdFeed(JSONObject config) {
        // When the ad rule is enabled, no feed is loaded and the ad counts as shown. Otherwise the
        // isNativefeed config flag picks the native feed view over the round feed view.
        if (!NewcomerCheckIn.getInstance().getAdRule().enabled) {
            boolean isNativeFeed = config != null && config.optBoolean("isNativefeed");
            if (isNativeFeed) {
                NativeFeedAdView nativeFeed = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.NativeCallback() {
                        @Override
                        public void onError(int code, String reason) {
                            nativeFeed.setVisibility(View.GONE);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            // adEnabled is read when the ad shows, not when the listener is
                            // attached.
                            if (checkInData.adEnabled) {
                                adShown = true;
                            }
                        }

                    });
                    nativeFeed.waitForMainImage();
                }
            } else {
                RoundFeedAdView roundFeed = findViewById(AppResources.id.qfq_feed);
                if (roundFeed != null) {
                    // Without adEnabled no listener is attached, so adShown stays false even
                    // though the feed still loads.
                    if (checkInData.adEnabled) {
                        roundFeed.setListener(new AdCallbacks.FeedCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                        });
                    }
                    roundFeed.setVisibility(View.VISIBLE);
                    roundFeed.loadAd();
                }
            }
        } else {
            adShown = true;
        }
        // Reached on every path, including when the chosen feed view is not found.
        onDataBound();
    }

    public void requestCheckIn(boolean isNewcomer, boolean checkAd, String taskId) {
        RequestBuilder builder = RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareKey(), "Home/Checkin");
        // Ad parameters are sent only with a task id. adtype is 5 for a checked ad and 4
        // otherwise, and tadc is the SDK limit for that same type; for example, checkAd true sends
        // adtype 5 and getLimit(5).
        if (!TextUtils.isEmpty(taskId)) {
            builder.addParam("adcode", taskId);
            builder.addParam("adtype", checkAd ? 5 : 4);
            builder.addParam("tadc", AdSdkManager.getSdkInfoService().getLimit(checkAd ? 5 : 4));
        }
        // checkinType is 0 for a newcomer check-in and 1 otherwise.
        builder.addParam("checkinType", isNewcomer ? 0 : 1);
        builder.send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject resultObject) {
                // A null reply is handled like an error: the alarm is rescheduled, a toast is
                // shown and the activity finishes.
                if (resultObject != null) {
                    int coin = resultObject.optInt("coin");

                    // A coin value of 0 leaves the earned-coins parameter out of the stats event.
                    trackWindowStats(coin, "签到成功");
                    // 签到结果处理
                    onCheckInSuccess(isNewcomer, resultObject);
                } else {
                    ToastUtil.showToast("签到失败，请稍后再试");
                    resetCheckIn();
                    finish();
                }
            }

            @Override
            public void onError(String errorMessage) {
                resetCheckIn();
                // Falls back to the default failure text when the server message is empty or null.
                ToastUtil.showToast(TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                finish();
            }

            @Override
            public void onFinish(boolean success) {
            }

        });
    }

    public void resetCheckIn() {
        // Both failure paths and exitWindow call this before finishing, so a check-in alarm is
        // scheduled again.
        NewcomerCheckIn.getInstance().scheduleCheckInAlarm();
    }

    private void onCloseClicked() {
        // Stops handler posts and the timer before the interstitial. This method does not finish
        // the activity itself; the adapter built from this activity receives the ad events.
        releaseTimer();
        // 展示插屏广告
        AdSdkManager.getAdService().showInterstitialAd(
                new AdDialogBuilder(activityRef.get()).setTag("checkin_close_newinteraction"),
                new AdListenerAdapter(this)
        );
        trackWindowStats(0, "关闭按钮点击");
    }

    private void exitWindow(boolean closeAll) {
        resetCheckIn();
        finish();
    }

    public void closeWindow(boolean closeAll) {
        exitWindow(closeAll);
    }

    public void trackWindowStats(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.checkinTimes)
                .params("continuous_checkin_days", checkInData.continuousDays)
                .params("account_coins", AdSdkManager.getUserService().getUserType())
                .params("windows_type", checkInData.canCheckIn() ? "可签到" : "不可签到");
        // Coin and event parameters are added only when they are non-zero and non-empty.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public void retryCheckIn() {
        // Retries as a newcomer check-in with no task id, so no ad parameters are sent.
        requestCheckIn(true, false, null);
    }

    public String formatCountdown(int leftTime) {
        int m = 0;
        int s = 0;
        // Up to one hour, the whole time becomes minutes and seconds; for example, 125 gives 02:05
        // and 3600 gives 60:00.
        if (leftTime <= 3600) {
            m = leftTime / 60;
            s = leftTime % 60;
            s = (s == 0 ? 0 : s);

        } else {
            // Above one hour, whole hours are dropped: 3725 leaves 125 and gives 02:05, 3630
            // leaves 30 and gives 00:30, and 7200 leaves 0 and gives 00:00.
            int modTime = leftTime % 3600;
            if (modTime != 0) {
                if (modTime >= 60) {
                    m = modTime / 60;
                    s = modTime % 60;
                    s = (s == 0 ? 0 : s);
                } else {
                    s = modTime;
                }
            }
        }
        // Minutes and seconds under 10 get a leading zero.
        StringBuilder countString = new StringBuilder()
                .append(m < 10 ? ("0" + m) : m)
                .append(":")
                .append(s < 10 ? ("0" + s) : s);

        return countString.toString();
    }
}
