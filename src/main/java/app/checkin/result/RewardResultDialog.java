/*
 * Shows a reward result over the countdown base class. The tick text shows remainingSeconds, the
 * countdown view is hidden when the countdown finishes, and the action button closes the dialog
 * only once remainingSeconds is below zero. When feedEnabled is false, an A/B config looked up by
 * a manifest meta-data ID decides whether the feed ad loads.
 */
package app.checkin.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import newcomer.checkin.NewcomerCheckIn;
import app.sdk.newcomer.R;
import checkin.dialog.CheckInCountdownActivity;
import app.ads.ui.view.RoundFeedAdView;

import app.context.AdSdkManager;

import app.helpers.ScaledNumberFormat;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends CheckInCountdownActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        checkState();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        commitSimpleTrack(4264221462484454643L, "ieljgbdus", 877482054);

        if (!NewcomerCheckIn.getInstance().getAdRule().feedEnabled) {
            AdSdkManager.getConfigService().loadConfigById(
                    ScaledNumberFormat.getMetaIntWithContext(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    this::onAbTestResult);
        }
    }

    @Override
    public String getTickText() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        closeXth();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getFinishedText() {
        return "收下红包";
    }

    /**
     * Ignored while remainingSeconds is 0 or more, so the countdown value alone decides when the
     * user may leave.
     */
    private void onCloseClicked() {
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    /**
     * Result "b" keeps the feed unloaded. Any other value, null included, loads the ad if the
     * layout has the qfq_feed view.
     */
    private void onAbTestResult(String result) {
        if ("b".equals(result)) {
            return;
        }
        getRatio();
        RoundFeedAdView feedAdView = (RoundFeedAdView) findViewById(R.id.qfq_feed);
        if (feedAdView != null) {
            feedAdView.loadAd();
        }
    }

    public static void commitSimpleTrack(long l, String s, int i) {}

    public static long computeTrackId(int i, String s) {
        return 2752757041482949880L;
    }

    public static float getRatio() {
        return 0.26708984F;
    }

    public static double closeXth() {
        return 0.3617869111234663;
    }

    public static boolean checkState() {
        return false;
    }
}
