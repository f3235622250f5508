/*
 * Full-screen result page for a claimed daily mission. It shows a fixed title and the awarded
 * coins from the rewardCoin extra, and its button simply finishes the page.
 */
package app.drama.ui.mission.daily;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionRewardResultActivity extends BaseActivity2 {

    @Override
    public boolean canHandleBack() {
        return false;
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
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        setTextViewText(R.id.tv_title, "每日任务");
        // A missing extra falls back to 0, and Locale.ENGLISH keeps the digits ASCII, so
        // rewardCoin 30 is shown as +30.
        setTextViewText(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::closePage);
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as SignRewardResultActivity, which fills the same title and coin
        // views.
        return com.zenvovia.huanhuanwatch.R.layout.activity_drama_mission_reward_result;
    }

    private void closePage() {
        finish();
    }
}
