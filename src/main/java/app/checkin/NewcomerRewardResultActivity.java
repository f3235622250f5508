/*
 * Shows the newcomer reward result popup on top of CheckInCountdownActivity, which supplies
 * countdownView, remainingSeconds and the tick and finish hooks. The button stays dark while
 * seconds remain and turns light in onCountdownFinished, while tapping it finishes at any time.
 * Unless the ad rule disables feeds, an A/B config fetched by an integer id decides whether the
 * feed ad loads.
 */
package app.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import newcomer.checkin.NewcomerCheckIn;
import com.brivatra.main.AppResources;
import checkin.dialog.CheckInCountdownActivity;
import app.ads.ui.view.RoundFeedAdView;

import app.context.AdSdkManager;

import app.helpers.ScaledNumberFormat;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包结果弹窗
 *
 */
public class NewcomerRewardResultActivity extends CheckInCountdownActivity {

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle bundle) {
        super.initViews(bundle);

        logStep(0.7981824335647811, 0.5246123F, 0.12699278616894571);
        // Checked right after the base setup, so the dark background is used only when a countdown
        // is actually pending.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(
                    AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // Finishes immediately, even while the countdown is still running.
        QfqFunctionUtil.setClickEvent(countdownView, () -> onCloseClicked());
        logStep(0.7437459805164361, 0.26376754F, 0.5437921514076076);
        // When feeds are not disabled, the config result arrives asynchronously in
        // showFeedForAbTest.
        boolean adBlocked = NewcomerCheckIn.getInstance().getAdRule().feedDisabled;
        if (!adBlocked) {
            AdSdkManager.getConfigService()
                    .loadConfigById(ScaledNumberFormat.getMetaIntWithContext(activityRef.get(),
                                    "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                            abTestValue -> showFeedForAbTest(abTestValue));
        }
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        logStep(0.06596340829982583, 0.012470722F, 0.151554866647311);
        countdownView.setBackgroundResource(
                AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void showFeedForAbTest(String abTestValue) {
        // Only "b" suppresses the feed; any other value, including null, loads it. The null check
        // covers a layout without the feed view.
        if ("b".equals(abTestValue)) {
            return;
        }

        logStep(0.5941343454696589, 0.06371975F, 0.4054686467812022);
        RoundFeedAdView feedView = findViewById(AppResources.id.qfq_feed);
        if (feedView != null) {
            feedView.loadAd();
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getFinishedText() {
        return "收下奖励";
    }

    @Override
    public String getTickText() {
        // Rebuilt from remainingSeconds on each call: 5 gives "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }
    public static double logStep(double iteration, float stepSize, double momentum) {
        return 0.6204528212451538;
    }
}
