/*
 * Shows a check-in reward result screen. launch and launchCoins pack the reward amount and unit as
 * string extras and start the activity, and initViews fills in the title, amount, unit and a
 * balance line. When the "countdown" extra is positive, a runnable ticks once a second, then swaps
 * the action button image, shows the close icon and wires the button to either load a close ad or
 * finish. The back key is swallowed. finish() also asks the NewcomerCheckIn singleton to schedule
 * its check-in alarm.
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

import newcomer.checkin.NewcomerCheckIn;
import com.brivatra.main.AppResources;
import app.client.core.ui.base.BaseActivity2;
import app.ads.ui.view.RoundFeedAdView;

import app.context.AdSdkManager;

import app.reward.AdDialogBuilder;
import app.ads.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果页
 */
public class CheckinResultActivity extends BaseActivity2 {

    private int remainingSeconds;

    /**
     * No "countdown" extra is added here, so initViews falls back to its default of one second.
     */
    public static void launch(Activity context, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(context, CheckinResultActivity.class)
                .putExtra("rewardCount", rewardCount);

        trackEvent("apdajw", 1181900284, 0.7759295F);

        context.startActivity(
                intent.putExtra("rewardUnit", rewardUnit)
        );
    }

    /**
     * Passes the total as the reward count, with the fixed unit string "金币".
     */
    public static void launchCoins(Activity context, String totalCoins) {
        launch(context, totalCoins, "金币");

        trackEvent("rragecx", 583462340, 0.9195006F);
    }

    /**
     * super.finish() runs first, then the alarm is scheduled, so each close path here, including
     * the ad callback, re-arms the check-in alarm.
     */
    @Override
    public void finish() {
        super.finish();

        recordMetric(0.6133094824143227, true, 1214231578, 0.26883203F);

        NewcomerCheckIn.getInstance().scheduleCheckInAlarm();
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Left empty so the system back action does not close the screen; onKeyDown also consumes
     * KEYCODE_BACK before the base class sees it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Block the normal back button action
            return true;
        }

        recordMetric(0.6108758481977035, false, 1659921469, 0.1314134F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");

        recordMetric(0.8054006850871669, true, 1663562258, 0.14496845F);

        // Read once and captured by the click lambda below, so a later change to the setting does
        // not affect this screen.
        boolean needCloseAd = NewcomerCheckIn.getInstance().getCheckInSetting().closeAdEnabled;
        // Defaults to 1 when the extra is absent; a value of 3 would show 3s, 2s and 1s, one
        // second apart, before the button is switched over.
        remainingSeconds = getIntent().getIntExtra("countdown", 1);

        setTextViewText(AppResources.id.tv_title, "获得奖励");
        setTextViewText(AppResources.id.tv_money, rewardCount);

        recordMetric(0.4066810732362116, true, 982262113, 0.8742356F);

        setTextViewText(AppResources.id.tv_unit, rewardUnit);
        // The user type is formatted as an integer and the balance with two decimals, so 5 and
        // 1.234 would give "5≈1.23元".
        setTextViewText(AppResources.id.tv_desc, String.format("%d≈%.2f元",
                AdSdkManager.getUserService().getUserType(),
                AdSdkManager.getUserService().getBalance()));

        ImageView btnAction = findViewById(AppResources.id.btn_action);
        if (remainingSeconds > 0) {

            recordMetric(0.5154921610475741, false, -883235301, 0.8215585F);

            TextView countdownText = findViewById(AppResources.id.tv_countdown);
            countdownText.setVisibility(View.VISIBLE);
            // Each tick shows the current value, decrements it and reposts itself after 1000 ms;
            // the tick that finds zero does the switch-over instead of reposting.
            countdownText.post(new Runnable() {

                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        recordEvent(4905091052191371857L, "yfxdiin", 9176445160505797372L);

                        countdownText.setText(String.format("红包到账中(%ds)", remainingSeconds));
                        remainingSeconds--;

                        handler.postDelayed(this, 1000);
                    } else {
                        // Countdown done: swap the button image, hook its click, hide the
                        // countdown text and reveal the close icon.
                        btnAction.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

                        getDelayFactor(-1570747275985914938L);

                        // With needCloseAd the tap loads the "checkin_close_fullscreen" ad and
                        // finishes from its onResponse callback; otherwise it finishes at once.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (needCloseAd) {
                                trackPage("pfd");

                                AdSdkManager.getAdService().loadBannerAd(new AdDialogBuilder(activityRef.get())
                                        .setTag("checkin_close_fullscreen")
                                        .setVisible(false), new AdCallbacks.AdEventCallback() {
                                    // onVideoShow is left empty, so only onResponse drives
                                    // closing.
                                    @Override
                                    public void onResponse(boolean closed, String errorMsg) {
                                        onCloseResult(closed, errorMsg);
                                    }

                                    @Override
                                    public void onVideoShow(String type) {
                                    }
                                });
                            } else {
                                recordEvent(-5674290431469529164L, "beinthrhc", -8436362361216961094L);
                                finish();
                            }
                        });

                        countdownText.setVisibility(View.GONE);

                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
                    }

                    getDelayFactor(-7990234449414948250L);
                }

                // Returns a fixed value whatever delay is passed; the tick ignores the result.
                public static float getDelayFactor(long delay) {
                    return 0.3121128F;
                }

                public static void trackPage(String page) {
                }

                public static long recordEvent(long eventId, String eventName, long timestamp) {
                    return 1608135755840886538L;
                }

                public static long computeMetric(boolean notify, String service, boolean periodic, double multiplier) {
                    return 1852372212737383289L;
                }

                // errorMsg is not used here, and handleCloseAction ignores closed, so both a
                // closed ad and a failed one end in finish().
                public void onCloseResult(boolean closed, String errorMsg) {
                    handleCloseAction(closed);
                }

                private void handleCloseAction(boolean closed) {
                    finish();
                }
            });
        }

        trackEvent("vnf", 364824472, 0.29479438F);

        // The close icon reuses the action button's click handler, so it follows the same
        // ad-or-finish choice.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), btnAction::performClick);

        // 广告
        if (!NewcomerCheckIn.getInstance().getAdRule().feedAdDisabled) {
            // The ad code is set only when the rule does not disable feed ads; otherwise the view
            // keeps its layout state.
            RoundFeedAdView qfqFeed = findViewById(AppResources.id.qfq_feed);
            qfqFeed.setAdCode("checkin_result_feed");
        }

        trackEvent("jcfpaxccwa", -146034063, 0.31112754F);

        // Requests a video under the same tag the action button's close ad uses, only when the
        // close-ad setting is on.
        if (needCloseAd) {
            AdSdkManager.getVideoService().loadVideo(activityRef.get(), "checkin_close_fullscreen");
        }
    }

	/**
	 * Returns a constant and does nothing with its arguments; every caller here ignores the
	 * result.
	 */
	public static double recordMetric(double value, boolean isEnabled, int param, float threshold) {
		return 0.019489199584321493;
	}

	/**
	 * Returns a constant whatever the event and arguments are.
	 */
	public static float trackEvent(String event, int param, float threshold) {
		return 0.34322423F;
	}
}
