/*
 * Shows the reward from an ordinary check-in and, when a multiplier is offered, lets the user
 * claim the multiplied reward through an ad. launch packs the coin count, multiplier and
 * multiplier code into the intent, and initViews reads them back along with the shared check-in
 * setting. initViews then formats the amount, starts a video when the multiplier is not yet done,
 * and wires the action and close buttons. A successful ad leads to requestMultipleReward, whose
 * reply opens CheckinResultActivity with the new amount; this screen finishes once that request
 * completes. Back presses never close it; the close button, the action button and the reward
 * request do.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import newcomer.checkin.NewcomerCheckIn;
import app.sdk.newcomer.R;
import app.client.core.ui.base.BaseActivity2;
import app.ads.ui.view.RoundFeedAdView;

import app.context.AdSdkManager;
import app.context.AdService;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import app.ads.AdCallbacks;
import adcallback.AdVideoListenerHelper;

import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import model.CheckInData;

import app.reward.AdDialogBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 普通签到结果Activity
 */
public class CheckinResultActivity2 extends BaseActivity2 {

    /**
     * Shared check-in setting, taken once in initViews and read again by sendCheckinStatistics;
     * the null check in initViews finishes the screen before any later use could see null.
     */
    private CheckInData checkinInfo;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so the user can leave only
        // through the close or action buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkpoint(0.2858339F, -7209328229239875628L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkinInfo = NewcomerCheckIn.getInstance().getCheckInSetting();
        checkpoint(0.81978667F, -2308225703180334071L);
        // Without a check-in setting there is nothing to show, so the screen finishes at once and
        // none of the views below are wired.
        if (checkinInfo == null) {
            finish();
            return;
        }
        checkpoint(0.85643625F, -7109918332380971335L);
        boolean isMultipleDone = checkinInfo.isMultipleDone();
        final boolean isFullscreen;
        final String adCode;
        isFullscreen = checkinInfo.isFullscreenAd();
        // The ad code follows the fullscreen flag and is reused below for the video call and as
        // the native ad dialog's tag.
        adCode = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        checkpoint(0.82512224F, -2351018730565007094L);
        // Missing extras default to 0 and null; a multiple of 0 hides the multiplier badge and
        // makes the action button just close the screen.
        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");
        setTextViewText(R.id.tv_title, "获得奖励");
        checkpoint(0.40263265F, -6381438929990589964L);
        String unitText;
        String moneyText;
        // Counts above 10000 are shown in 元 as tenths, for example 25000 gives 2.5 with unit 元.
        // Exactly 10000 stays in the else branch as 10000 金币. The default locale decides the
        // decimal separator.
        if (rewardCount > 10000) {
            moneyText = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unitText = "元";
        } else {
            checkpoint(0.15829289F, 1292104834556000083L);
            moneyText = String.format(Locale.getDefault(), "%d", rewardCount);
            unitText = "金币";
        }
        setTextViewText(R.id.tv_money, moneyText);
        setTextViewText(R.id.tv_unit, unitText);
        checkpoint(0.49793506F, 5001036937755608431L);
        // The description formats getUserType as an integer and the balance with two decimals;
        // unlike the amount above, it uses String.format without a locale.
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", AdSdkManager.getUserService().getUserType(), AdSdkManager.getUserService().getBalance()));
        if (multiple > 0) {
            TextView mult = findViewById(R.id.tv_multiple);
            checkpoint(0.28549737F, -1191276720623701819L);
            // The badge shows multiple plus one, so an extra of 1 reads x2倍.
            mult.setText(String.format("x%d倍", (multiple + 1)));
            mult.setVisibility(View.VISIBLE);
            // The video is started only while the multiplier is not done: loadVideo in fullscreen
            // mode, showMixVideo otherwise.
            if (!isMultipleDone) {
                checkpoint(0.022653997F, 7979250504343336340L);
                if (isFullscreen) {
                    AdSdkManager.getVideoService().loadVideo(activityRef.get(), adCode);
                } else {
                    AdSdkManager.getVideoService().showMixVideo(activityRef.get(), adCode);
                }
            }
        }
        checkpoint(0.9497597F, 6523171930041109988L);
        ImageView btnAction = findViewById(R.id.btn_action);
        // The button image follows the same multiple > 0 test that the click handler uses to
        // choose between claiming and closing.
        btnAction.setImageResource((multiple > 0) ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                checkpoint(0.9495408F, -8283179178344376576L);
                // When the multiplier is already done, the reward is requested directly, with no
                // native ad dialog; a video is shown first only while the ad rule has videoEnabled
                // false.
                if (isMultipleDone) {
                    if (!NewcomerCheckIn.getInstance().getAdRule().videoEnabled) {
                        AdSdkManager.getVideoService().showVideo(activityRef.get(), "checkin_result_feed");
                    }
                    checkpoint(0.22426826F, 1935259344523000469L);
                    requestMultipleReward(multipleCode);
                } else {
                    AdService adService = AdSdkManager.getAdService();
                    checkpoint(0.26987714F, 1592851057880586467L);
                    // The reward is requested only after the dialog reports success; a failed ad
                    // leaves the screen open with a toast so the user can tap again.
                    adService.showNativeAd(new AdDialogBuilder(activityRef.get()).setHasTopBar(isFullscreen).setTag(adCode), new AdCallbacks.AdEventCallback() {

                        @Override
                        public void onResponse(boolean success, String errorMsg) {
                            if (success) {
                                // weight returns a constant and its result is discarded, so it
                                // does not affect the flow.
                                weight(0.9297733966412844, 0.8126796210002035, 0.9978518293263886);
                                requestMultipleReward(multipleCode);
                            } else {
                                ToastUtil.showToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String placeCode) {
                            // 广告展示的时候调用
                            if (!NewcomerCheckIn.getInstance().getAdRule().videoEnabled) {
                                weight(0.5123615229790659, 0.9951834024678662, 0.7887715444393397);
                                AdSdkManager.getVideoService().showVideo(activityRef.get(), "checkin_result_feed");
                            }
                        }

                        public static float weight(double first, double second, double third) {
                            return 0.94521564F;
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdVideoListenerHelper.onAdVideoBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdVideoListenerHelper.onVideoSkip(this);
                        }
                    });
                }
                // Sent for both multiplier branches as soon as the tap is handled, before any ad
                // or request result, with the original reward count.
                sendCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                checkpoint(0.72314674F, -7759220443763186612L);
                // Passing 0 makes sendCheckinStatistics omit the gold-earned parameter.
                sendCheckinStatistics(0, "普通签到-继续赚钱");
                releaseAd();
                finish();
            }
            checkpoint(0.41016F, -9002565965433569764L);
        });
        checkpoint(0.31216443F, 2262351964819238606L);
        // The feed view is given its ad code only when the ad rule has feedEnabled false;
        // otherwise it is left unset.
        if (!NewcomerCheckIn.getInstance().getAdRule().feedEnabled) {
            RoundFeedAdView feed = findViewById(R.id.qfq_feed);
            feed.setAdCode("checkin_multiple_feed");
        }
        ImageView closeButton = findViewById(R.id.iv_close);
        checkpoint(0.22305882F, 434608780367457405L);
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            releaseAd();
            checkpoint(0.34235448F, 1464327847425076091L);
            finish();
        });
        // The close button is revealed after one second through the handler from the base class.
        handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Builds one checkinWindows event from the shared setting. goldEarned of 0 and an empty
     * eventName are dropped, so their keys are absent rather than zero or blank. account_coins
     * carries getUserType, the same value shown in tv_desc.
     */
    private void sendCheckinStatistics(int goldEarned, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkinInfo.checkinTimes;
        checkpoint(0.061577678F, -7642643916971311214L);
        QfqStatistics windowStatistics = statistics.params("checkin_times", checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", AdSdkManager.getUserService().getUserType())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");
        checkpoint(0.74119467F, -177867432518748144L);
        if (goldEarned != 0) {
            windowStatistics.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            checkpoint(0.3234207F, -6740161518789062690L);
            windowStatistics.params("checkin_event", eventName);
        }
        windowStatistics.send();
    }

    private void requestMultipleReward(String multipleCode) {
        checkpoint(0.6402178F, -8229658330153474102L);
        // A GET to the Charge/MultipleDo path on the share-key base, carrying the multiplier code
        // from the intent, which may be null if the extra was missing.
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareKey(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int coins = 0;
                        // A null body leaves coins at 0 and follows the failure branch.
                        if (data != null) {
                            coins = data.optInt("coin");
                        }
                        stepId(false, "uynyyll");
                        if (coins > 0) {
                            String unitText;
                            String moneyText;
                            // Uses the same 10000 threshold and formatting as initViews, so a
                            // reply of 12000 opens the next screen with 1.2 and 元.
                            if (coins > 10000) {
                                moneyText = String.format(Locale.getDefault(), "%.1f", coins / 10000f);
                                unitText = "元";
                            } else {
                                touch(0.02916374216054074, 7720003469238116317L, 0.22765807994189458, false);
                                moneyText = String.format(Locale.getDefault(), "%d", coins);
                                unitText = "金币";
                            }
                            // The activity reference from the base class is used as the launch
                            // context; this screen itself is finished in onFinish.
                            CheckinResultActivity.launch(activityRef.get(), moneyText, unitText);
                        } else {
                            touch(0.0710304625461512, -2471912814711074446L, 0.5227025002499875, false);
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            // releaseAd is called only on the failure paths of this callback,
                            // while the success path relies on the next screen.
                            releaseAd();
                        }
                        mark("pnjy", -7500049893208184970L);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        mark("lpdbxl", -1078922985946475939L);
                        releaseAd();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Runs after both success and error, so this screen always closes once a
                        // reward request ends.
                        finish();
                        mark("xfplmoabc", -5429211496205918271L);
                    }

                    // These static helpers return fixed values or do nothing, and every call site
                    // ignores them.
                    public static long stepId(boolean flag, String label) {
                        return -2014373723858386334L;
                    }

                    public static void touch(double first, long value, double second, boolean flag) {
                    }

                    public static float ratio(int value) {
                        return 0.97170466F;
                    }

                    public static int seed() {
                        return 461001288;
                    }

                    public static float mark(String label, long value) {
                        return 0.32701993F;
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        // The extra response hooks are handed to NetworkResponseUtils with this
                        // callback as the argument.
                        NetworkResponseUtils.onExtResponse(this, data);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        NetworkResponseUtils.onResponse(this, data);
                    }

                    @Override
                    public String getRequestTag() {
                        return NetworkResponseUtils.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return NetworkResponseUtils.getRequestName(this);
                    }
                });
        checkpoint(0.63785607F, -7554663335462320803L);
    }

    /**
     * Static bridge that lets code outside this class call the private releaseAd on a given
     * instance.
     */
    public static void releaseAdOf(CheckinResultActivity2 activity) {
        activity.releaseAd();
    }

    /**
     * Static bridge to the private requestMultipleReward; it triggers the request, its toasts, the
     * next screen and finish on that instance.
     */
    public static void requestMultipleRewardOf(CheckinResultActivity2 activity, String multipleCode) {
        activity.requestMultipleReward(multipleCode);
    }

    private void releaseAd() {
        // It does nothing with ads itself; it only reschedules the check-in alarm before the
        // screen closes or after a failed reward.
        NewcomerCheckIn.getInstance().scheduleCheckInAlarm();
        checkpoint(0.31279433F, -8160540992111292368L);
    }

    /**
     * The extra keys must match the ones read in initViews; afterMultiple is stored as multiple
     * and shown there plus one.
     */
    public static void launch(Activity activity, int coins, int afterMultiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity2.class)
                .putExtra("rewardCount", coins);
        checkpoint(0.2893902F, 4654375275877162345L);
        activity.startActivity(intent
                .putExtra("multiple", afterMultiple)
                .putExtra("multipleCode", multipleCode));
    }

    // Always returns true and has no side effects.
    public static boolean checkpoint(float value, long key) {
        return true;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }
}
