/*
 * Result page after sign-in that shows the coin reward and may show an interstitial ad from its
 * button before closing. The ad tag drama_daysign_interaction is checked against AdManager's
 * ignore list twice: at setup, to decide whether to load the ad, and on tap, to choose between
 * finishing directly and showing the ad dialog.
 */
package app.drama.ui.mission.daily;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import app.client.core.ui.base.BaseActivity2;

import ads.listener.AdEventForwarder;

import app.context.AdSdkManager;

import app.reward.AdDialogBuilder;

import annotations.NullableAnnotation;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignRewardResultActivity extends BaseActivity2 {

    /**
     * Set on the first tap so that repeated taps cannot open the ad dialog or finish the page
     * again. It is never reset.
     */
    private boolean clicked = false;

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        setTextViewText(R.id.tv_title, "签到成功");
        setTextViewText(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        String adTag = "drama_daysign_interaction";
        if (!AdManager.getInstance().isIgnoreAd(adTag)) {
            // Loading starts at setup, before any tap, and is skipped when the tag is ignored.
            AdSdkManager.getAdLoader().ensureLoaded(weakActivity.get(), adTag);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::claimReward);
    }

    @Override
    public int getLayoutId() {
        return com.zenvovia.huanhuanwatch.R.layout.activity_drama_mission_reward_result;
    }

    private void finishPage(boolean bool) {
        finish();
    }

    private void claimReward() {
        if (clicked) {
            return;
        }

        clicked = true;
        String adTag = "drama_daysign_interaction";
        if (AdManager.getInstance().isIgnoreAd(adTag)) {
            finish();
        } else {
            // The page does not finish on this branch. It passes itself to AdEventForwarder and
            // stays open until something calls finishWith or finish.
            AdSdkManager.getAdService().showDialog(new AdDialogBuilder(weakActivity.get()).setTag(adTag), new AdEventForwarder(this));
        }
    }

    /**
     * Public close hook. The boolean goes to finishPage, which ignores it and always calls
     * finish().
     */
    public void finishWith(boolean bool) {
        finishPage(bool);
    }
}
