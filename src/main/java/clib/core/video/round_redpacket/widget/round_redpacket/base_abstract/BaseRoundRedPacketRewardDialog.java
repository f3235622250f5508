/*
 * Base activity for the spinning red-packet reward dialog. onCreate lets one instance through at a
 * time using a static flag, and initViews reads the speedup and myClicked intent extras.
 * Subclasses end the dialog through submitReward or showToastAndClose. submitReward passes the
 * paid result, the rewardable flag and the speedup extra to RedPacketRewardManager, then clears
 * the flag so the next dialog can open. reportClick reads today's click counts from MMKV under a
 * key picked by speedup mode and sends them with a statistics event.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.client.core.ui.base.BaseActivity2;

import app.helpers.ToastUtil;
import app.helpers.DateUtils2;

import annotations.NullableAnnotation;

import app.redpacket.reward.RedPacketRewardManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包奖励弹窗
 */
public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {
    /**
     * Passed to the manager in submitReward along with the paid result; it starts as true.
     */
    public boolean rewardable = true;
    /**
     * 是否已有奖励弹窗在显示
     */
    private static boolean rewardShowing;

    public static boolean getRewardShowing() {
        return rewardShowing;
    }

    /**
     * A non-empty value turns on speedupMode, and the raw string is handed back to the manager in
     * submitReward.
     */
    private String speedupExtra; //极速悬浮球的数据
    public boolean speedupMode;

    public boolean selfClicked;

    public String today;
    public int largeTimes; //大额红包次数
    public int smallTimes; //小额红包次数
    public int roundIndex; //红包index

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second dialog created while one is open finishes at once and leaves the flag set, so
        // the open dialog keeps ownership.
        if(rewardShowing) {
            finish();
            return;
        }
        rewardShowing = true;
    }

    /**
     * Without an intent, speedupExtra stays null, so speedupMode is false and selfClicked keeps
     * its value.
     */
    public void readIntent() {
        if (getIntent() != null) {
            speedupExtra = getIntent().getStringExtra("speedup");
            selfClicked = getIntent().getBooleanExtra("myClicked", false);
        }
        speedupMode = !TextUtils.isEmpty(speedupExtra);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Must run before reportClick, which picks its MMKV key from speedupMode.
        readIntent();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastUtil.showToast("仅显示极速提现所需的转圈红包数"));
    }

    public void showToastAndClose(String des) {
        ToastUtil.showToast(des);
        // Reports the reward as unpaid before closing, which also frees the static flag.
        submitReward(false);
        finish();
    }


    /**
     * 提交奖励结果给管理器
     */
    public void submitReward(boolean paidSuccess) {
        RedPacketRewardManager.getInstance().notifyRewardResult(paidSuccess, rewardable, speedupExtra);
        rewardShowing = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward;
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
    public boolean canHandleBack() {
        return false;
    }

    /**
     * Counts are re-read from storage on every call rather than incremented here.
     */
    public void reportClick(boolean isBigRedPack, boolean misDirection) {
        today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        String[] split;
        if(speedupMode) {
            // Removes today's date from the stored string and splits on commas; for example, a
            // stored "<today>3,5" becomes "3,5", giving largeTimes 3 and smallTimes 5.
            split = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "").split(",");
        } else {
            split = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "").split(",");
        }
        // With fewer than two parts, or when parsing fails, the counts keep their previous values
        // (0 if never set); largeTimes can update even if smallTimes then fails.
        if(split != null && split.length > 1) {
            try{
                largeTimes = Integer.valueOf(split[0]);
                smallTimes = Integer.valueOf(split[1]);
            }catch(Exception ignored){}
        }
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", speedupMode?"加速转圈红包" : "普通转圈红包") //加速转圈红包，普通转圈红包
                .params("smallvideo_circle_event", isBigRedPack?"大额红包":"小额红包") //大额红包，小额红包
                .params("smallvideo_circle_opentype", selfClicked?"自动打开" : "手动点击") //自动打开，手动点击
                .params("smallvideo_circle_misdirection", misDirection)//是否误导，true，false
                .params("smallvideo_circle_large_times", largeTimes) //大额红包次数
                .params("smallvideo_circle_small_times", smallTimes) //小额红包次数
                .send();
    }

    public void startLightAnimation(int index) {
        // Rotates the light image about its centre, one linear turn every 2.5 s, repeating
        // forever.
        roundIndex = index;
        Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500L);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(rotateAnimation);
    }
}
