/*
 * Shows a newcomer reward dialog built from the CheckinInfo in the user-center navigation state.
 * It reports the first showing once through preferences, loads a feed ad and formats the reward as
 * yuan or coins. The result is returned to the caller through setResult. The reward can be claimed
 * by the pulsing action button or by an optional per-second countdown, while the close button
 * returns a reject flag instead. The back key is swallowed, so these paths are the only way the
 * dialog closes itself.
 */
package app.reward.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;
import com.app.core.model.CheckinInfo;
import sdk.core.ad.manager.AdManager2;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.feed.UserCenterManager;

import app.ads.AdCacheUtil;
import app.ads.StatusBarHelper;

import ads.feed.AbstractAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * This preference defaults to true and is written false on the first showing, so later
     * launches read false.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private CheckinInfo rewardConfig;

    private TextView actionText;
    private final Handler handler = new Handler();
    private boolean firstTime;

    private ViewGroup adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);
        rewardConfig = (CheckinInfo) UserCenterManager.getInstance().getNavigationState().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The old value is read before it is overwritten, so the current showing still reports
        // true in its statistics.
        firstTime = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        sendNpStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(AppResources.id.ad_container);
        AdManager2.loadFeedAdWithGroup(this, adContainer, "np_feed", new AbstractAdListener() {
            @Override
            public void onAdShow() {
                // The white dialog background is applied only once an ad is actually shown, so an
                // empty container keeps the layout's own background.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
            }
        });
        TextView contentText = findViewById(AppResources.id.tv_content);
        int firstReward = rewardConfig.getFirstReward();
        String rewardUnit;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        float rewardCount;
        // Amounts above 10000 are shown as yuan with one decimal, so 25000 gives "2.5元".
        // Locale.ENGLISH keeps the decimal point a dot. Exactly 10000 falls through to the coin
        // branch as "10000金币". The unit is drawn at half size.
        if (firstReward > 10000) {
            rewardCount = firstReward / 10000f;
            rewardUnit = "元";
            builder.append(String.format(Locale.ENGLISH, "%.1f", rewardCount))
                    .append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            rewardCount = firstReward;
            rewardUnit = "金币";
            builder.append(String
                    .format(Locale.getDefault(), "%d", (int) rewardCount))
                    .append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(builder);
        actionText = findViewById(AppResources.id.tv_action);
        View actionBtn = findViewById(AppResources.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionBtn, () -> onActionClick(rewardCount, rewardUnit));
        // The button scales between 1 and 1.1 around its centre every 500 ms, and the reverse
        // repeat makes it pulse without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionBtn.startAnimation(scaleAnimation);
        // With a countdown of 3, the label shows 3s, 2s and 1s, and the reward is claimed
        // automatically after three seconds.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(rewardCount, rewardUnit, rewardConfig.getCountdown());
        }
        boolean showFullScreenVideo = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // Exactly one kind of video is preloaded: the full-screen ad when the config asks for it,
        // otherwise the rewarded video.
        if (showFullScreenVideo && !AdCacheUtil.hasFullscreenCache(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!showFullScreenVideo && !AdCacheUtil.hasVideoCache(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        findViewById(AppResources.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            rejectReward();
        });
    }

    private void onActionClick(float rewardCount, String rewardUnit) {
        finishWithResult(false, rewardCount, rewardUnit);
    }

    private static ViewGroup getAdContainer(NewcomerRewardActivity owner) {
        return owner.adContainer;
    }

    /**
     * @param coin 金币数
     */
    private void sendNpStatistics(int coin, String action) {
        QfqStatistics qfqStatistics = QfqStatistics.create("npWindows");
        qfqStatistics.params("gold_number", coin)
                .params("first_time", firstTime)
                .params("np_event", action)
                .send();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing pending posts stops countdown ticks, so finishWithResult cannot run after
            // the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void countdownTick(float rewardCount, String rewardUnit, int time) {
        // Each tick re-enters startCountdown one second lower, and the chain ends when the count
        // reaches 0.
        startCountdown(rewardCount, rewardUnit, time - 1);
    }

    private void startCountdown(float rewardCount, String rewardUnit, int time) {
        if (time == 0) {
            actionText.setText("领 取 奖 励");
            finishWithResult(true, rewardCount, rewardUnit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", time));
        handler.postDelayed(() -> {
            countdownTick(rewardCount, rewardUnit, time);
        }, 1000);
    }

    /**
     * Left empty so the back gesture cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key as well keeps back presses from reaching the default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void rejectReward() {
        Intent intent = new Intent();
        // The caller gets RESULT_OK here too and must tell a rejection apart by the "reject"
        // extra, which comes without count or unit.
        intent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void finishWithResult(boolean autoReceive, float rewardCount, String rewardUnit) {
        // Automatic claims log an event name decoded from Base64 as UTF-8, and button claims log
        // the plain text. Both then return the displayed count and unit under RESULT_OK.
        String event = autoReceive ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        sendNpStatistics(rewardConfig.getFirstReward(), event);
        Intent intent = new Intent();
        intent.putExtra("count", rewardCount);
        intent.putExtra("unit", rewardUnit);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }
}
