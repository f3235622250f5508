/*
 * Dialog-style activity that offers to unlock an item by watching a rewarded ad. start puts the
 * content id into the intent under "ksContentId", and initViews reads it back with -1 as the
 * default. The unlock button shows an ad tagged "moreVideo_reward" through AdSdkManager's ad
 * service, with an AdReporter. When onResultReceived is called, the unlock is recorded with
 * DramaUnlockReporter and a statistics event is sent, provided an id was given, and then the
 * activity finishes. The other button just closes it.
 */
package app.drama.module.content.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.huanhuanwatch.R;

import app.drama.module.content.ui.dialog.DramaUnlockReporter;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;

import annotation.NullableAnnotation;

import ad.AdReporter;

import app.reward.AdDialogBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 解锁弹窗页面，使用激励视频广告实现。
 */
public class DramaUnlockActivity extends BaseActivity2 {
    // 短剧内容ID
    private long ksContentId = -1;
    private TextView unlockBtn;
    private TextView thinkBtn;

    public DramaUnlockActivity() {
        unlockTag(true);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // -1 marks "no id"; onBackClick then skips recording.
            ksContentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockReady(0.36918104F);
        unlockBtn = findViewById(R.id.tv_unlock);
        thinkBtn = findViewById(R.id.tv_think);
        QfqFunctionUtil.setClickEvent(unlockBtn, () -> {
            onUnlockTap();
        });
        unlockReady(0.060498F);
        QfqFunctionUtil.setClickEvent(thinkBtn, () -> {
            onThinkClick();
        });
    }

    public static void start(Context context, long ksContentId) {
        Intent intent = new Intent(context, DramaUnlockActivity.class)
                .putExtra("ksContentId", ksContentId);
        // The intent adds no new-task flag, so context should be an Activity; the adapter passes
        // its item view's context.
        context.startActivity(intent);
        unlockVerify(0.08082074F, 0.5135061502151369, 0.2262183259270284);
    }

    private void onUnlockTap() {
        showRewardAd();
    }

    private void showRewardAd() {
        // Without an ad service the tap shows nothing, and the activity stays open.
        if (AdSdkManager.getAdService() != null) {
            unlockTag(true);
            AdDialogBuilder builder = new AdDialogBuilder(DramaUnlockActivity.this);
            builder.setTag("moreVideo_reward");
            AdSdkManager.getAdService().showAd(builder, new AdReporter(this));
        }
        unlockReady(0.9836086F);
    }

    private void onThinkClick() {
        finish();
    }

    private void onBackClick() {
        // The unlock is only recorded for a real id, and the statistics event is sent together
        // with it.
        if (ksContentId != -1) {
            unlockTag(true);
            DramaUnlockReporter.recordUnlock(this, ksContentId);
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
        unlockReady(0.72763056F);
    }

    /**
     * Both arguments are ignored: the unlock is recorded if possible, then the activity always
     * finishes.
     */
    public void onResultReceived(boolean isAutoBack, String toastText) {
        onBackClick();
        unlockVerify(0.59280044F, 0.9999091984754016, 0.6388687365408695);
        finish();
    }

    public static boolean unlockReady(float f) {
        return false;
    }

    public static boolean unlockVerify(float f, double d, double d1) {
        return true;
    }

    public static String unlockTag(boolean z) {
        return "qnqrl";
    }
}
