/*
 * Shows a newcomer reward dialog with a coin amount and an optional countdown that claims the
 * reward by itself, and places feed and video ads around it. initViews loads the check-in setting
 * from NewcomerCheckIn, formats the amount, wires the claim and close buttons, and registers a
 * config listener that picks a native or round feed ad. A claim runs through throttleVideoLoad
 * into grantReward. grantReward either submits at once or schedules playRewardVideo, whose result
 * goes to submitReward, which calls the server and opens a result screen. The countdown, the
 * delayed close button and the claim share the activity handler, so clearing its callbacks stops
 * the countdown.
 */
package app.checkin.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.core.checkin.R;
import newcomer.checkin.NewcomerCheckIn;
import app.checkin.NewcomerRewardResultActivity;
import app.client.core.ui.base.BaseActivity2;
import app.ads.ui.view.NativeFeedAdView;
import app.ads.ui.view.RoundFeedAdView;

import app.context.NetworkService;
import app.context.AdSdkManager;

import callback.HashUtil;

import app.ads.AdCallbacks;
import adcallback.AdVideoListenerHelper;
import ad.DeviceInfo;
import ad.PrefsStore;

import app.helpers.RequestBuilder;
import app.helpers.ScaledNumberFormat;
import app.helpers.ToastUtil;

import app.reward.AdDialogBuilder;

import model.CheckInData;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity2 {

    /**
     * Check-in setting loaded in initViews; when it is null the activity finishes at once, so
     * every later method reads it without a null check.
     */
    private CheckInData rewardInfo;
    /**
     * True only the first time this dialog is shown, as read from MMKV; sent as first_time with
     * each statistics event.
     */
    private boolean firstShow;
    /**
     * Assigned only when closeEnabled is true, otherwise it stays null, which is why grantReward
     * checks it before hiding it.
     */
    private ImageView closeView;
    private LinearLayout countdownLayout;
    /**
     * Seconds left on the countdown, lowered once per tick; onCountdownClick treats zero or less
     * as an expired countdown.
     */
    private int countdownSeconds;
    /**
     * Set by the feed ad show callbacks only when the countdown is enabled; the next countdown
     * tick then claims the reward at once.
     */
    private boolean adShown;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it cannot dismiss the dialog; onBackPressed is empty as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        // The normal-entry flag chooses the v1 layout here and also decides which result screen
        // submitReward opens.
        return NewcomerCheckIn.getInstance().isNormalEntry()
            ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
            : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerCheckIn.getInstance().getCheckInSetting();
        markStep(true, 1412784645, 4900937582680638716L, true);
        // The setting may not be ready yet, so a loading toast is shown and the activity finishes
        // before any view is touched.
        if (rewardInfo == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }
        int coinAmount = rewardInfo.amount;
        markStep(false, 440058003, -4514459704180101042L, true);
        // The default of true makes the first read return true; it is then stored as false so
        // later shows report first_time false.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        trackReward(coinAmount, "新人礼弹窗展示");
        recordEvent(0.8064215654269978, 7321589208444707084L);

        String coinText;
        String unitText;
        float coinRaw;
        // Amounts above 10000 are shown in yuan with one decimal: 25000 gives 25000 / 10000 = 2.5,
        // shown as "2.5 元". Exactly 10000 is not greater, so it shows as "10000 金币".
        if (coinAmount > 10000) {
            coinRaw = (float) coinAmount / 10000f;
            coinText = String.format(Locale.getDefault(), "%.1f", coinRaw);
            unitText = "元";
        } else {
            markStep(false, 797710563, 4335128072250702697L, false);
            coinRaw = (float) coinAmount;
            coinText = String.format(Locale.getDefault(), "%d", coinAmount);
            unitText = "金币";
        }
        recordEvent(0.42590996155012684, -9068312904928126821L);
        setTextViewText(R.id.tv_money, coinText);
        setTextViewText(R.id.tv_unit, unitText);

        countdownLayout = (LinearLayout) findViewById(R.id.ll_countdown);
        markStep(false, 1792060937, 8166895797716469364L, false);
        // Final copies so the lambdas and the countdown Runnable can capture the converted amount
        // and unit.
        final float coin = coinRaw;
        final String unit = unitText;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(coinAmount, coin, unit));
        markStep(false, 1343682994, 5803614013521684923L, true);

        // A hidden video also hides the video icon on the claim button; grantReward reads the same
        // flag to skip the video.
        int visibility = rewardInfo.isVideoHidden() ? View.GONE : View.VISIBLE;
        findViewById(R.id.iv_countdown_video).setVisibility(visibility);

        if (rewardInfo.countdownEnabled) {
            countdownSeconds = rewardInfo.getDuration();
            markStep(true, 2061267635, 3155782109766899665L, false);
            // Each tick shows the seconds left, lowers the count and reposts itself after 1000 ms.
            // With a duration of 3 the label shows 3, 2, 1, and then the count is 0 and the claim
            // path runs, showing 0s. Because it runs on the handler, the
            // removeCallbacksAndMessages call in throttleVideoLoad or onCloseClicked cancels it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !adShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                        return;
                    }
                    // 倒计时结束或信息流广告已展示时自动领取
                    int displaySeconds = countdownSeconds < 0 ? 0 : countdownSeconds;
                    setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", displaySeconds));
                    throttleVideoLoad(coin, unit);
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }

        if (rewardInfo.closeEnabled) {
            recordEvent(0.6537062494908465, -8167105892802537316L);
            closeView = (ImageView) findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
            markStep(true, 902381927, 1623273564691157206L, true);
            // The close button appears only after two seconds; tapping it clears every pending
            // handler task, including the countdown.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // The feed ad is chosen only once the ad config arrives, so showFeedAd may run after the
        // countdown has started.
        AdSdkManager.getConfigService().addConfigListener(json -> showFeedAd(json));
    }

    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * An unconfirmed close schedules the newcomer popup again; in both cases the check-in flow is
     * told that this activity has resumed.
     */
    private void closeDialog(boolean confirmed) {
        if (!confirmed) {
            markStep(false, 785919209, 1719094468692827986L, false);
            NewcomerCheckIn.getInstance().scheduleNewcomerPopup();
        }
        NewcomerCheckIn.getInstance().onActivityResumed(weakActivity.get());
    }

    private void grantReward(float coin, String unit) {
        // Disabling the claim button and hiding the close button stops a second claim or a close
        // while the reward is being granted.
        countdownLayout.setClickable(false);
        markStep(false, -1658347831, 8800549714868183423L, true);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }

        if (rewardInfo.isVideoHidden()) {
            recordEvent(0.4433739326466879, -6345094826266202038L);
            submitReward(true, coin, unit);
        } else {
            // playRewardVideo is posted two seconds out while VideoRewardActivity opens straight
            // away. Its label always uses one decimal, so 500 coins gives "+500.0金币" and 25000
            // gives "+2.5元".
            handler.postDelayed(() -> playRewardVideo(coin, unit), 2000);
            recordEvent(0.2321883506098893, 1639011970241807787L);
            Intent intent = new Intent(NewcomerRewardActivity.this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", coin, unit));
            startActivity(intent);
        }
        recordEvent(0.1666795941291337, -6480042251832507436L);
    }

    private void showFeedAd(JSONObject json) {
        // When ads are blocked, adShown stays false and the countdown runs to its end before
        // claiming.
        if (NewcomerCheckIn.getInstance().getAdRule().adBlocked) {
            markStep(false, -1250901986, -7205814274849548829L, false);
            adShown = false;
        } else {
            markStep(false, -2120680329, -2602534821266727628L, true);
            if (json != null && json.optBoolean("isNativefeed")) {
                NativeFeedAdView nativeFeedAdView = (NativeFeedAdView) findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.NativeCallback() {
                        @Override
                        public <T> void onAdShow(T data) {
                            // Only a countdown dialog uses the ad show to end the countdown early;
                            // a load error just hides the native view.
                            if (rewardInfo.countdownEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            nativeFeedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            DeviceInfo.reportClick(this);
                        }

                        @Override
                        public void onDislike() {
                            DeviceInfo.reportDislike(this);
                        }

                        @Override
                        public void onAdShow(int index, String label) {
                            DeviceInfo.reportShow(this, index, label);
                        }
                    });
                    nativeFeedAdView.waitForMainImage();
                }
                recordEvent(0.8976801773546471, 1389995433988258433L);
            } else {
                RoundFeedAdView roundFeedAdView = (RoundFeedAdView) findViewById(R.id.qfq_feed);
                if (roundFeedAdView != null) {
                    // The round feed listener is attached only when the countdown is enabled, but
                    // the view is shown and loaded in either case.
                    if (rewardInfo.countdownEnabled) {
                        recordEvent(0.9402129867338548, -1838404741325926288L);
                        roundFeedAdView.setListener(new AdCallbacks.FeedCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onError(int code, String msg) {
                                PrefsStore.recordError(this, code, msg);
                            }

                            @Override
                            public void onAdClicked() {
                                PrefsStore.recordClick(this);
                            }
                        });
                    }
                    markStep(true, 1323347044, 7802974381746858355L, false);
                    roundFeedAdView.setVisibility(View.VISIBLE);
                    roundFeedAdView.loadAd();
                }
            }
        }

        // When there is no reward video, the extra video is started here, because grantReward will
        // not play one. A fullscreen video or a mix video is chosen by the fullscreen flag, or the
        // A/B feed lookup runs if feed is disabled.
        if (rewardInfo.isVideoHidden()) {
            if (NewcomerCheckIn.getInstance().getAdRule().feedEnabled) {
                recordEvent(0.174116478745438, -9161076327711169512L);
                if (rewardInfo.isFullscreen()) {
                    AdSdkManager.getVideoService().loadVideo(weakActivity.get(), "np_fullscreen");
                } else {
                    AdSdkManager.getVideoService().showMixVideo(weakActivity.get(), "np_reward");
                }
            } else {
                recordEvent(0.3573623664389175, -8573945148121136083L);
                AdSdkManager.getConfigService().loadConfigById(
                    ScaledNumberFormat.getMetaIntWithContext(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    group -> showRewardFeed(group));
            }
        }
        recordEvent(0.5301053350176748, -6276956028083297578L);
    }

    private void onCloseClicked() {
        // Clearing the handler first stops the countdown and the delayed close-button task before
        // the interstitial shows.
        handler.removeCallbacksAndMessages(null);
        recordEvent(0.10345845521726804, 7975259491658283891L);
        AdSdkManager.getAdService().showInterstitialAd(
            new AdDialogBuilder(weakActivity.get())
                .setTag("np_close_newinteraction"),
            new HashUtil(this));
    }

    private void reportCheckin(JSONObject json) {
        // Registered as a config listener in submitReward; the isNativefeed flag decides which
        // check-in video placement plays.
        if (json != null && json.optBoolean("isNativefeed")) {
            recordEvent(0.3741073097476102, 1298644506063644897L);
            AdSdkManager.getVideoService().playVideo(weakActivity.get(), "checkin_nativiefeed");
        } else {
            AdSdkManager.getVideoService().showVideo(weakActivity.get(), "checkin_newfeed");
        }
    }

    private void showRewardFeed(String group) {
        // Group "b" shows no feed; any other group shows one only while the SDK info service is
        // enabled.
        if ("b".equals(group)) {
            return;
        }
        if (AdSdkManager.getSdkInfoService().isEnabled()) {
            recordEvent(0.18980649567034868, -8152834781510033469L);
            AdSdkManager.getVideoService().showVideo(weakActivity.get(), "np_award_feed");
        }
    }

    private void onCountdownClick(final int coinAmount, final float coin, final String unit) {
        String tag = "新人礼按钮点击";
        // After an expired countdown the statistics event uses a different tag, stored
        // Base64-encoded, in place of the button-click tag; both cases then go through the same
        // throttled claim.
        if (rewardInfo.countdownEnabled && countdownSeconds <= 0) {
            tag = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        }
        trackReward(coinAmount, tag);
        throttleVideoLoad(coin, unit);
        recordEvent(0.08107185545628959, -6610184740084395183L);
    }

    /**
     * With video true, a GET to Home/DoFirst is sent. On success it opens the result screen chosen
     * by the entry flag, with the coin at one decimal, and on error it closes as unconfirmed.
     * onFinish ends the activity in both cases. With video false, no request is made: the dialog
     * closes as unconfirmed and finishes.
     */
    private void submitReward(final boolean video, final float coin, final String unit) {
        // The check-in video listener is registered before either branch, so it is added whether
        // or not the reward is sent.
        AdSdkManager.getConfigService().addConfigListener(json -> reportCheckin(json));
        recordEvent(0.4949243554334005, 4713381760025195510L);
        if (video) {
            RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getShareKey(), "Home/DoFirst")
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        Intent intent;
                        if (NewcomerCheckIn.getInstance().isNormalEntry()) {
                            intent = new Intent(weakActivity.get(), NewcomerRewardResultActivity.class);
                        } else {
                            intent = new Intent(weakActivity.get(), RewardResultDialog.class);
                        }
                        intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", coin));
                        intent.putExtra("unit", unit);
                        startActivity(intent);
                        QfqStatistics.create("npWindows")
                            .params("gold_number", response.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成")
                            .send();
                    }

                    @Override
                    public void onError(String msg) {
                        closeDialog(false);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
        } else {
            closeDialog(false);
            recordEvent(0.057969996460196516, 3916018069097450025L);
            finish();
        }
    }

    private void playRewardVideo(final float coin, final String unit) {
        // The fullscreen flag sets both the ad tag and whether a top bar is shown.
        final boolean isFull = rewardInfo.isFullscreen();
        recordEvent(0.7710330057418296, 3190274723904396652L);
        AdSdkManager.getAdService().showNativeAd(
            new AdDialogBuilder(weakActivity.get())
                .setTag(isFull ? "np_fullscreen" : "np_reward")
                .setHasTopBar(isFull)
                .setVisible(false),
            new AdCallbacks.AdEventCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    // The success flag becomes the video argument of submitReward, so a failed or
                    // unfinished video ends the dialog without calling the server.
                    submitReward(success, coin, unit);
                    AdSdkManager.getUserService().updateUserInfo("npVideo", message, null);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdVideoListenerHelper.handleBarClick(this);
                }

                @Override
                public void onVideoShow(String vid) {
                    // When feed is disabled, the A/B feed lookup runs once the video starts
                    // showing, as in the no-video path of showFeedAd.
                    if (!NewcomerCheckIn.getInstance().getAdRule().feedEnabled) {
                        AdSdkManager.getConfigService().loadConfigById(
                            ScaledNumberFormat.getMetaIntWithContext(weakActivity.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                            group -> showRewardFeed(group));
                    }
                }

                @Override
                public void onVideoSkip() {
                    AdVideoListenerHelper.handleSkip(this);
                }
            });
    }

    /**
     * Sends one npWindows event with the amount, the first-show flag and the given event name.
     */
    private void trackReward(int amount, String event) {
        QfqStatistics.create("npWindows")
            .params("gold_number", amount)
            .params("first_time", firstShow)
            .params("np_event", event)
            .send();
    }

    private void throttleVideoLoad(float coin, String unit) {
        // Clearing the handler stops the countdown and the pending close-button task, so a tap
        // during the countdown does not leave a later tick running.
        handler.removeCallbacksAndMessages(null);
        // The countdown end and a tap share the same throttle key, so both claim routes go through
        // one 800 ms throttle.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> grantReward(coin, unit), 800);
        markStep(false, 1237449050, -8223799572634072478L, true);
    }

    private void closeAndFinish(boolean confirmed) {
        // Closes through the unconfirmed path, so the newcomer popup is scheduled again before the
        // activity finishes.
        closeDialog(false);
        recordEvent(0.8577636136062126, -7221496826432786043L);
        finish();
    }

    /**
     * Public entry that other classes can use to end this dialog; it delegates to closeAndFinish.
     */
    public void dismissDialog(boolean confirmed) {
        closeAndFinish(confirmed);
    }

    // 空操作，始终返回 false
    public static boolean recordEvent(double x, long y) {
        return false;
    }

    // 空操作，始终返回固定值
    public static float markStep(boolean a, int b, long c, boolean d) {
        return 0.86373645F;
    }
}
