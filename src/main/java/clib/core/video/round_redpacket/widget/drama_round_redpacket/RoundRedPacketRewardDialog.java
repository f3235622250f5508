/*
 * Shows the drama-style round red packet reward dialog. On open it asks the server for this
 * round's coins, shows a cash tier, starts a pulsing button and preloads ad videos. The pulsing
 * button closes the dialog and shows a feed ad; if the ad loads, the normal award is requested.
 * The other button closes it and requests the speed-up award. Both paths report the outcome
 * through submitReward. Each payout stores daily click counters in MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.annotations.NullableAnnotation;
import app.context.AdSdkManager;
import app.context.NetworkService;
import app.helpers.DateUtils2;
import app.helpers.RequestBuilder;
import app.helpers.ScaledNumberFormat;
import app.helpers.ToastUtil;
import app.ads.AdCallbacks;
import app.redpacket.RedPacketVideoPopup;
import app.reward.AdDialogBuilder;
import data.reward.RewardConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    /**
     * Static, so it is shared by every instance of this dialog. onPositiveClick adds one per tap,
     * and loadRewardAd reads it and then resets it to 0, so taps made in earlier dialogs still
     * count.
     */
    private static int clickCount = 0;

    @Override
    public void initViews(@Nullable @NullableAnnotation final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A second dialog while one shows is closed by onCreate right after this; it asks for
        // no coins.
        if (getRewardShowing()) {
            return;
        }

        // Asks the server for this round's coins with type 1. Only a non-null reply with
        // iszhuanquan set fills the dialog; an error or any other reply shows a toast and closes
        // it.
        RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1)
                .send(new NetworkService.ResponseCallback<RewardConfig>() {
                    @Override
                    public Class<RewardConfig> getClazz() {
                        return RewardConfig.class;
                    }

                    @Override
                    public void onError(final String msg) {
                        showToastAndClose(msg);
                    }

                    @Override
                    public void onSuccess(final RewardConfig response) {
                        if (response == null || !response.iszhuanquan) {
                            showToastAndClose("数据异常");
                        } else {
                            // Runs before the text is set because the tier below reads roundIndex.
                            // This is also where the buttons get their click handlers and the ad
                            // videos are cached.
                            startLightAnimation(response.coin);
                            // Maps roundIndex (the coins startLightAnimation stored) to a tier, read after startLightAnimation has run:
                            // 500 or more shows "+20元", 200 to 499 shows "+10元", anything lower
                            // shows "+5元". For example, 300 shows "+10元".
                            setTextViewText(R.id.tv_message, String.format(Locale.ENGLISH, "+%d元", roundIndex >= 500 ? 20 : roundIndex >= 200 ? 10 : 5));
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void startLightAnimation(final int rewardCoins) {
        super.startLightAnimation(rewardCoins);
        // Preloads the reward and full-screen videos for the drama scenes so the ad shown from the
        // pulsing button can start sooner.
        AdSdkManager.getVideoService().cacheMixVideo(weakActivity.get(), getRewardVideoScene(), getFullVideoScene());


        final ImageView img = findViewById(R.id.btn_positive);
        // Pulses the button between full size and 90% around its centre, 500 ms per half,
        // reversing and repeating forever.
        final ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);

        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setRepeatCount(Animation.INFINITE);
        img.startAnimation(scaleAnim);

        // This class attaches the handlers only here, after the coin request succeeded.
        // btn_positive leads to the ad path, and btn_negative leads to the speed-up path through
        // onPositiveClick.
        QfqFunctionUtil.setClickEvent(img, this::onRewardAdClick);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
    }

    private String getFullVideoScene() {
        return "darma_watch_full";
    }

    private String getRewardVideoScene() {
        return "darma_watch_reward";
    }

    private void loadRewardAd() {
        // The second flag is true once more than three speed-up taps have built up since the last
        // ad click; for example, clickCount 4 gives true and 3 gives false.
        reportClick(false, clickCount > 3);
        clickCount = 0;
        // The ad result arrives after finish() below has closed the dialog, so the callbacks reach
        // the host through weakActivity.
        AdSdkManager.getAdService().showFeedAd(
                new AdDialogBuilder(weakActivity.get()).setTagAndSubtitle(getRewardVideoScene(), getFullVideoScene())
                , new AdCallbacks.AdEventCallback() {
                    private boolean videoSkipped;

                    @Override
                    public void onAdVideoBarClick() {
                        AdCallbacks.AdEventCallback.super.onAdVideoBarClick();
                    }

                    @Override
                    public void onVideoShow(final String s) {
                        RedPacketVideoPopup.getInstance().show(weakActivity.get());
                    }

                    @Override
                    public void onVideoSkip() {
                        videoSkipped = true;
                    }

                    @Override
                    public void onResponse(final boolean success, final String msg) {
                        // A failed load ends the round with submitReward(false). A loaded ad asks
                        // for the normal award (type 1) rather than the speed-up one.
                        if (!success) {
                            ToastUtil.showToast("加载视频失败,请稍后尝试");
                            submitReward(false);
                        } else {
                            requestRewardVideo(weakActivity.get(), false);
                        }
                    }
                });
        finish();
    }

    private void onRewardAdClick() {
        loadRewardAd();
    }

    /**
     * btn_negative takes the same path as onPositiveClick: it counts the tap, reports it, requests
     * the speed-up award and closes the dialog.
     */
    private void onNegativeClick() {
        onPositiveClick();
    }

    private void onPositiveClick() {
        clickCount++;

        reportClick(false, false);

        AdSdkManager.getVideoService().reportEvent(weakActivity.get(), "smallvideo_circlefeed_feed");

        // Requested with speedUp true, so the server gets type 2 and a payout opens the multiplier
        // result dialog.
        requestRewardVideo(weakActivity.get(), true);

        finish();
    }

    private void requestRewardVideo(Activity activity, final boolean speedUp) {

        // Uses GET with type 2 for speed-up and type 1 otherwise. An error shows the message as a
        // toast and submits a failed reward.
        RequestBuilder.newGetWithUrlAndPath(AdSdkManager.getShareService().getBaseUrl(), "video/zhuan-quan-red-packet-award")
                .addParam("type", speedUp ? 2 : 1).send(new NetworkService.ResponseCallback<RewardConfig>() {
                    @Override
                    public Class<RewardConfig> getClazz() {
                        return RewardConfig.class;
                    }

                    @Override
                    public void onError(final String msg) {
                        ToastUtil.showToast(msg);
                        submitReward(false);
                    }

                    @Override
                    public void onSuccess(final RewardConfig response) {

                        rewardable = response == null || response.iszhuanquan;
                        int coins = response == null ? 0 : response.coin;
                        // Pays out only when a reply came and it carries more than 0 coins. A null
                        // reply or 0 coins goes to submitReward(false).
                        if(response != null && coins > 0){


                            if(speedUp){
                                RewardConfig.MultipleConfig multiple = response.multiple;
                                // Without a multiple object, the result dialog gets multiplier 0
                                // and a null code.
                                int multipleValue = 0;
                                String multipleCode = null;
                                if(multiple != null){
                                    multipleValue = multiple.multiple;
                                    multipleCode = multiple.multiplecode;
                                }
                                RoundRedpacketRewardResultDialog.show(weakActivity.get(), coins, multipleValue, multipleCode);
                                submitReward(true);
                            }else{
                                submitReward(true);
                                String rewardStr;
                                // Amounts of 10000 or more are shown scaled, with a 元 suffix,
                                // through ScaledNumberFormat. Smaller ones are shown as a plain
                                // count; for example, 500 gives "+500".
                                if (coins >= 10000) {
                                    rewardStr = QfqStringUtil.format("+%s元", ScaledNumberFormat.formatScaledTrimmedTwoNoSuffix(coins));
                                } else {
                                    rewardStr = QfqStringUtil.format("+%d", coins);
                                }
                                int yuanbao = response.yuanbao;
                                RewardPopActivityV2.show(activity, new RewardPopModel().setRewardStr(rewardStr).setNeedShowRewardTip(false).setYuanBao(yuanbao));
                                // The withdraw view is shown only when the reply grants more than
                                // 0 yuanbao.
                                if(yuanbao > 0){
                                    YuanBaoWithdrawView.show(yuanbao);
                                }
                            }

                            // Stored as today's date followed by both click counters, reset on a new day
                            String today = DateUtils2.getNowFormatted("yyyy-MM-dd");
                            // The key comes from the speedupMode field. If the date held in the
                            // dialog's today field matches the current date, both counters go up
                            // by one from largeTimes and smallTimes, so 2 and 5 become 3 and 6.
                            // Otherwise both restart at 1.
                            MMKV.defaultMMKV().encode(speedupMode ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time",
                                    String.format("%s%d,%d", today,
                                            today.equals(RoundRedPacketRewardDialog.this.today) ? largeTimes + 1 : 1,
                                            today.equals(RoundRedPacketRewardDialog.this.today) ? smallTimes + 1 : 1));
                        }else{
                            submitReward(false);
                        }
                    }
                });

    }
}
