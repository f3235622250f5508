/*
 * Shows a seven-day check-in dialog whose state comes from the navigation-state LiveData of
 * UserCenterManager. Each value is bound into day cells, the close button, the two claim buttons
 * and a countdown. A claim goes one of two ways: a plain check-in request followed by an optional
 * rewarded video that doubles the coins, or a red-packet path that plays a rewarded video and then
 * posts an ad-backed check-in. One Handler runs the rotating broadcast tip, the delayed auto-claim
 * and the delayed video start, and onDestroy clears it along with the countdown timer. Nearly
 * every outcome ends in finish().
 */
package app.sdk.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;
import com.app.core.model.CheckinInfo;
import app.common.sdk.net.QfqHttpRequest;
import sdk.core.ad.manager.AdManager2;
import app.checkin.result.VideoRewardActivity;
import app.sdk.core.feed.FeedAdShower;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.sdk.core.lib.common.error.VolleyError;
import vendor.ads.sdk.core.ui.view.container.AdContainerView;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;

import app.ads.AdCacheUtil;
import app.ads.DisplayUtils;
import app.ads.StatusBarHelper;
import app.ads.TimeFormatter;
import app.ads.ToastUtil;

import ads.feed.AdSlotConfig;
import ads.PopWindowParams;
import ads.feed.VideoCallback;

import app.ads2.AppBridge;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {
    /**
     * Weak reference to this activity, handed to the ad loaders and read again inside network and
     * video callbacks, where get() may already return null.
     */
    private WeakReference<Activity> activityRef;
    private ImageButton closeButton;
    private TextView broadcastText;
    /**
     * Shared across all instances: set true in onCreate and false in onDestroy, and read by
     * launchForResult so that a second dialog is not started while one is showing.
     */
    private static boolean isVisible;
    /**
     * Seven entries filled in bindViews, where index i belongs to day i + 1; dayBgViews and
     * dayLottieViews use the same indexing.
     */
    private TextView[] dayStateViews;
    private ImageButton redPacketButton;
    private Button normalButton;
    private ImageView[] dayBgViews;
    private AdContainerView adContainer;

    /**
     * The last non-null value accepted by onCheckinDataChanged. reportCheckinEvent,
     * updateCountdown and updateNormalButton dereference it without a null check, so they may run
     * only after a value has been bound.
     */
    private CheckinInfo checkinData;
    private TextView checkinInfoText;
    private CountDownTimer checkinTimer;
    private LottieAnimationView[] dayLottieViews;
    /**
     * Pending auto-claim callback, kept so a repost or a manual tap can remove it first and the
     * claim never runs twice from the timer.
     */
    private Runnable autoCheckRunnable;
    /**
     * Seconds until the next broadcast tip, drawn between 2 and 5 inclusive.
     */
    private int tipDelay = 0;
    private LinearLayout rootLayout;
    /**
     * Copied from each accepted value; it decides whether the red-packet button is shown and how
     * the normal button is styled.
     */
    private boolean isDisplayRpBtn;

    /**
     * Created on the main thread and shared by the tip loop, the auto-claim and the delayed
     * showRewardVideo, so clearing it stops all three at once.
     */
    private Handler handler = new Handler();

    private Runnable tipRunnable;
    /**
     * When false, the first value observed is treated as stale and dropped. launchForResult sets
     * it to true through the intent extra.
     */
    private boolean isLatestData = false;

    /**
     * Placement used for the feed popups that show results and for prefetching them.
     */
    private final String feedSource = "checkin_multiple_feed";
    /**
     * Placement of the rewarded video that doubles a plain check-in.
     */
    private final String rewardSource = "checkin_multiple_reward";

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar color is set before super.onCreate and the layout inflation.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);

        bindViews();

        // Must follow bindViews because it writes to broadcastText; it then keeps rescheduling
        // itself on the handler.
        showRandomRedPacketTip();

        isVisible = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the field keeps its default of false.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        // The caller did not mark the data as current, so navigateForResult(null, 0) is called and
        // isLatestData stays false; onCheckinDataChanged then drops the first value the observer
        // receives.
        if (!isLatestData) {
            UserCenterManager.getInstance().navigateForResult(null, 0);
        }

        // Observation is bound to this activity's lifecycle, so values stop arriving after
        // destruction and the current value is delivered once observation starts.
        UserCenterManager.getInstance().getNavigationState().observe(this, this::onCheckinDataChanged);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending tip, auto-claim and delayed video callback, so
            // none of them touches views after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (checkinTimer != null) {
            checkinTimer.cancel();
        }
        isVisible = false;
    }

    /**
     * True only when data has arrived, no countdown remains and at least one claim is left. For
     * example, countdown 0 with remain 2 gives true, countdown 30 gives false, and remain 0 gives
     * false whatever the countdown is.
     */
    public boolean canCheckin() {
        return checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0;
    }

    private String getPageName() {
        return this.getClass().getSimpleName();
    }

    private void onCheckinDataChanged(CheckinInfo checkinData) {
        // Drops only the first emission when the data was not marked current, then accepts every
        // later one. Null values are ignored and keep the previous data.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkinData != null) {
            this.checkinData = checkinData;
            // The server can close check-in, and the dialog then finishes without binding.
            if (!this.checkinData.isCheckinIsOpen()) {
                finish();
                return;
            }
            isDisplayRpBtn = this.checkinData.isDisplayRPBtn();
            bindCheckinData();
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        broadcastText = findViewById(AppResources.id.broastTv);
        closeButton = findViewById(AppResources.id.iv_close);
        // The order of these ids fixes the day index used by updateDayStates: position 0 is day 1
        // and position 6 is day 7.
        int[] dayIds = {
                AppResources.id.tv_day1_state,
                AppResources.id.tv_day2_state,
                AppResources.id.tv_day3_state,
                AppResources.id.tv_day4_state,
                AppResources.id.tv_day5_state,
                AppResources.id.tv_day6_state,
                AppResources.id.tv_day7_state,
        };
        int i = 0;
        dayStateViews = new TextView[dayIds.length];
        for (int id : dayIds) {
            dayStateViews[i++] = findViewById(id);
        }

        int[] dayBgIds = {
                AppResources.id.iv_day1_bg,
                AppResources.id.iv_day2_bg,
                AppResources.id.iv_day3_bg,
                AppResources.id.iv_day4_bg,
                AppResources.id.iv_day5_bg,
                AppResources.id.iv_day6_bg,
                AppResources.id.iv_day7_bg,
        };
        i = 0;
        dayBgViews = new ImageView[dayBgIds.length];
        for (int id : dayBgIds) {
            dayBgViews[i++] = findViewById(id);
        }

        int[] awardIds = {
                AppResources.id.lv_day1,
                AppResources.id.lv_day2,
                AppResources.id.lv_day3,
                AppResources.id.lv_day4,
                AppResources.id.lv_day5,
                AppResources.id.lv_day6,
                AppResources.id.lv_day7,
        };
        i = 0;
        dayLottieViews = new LottieAnimationView[awardIds.length];
        for (int id : awardIds) {
            dayLottieViews[i++] = findViewById(id);
        }
        checkinInfoText = findViewById(AppResources.id.tv_check_in_info);
        // Hidden until updateCountdown finds that claiming is not possible right now.
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        adContainer = findViewById(AppResources.id.ad_container);
        rootLayout = findViewById(AppResources.id.ll_parent);
    }

    /**
     * Runs on every accepted value and again when the countdown ends, so each step has to tolerate
     * being repeated: the auto-claim callback is removed before reposting, and updateCountdown
     * cancels any earlier timer.
     */
    private void bindCheckinData() {
        if (checkinData == null) {
            return;
        }

        AdManager2.loadFeedAdWithGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button shows only when the server value is exactly 1; any other value hides
        // it.
        closeButton.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        refreshDayStates(checkinData.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdown();
        updateNormalButton();
        //自动领取
        if (checkinData.isIsautocheckin()) {
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }
            handler.postDelayed(autoCheckRunnable = this::onAutoCheckin, 5000);
        }

        reportCheckinEvent(0, "签到弹窗展示");
        // Prefetches the feed ad that the result popups later show under feedSource.
        AdCacheUtil.loadFeed(activityRef.get(), feedSource);
    }

    private void onCloseClick(View view) {
        if (handler != null) {
            // Clears every pending callback, including the tip loop and the auto-claim, before the
            // dialog closes.
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinEvent(0, "关闭按钮点击");
        finish();
    }

    /**
     * Fired by the auto-claim timer. When claiming is not possible it only reports the event and
     * leaves the dialog open, which differs from a manual tap.
     */
    private void onAutoCheckin() {
        // Both the countdown and the remaining claim count are checked here.
        if (canCheckin()) {//如果当前时间点可以签到的话就
            reportCheckinEvent(0, "红包签到点击");
            throttledOpenPacket();
        } else {//如果当前时间点不可以签到的话就
            reportCheckinEvent(0, "赚取更多金币点击");
        }
    }

    private void onRedPacketClick(View view) {
        // When no claim is possible the red-packet button works as a close button;
        // setupRedPacketButton gives it the "more" background in that state.
        if (!canCheckin()) {
            finish();
            return;
        }
        // Cancels the auto-claim so that the timer cannot open a second red packet after this tap.
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        if (canCheckin()) {
            reportCheckinEvent(0, "红包签到点击");
            throttledOpenPacket();
        } else {
            reportCheckinEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onNormalCheckin() {
        // Goes ahead whenever the red-packet button is displayed, even if canCheckin is false;
        // otherwise it needs canCheckin and closes the dialog when that fails.
        if (isDisplayRpBtn || canCheckin()) {
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }
            QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
            reportCheckinEvent(0, "普通签到点击");
            // Preloads the doubling video now, so it can be ready when the user picks the double
            // option in the popup.
            AdCacheUtil.loadVideo(activityRef.get(), rewardSource);//加载视频广告
            // checkinType 0 is the plain check-in; the ad path in doAdCheckin sends 1.
            QfqHttpRequest.newSyncWithUrl(ApiUrls.getV2Url(), "Home/Checkin")
                    .addParam("checkinType", 0)
                    .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            if (response != null) {
                                int coin = response.optInt("coin");
                                // The "mutiple" object supplies the multiplier shown in the popup
                                // and the key later sent to Charge/MultipleDo. If the object is
                                // missing they fall back to 0 and an empty string.
                                JSONObject mutiple = response.optJSONObject("mutiple");
                                int multiVal = mutiple != null ? mutiple.optInt("mutiple") : 0;
                                String key = mutiple != null ? mutiple.optString("key") : "";
                                reportCheckinEvent(coin, "签到成功");
                                Activity activity = activityRef.get();
                                // The description shows the account total from UserCenterManager
                                // in the form coins≈cash元; for example, 1200 coins with 0.12 cash
                                // gives "1200≈0.12元".
                                PopWindowParams description = new PopWindowParams()
                                        .setTitle("获得奖励")
                                        .setCoin(coin).setPlacement(feedSource)
                                        .setDescription(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()));
                                // The callback type "double" starts the doubling video and reports
                                // the click; any other type closes the dialog.
                                FeedAdShower.showFeedAdWithCallback(activity, description.setSubTitle("奖励翻倍").setMultiple(multiVal).setType("double").setAutoClose(true).setShowClose(true), getPageName(), (String type) -> {
                                    if ("double".equals(type)) {
                                        runVideoReward(key, rewardSource, feedSource);
                                        reportCheckinEvent(coin, "普通签到-翻倍奖励点击");
                                    } else {
                                        finish();
                                    }
                                });
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                // The dialog is hidden rather than finished, so it stays alive
                                // behind the popup and the doubling callbacks can still finish it.
                                if (rootLayout != null) {
                                    rootLayout.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                            finish();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                        }
                    });
        } else {
            finish();
        }
    }

    private void openRedPacket() {
        // Reads the current LiveData value instead of the field, and returns early when there is
        // none yet.
        CheckinInfo checkinData = UserCenterManager.getInstance().getNavigationState().getValue();
        if (checkinData == null) {
            return;
        }
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        // The reward video is shown 2000 ms after its load starts. Posting through the handler
        // means onDestroy or a close tap cancels it.
        handler.postDelayed(() -> {
            showRewardVideo();
        }, 2000);
        // Keep-day counts of 4 and 7 get fixed labels. Any other count uses the coin list entry at
        // index keepDays: with keepDays 2 and a list starting 10, 20, 30, the label becomes
        // "最高30金币". A short list or a zero entry keeps "最高1元".
        String rewardText = "最高1元";
        switch (checkinData.getCheckinKeepDays()) {
            case 4:
                rewardText = "最高5元";
                break;
            case 7:
                rewardText = "最高15元";
                break;
            default:
                int count = 0;
                if (checkinData.getCheckinCoinList() != null) {
                    if (checkinData.getCheckinCoinList().size() > checkinData.getCheckinKeepDays()) {
                        count = checkinData.getCheckinCoinList().get(checkinData.getCheckinKeepDays());
                    }
                }
                if (count > 0) {
                    rewardText = String.format("最高%d金币", count);
                }
                break;
        }
        
        // The reward label is passed to VideoRewardActivity under the "data" extra.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", rewardText);
        startActivity(intent);
    }

    private void showRewardVideo() {
        AdManager2.loadRewardedVideo(activityRef.get(), new AdSlotConfig().setTitle("checkin_RP_reward").setEnabled(false), new VideoCallback() {

            @Override
            public void onResponse(boolean success, String codeId) {
                // Only a successful video leads to the ad check-in request; a failure closes the
                // dialog with no request.
                if (success) {
                    doAdCheckin(codeId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                // 视频开始时
                AdCacheUtil.loadFeed(activityRef.get(), feedSource);
            }
        });
    }

    private void doAdCheckin(String codeId) {
        String TAG = "codeId:" + codeId;
        QfqHttpRequest request = QfqHttpRequest.newSyncWithUrl(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        // The ad code parameters are added only when the video reported a non-empty code id;
        // otherwise the request is sent with checkinType 1 alone.
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId)
                    .addParam("adtype", 4)
                    .addParam("tadc", AppBridge.convertCode(4));
        }
        request
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            int coin = response.optInt("coin");
                            reportCheckinEvent(coin, "签到成功");
                            Activity activity = activityRef.get();

                            PopWindowParams description = new PopWindowParams().setCoin(coin).setPlacement(feedSource)
                                    .setDescription(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()));
                            FeedAdShower.showFeedAd(activity, description.setShowClose(true));
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                        // The dialog closes after either outcome of the response. The popup is
                        // shown on the activity taken from activityRef just before that.
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                        finish();
                    }
                });
    }

    /**
     * 领取奖励翻倍
     */
    private void runVideoReward(String key, String prefixSource, String feedSource) {
        // The slot title names the placement, so the same helper could serve other doubling
        // sources.
        AdManager2.loadRewardedVideo(activityRef.get(), new AdSlotConfig().setTitle(prefixSource).setEnabled(false), new VideoCallback() {
            @Override
            public void onResponse(boolean success, String codeId) {
                if (success) {
                    // A successful video redeems the doubling key; a failed one closes without
                    // redeeming.
                    requestMultipleDo(key, feedSource);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), feedSource);
            }
        });
    }

    private void requestMultipleDo(String key, String feedSource) {
        JSONObject params = new JSONObject();
        try {
            // Sends the key from the check-in response as "code". An empty key is still sent
            // as-is.
            params.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        QfqHttpRequest.newSyncWithUrl(ApiUrls.getV2Url(), "Charge/MultipleDo")
                .setParams(params)
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Overrides onResponse rather than onSuccess and calls super first, then
                        // reads status, model and ext itself.
                        super.onResponse(response);
                        if (response == null) {
                            finish();
                            return;
                        }
                        int status = response.optInt("status");
                        JSONObject modelData = response.optJSONObject("model");
                        int coin = 0;
                        if (modelData != null) {
                            coin = modelData.optInt("coin");
                        }
                        // A popup appears only when status is 0, a model is present and it carries
                        // a positive coin count; every other branch just finishes.
                        if (status == 0 && modelData != null) {
                            if (coin > 0) {
                                try {
                                    JSONObject ext = response.optJSONObject("ext");
                                    Activity activity = activityRef.get();
                                    PopWindowParams description = new PopWindowParams().setTitle("获得奖励").setCoin(coin).setPlacement(feedSource)
                                            .setDescription(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")));
                                    FeedAdShower.showFeedAd(activity, description.setShowClose(true));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        finish();
                    }
                });
    }

    private void refreshDayStates(int keepDays) {
        if (checkinData == null) {
            return;
        }

        // Coin labels are written first, then each day up to keepDays is marked claimed or
        // claimable.
        updateDayCoins();
        //已领取、可领取、待领取
        updateDayStates(keepDays);
    }

    private void updateDayCoins() {
        // Labels are written only when the list has exactly seven entries; for any other size the
        // layout's own text stays.
        if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinCoinList().size() == 7) {
            setTextById(AppResources.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
            setTextById(AppResources.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
            setTextById(AppResources.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
            setTextById(AppResources.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
            setTextById(AppResources.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Looks the view up on every call and returns it, so callers can style it further.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }

    private void updateDayStates(int keepDays) {
        boolean allClaimed = checkinData.getCheckinRemain() == 0;//判断一下所有的钱是不是都领完了
        // Caps the loop at seven cells. For example, keepDays 3 with remain 1 marks days 1 and 2
        // as 已领取 and shows day 3 as "可领1次" with its animation looping; with remain 0, day 3 is
        // marked claimed as well. Days after keepDays keep their layout state, and keepDays 0
        // changes nothing.
        final int dayIndexMax = keepDays > dayStateViews.length ? dayStateViews.length : keepDays;
        for (int i = 0; i < dayIndexMax; i++) {
            int day = i + 1;
            boolean isSevenDay = day == 7;
            int drawableTip = isSevenDay ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom;
            TextView stateView = dayStateViews[i];
            if (day == keepDays && !allClaimed) {
                //可领取
                stateView.setBackgroundResource(drawableTip);
                stateView.setText(String.format("可领%s次", checkinData.getCheckinRemain()));

                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // A repeat count of -1 makes the Lottie animation loop without end.
                lottieAnimationView.setRepeatCount(-1);
            } else {
                //已领取
                int dayBg = isSevenDay ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark;
                // Day 3 gets its own claimed background in place of the usual dark one.
                if (day == 3) {
                    //第三天五元
                    dayBg = AppResources.drawable.five_gray;
                }
                dayBgViews[i].setBackgroundResource(dayBg);
                drawableTip = isSevenDay ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom;
                stateView.setBackgroundResource(drawableTip);
                stateView.setText("已领取");
            }

        }
    }

    private void setupRedPacketButton() {
        if (isDisplayRpBtn) {
            if (!canCheckin()) {
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, so every later bind leaves the
        // same handler in place.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    private void updateCountdown() {
        if (!canCheckin()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            // No claims left means "come back tomorrow". Otherwise, since canCheckin is false
            // while claims remain, the countdown must be non-zero and a timer is started from it.
            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));
                if (checkinTimer != null) {
                    checkinTimer.cancel();
                }
                // The countdown is in seconds and is turned into milliseconds, with a tick each
                // second; a countdown of 90 runs for 90000 ms.
                checkinTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining milliseconds become whole seconds for display; 59500 shows
                        // as 59.
                        checkinInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(CheckinActivity.this.getApplicationContext()).formatDuration((int)millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes canCheckin true when claims remain. The
                        // rebind then hides this text, restyles the buttons and can schedule the
                        // auto-claim again.
                        checkinData.setCheckinCountdown(0);
                        bindCheckinData();
                    }
                }.start();
            }

        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
    }

    private void updateNormalButton() {
        // The normal button exists only when the server flag allows a plain check-in; otherwise it
        // stays hidden.
        if (checkinData.isIscheckin()) {
            if (isDisplayRpBtn) {
                if (!canCheckin()) {
                    normalButton.setVisibility(View.GONE);
                } else {
                    // With the red-packet button shown, the normal button becomes a text-only link
                    // placed 2 dp below, and its label names the general coin amount when that
                    // amount is positive.
                    normalButton.setBackground(null);
                    if (checkinData.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    //改变一下top布局
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    params.topMargin = DisplayUtils.dp2px(this, 2);
                    normalButton.setLayoutParams(params);
                }
            } else {
                if (!canCheckin()) {
                    // Without the red-packet button, the normal button is the main image button
                    // placed 18 dp below, and it pulses when a claim is possible.
                    normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
                }
                //改变一下top布局
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = DisplayUtils.dp2px(this, 18);
                normalButton.setLayoutParams(params);

                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckin);
        } else {
            normalButton.setVisibility(View.GONE);
        }
    }

    private void reportCheckinEvent(int gold, String event) {
        // Reads checkinData directly, so it must only be called after data has been bound.
        // windows_type depends on the countdown alone, not on the remaining claims.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays());
        statistics.params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");

        // A gold value of 0 leaves the earned-coins parameter out of the event.
        if (gold != 0) {
            statistics.params("checkin_goldearned_number", gold);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Builds a broadcast line from random values: six lowercase letters, a number from 100 to 998
     * drawn by nextInt(899) + 100, and an amount chosen by an integer from 0 to 99. For example,
     * 20 selects "5.25" and 90 selects "1".
     */
    private void showRandomRedPacketTip() {
        String letters = "";
        Random random = new Random();
        for (int index = 0; index < 6; index++) {
            letters += (char) ('a' + ((int) (Math.random() * 26)));
        }
        int phoneNumber = random.nextInt(899) + 100;
        double money = random.nextInt(100);
        String moneyText = "";
        if (money <= 15) {
            moneyText = "6";
        } else if (money <= 23.75) {
            moneyText = "5.25";
        } else if (money <= 32.5) {
            moneyText = "4.12";
        } else if (money <= 41.25) {
            moneyText = "3.88";
        } else if (money <= 61.25) {
            moneyText = "2.16";
        } else if (money <= 70) {
            moneyText = "2.24";
        } else if (money <= 80) {
            moneyText = "1.88";
        } else {
            moneyText = "1";
        }
        String text = "趣友" + letters + phoneNumber + " 获得" + moneyText + "元红包";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The amount always starts at offset 14: two leading characters, six letters, three digits
        // and three characters before it. It is colored for exactly its own length.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + moneyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(ssb);

        // Reschedules itself every 2 to 5 seconds. The loop stops only when the handler is cleared
        // in onDestroy or onCloseClick.
        tipDelay = random.nextInt(4) + 2;
        if (tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
        }
        handler.postDelayed(tipRunnable = () -> {
            showRandomRedPacketTip();
        }, tipDelay * 1000);
    }


    private void throttledOpenPacket() {
        // Hands openRedPacket to QfqFunctionUtil.throttle under the key "doCheckInPacket" with
        // 2000. The root view is hidden right after that call in every case.
        QfqFunctionUtil.throttle("doCheckInPacket", ()->{
            openRedPacket();
        }, 2000);
        if (rootLayout != null) {
            rootLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Lets other screens prefetch the "checkin_feed" ad that bindCheckinData loads into the
     * container.
     */
    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    public static void launchForResult(Activity activity, int requestCode) {
        // Returns without starting anything while another instance is marked visible.
        if (CheckinActivity.isVisible) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        // Marks the data as current, so the dialog uses the first observed value rather than
        // dropping it and calling navigateForResult.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void animScaleIn(View view) {
        // A pulse around the view's center: scale grows from 1.0 to 1.1 and alpha falls from 1 to
        // 0.9 over 500 ms, reversing and repeating without end, and the set shares a single
        // interpolator. A null view is ignored.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
        if (null != view) view.startAnimation(animationSet);
    }
}
