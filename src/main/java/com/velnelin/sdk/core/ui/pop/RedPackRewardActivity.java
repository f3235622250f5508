/*
 * Red-packet popup that offers a reward for watching a video, built on PackRewardActivity. It
 * supplies its own layout and binds a title, three text lines, an open button, an ad container and
 * a close button. It then fills these from rewardInfo. titleText, adContainerLayout,
 * closeButtonView and rewardInfo are inherited fields, so the base class sees what is bound and
 * populated here.
 */
package com.velnelin.sdk.core.ui.pop;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivatra.main.AppResources;

/**
 * 红包看视频弹窗
 */
public class RedPackRewardActivity extends PackRewardActivity {
    /**
     * 立即打开按钮
     */
    private FrameLayout openLayout;

    /**
     * 立即打开文案
     */
    private TextView openTv;

    /**
     * 第一个文案
     */
    private TextView text1Tv;

    /**
     * 第二个文案
     */
    private TextView text2Tv;

    /**
     * 第三个文案
     */
    private TextView text3Tv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(false, true);
    }

    @Override
    public int getLayoutId() {
        // Every id looked up in bindViews must exist in this layout, otherwise findViewById
        // returns null and the later setOnClickListener calls throw.
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    /**
     * 绑定布局元素
     */
    @Override
    public void bindViews() {
        titleText = findViewById(AppResources.id.packRewardTv);
        text1Tv = findViewById(AppResources.id.packRewardText1Tv);
        text2Tv = findViewById(AppResources.id.packRewardText2Tv);
        text3Tv = findViewById(AppResources.id.packRewardText3Tv);
        getHint();
        openLayout = findViewById(AppResources.id.packRewardOpenFl);
        openTv = findViewById(AppResources.id.packRewardOpenIv);
        adContainerLayout = findViewById(AppResources.id.packRewardAdContainer);
        closeButtonView = findViewById(AppResources.id.packRewardCloseIv);

        getAlpha(true, false);

        // Both buttons share this activity as their listener, so the click handler has to tell
        // open and close apart by the view it receives.
        openLayout.setOnClickListener(this);
        closeButtonView.setOnClickListener(this);
    }

    /**
     * 填充文案
     */
    @Override
    public void populateText() {
        // Title scaling here uses 1.6f and 280, against 1.8f and 245 in the take popup.
        super.applyTitleScale(1.6f, 280);
        getHint();
        // With a null rewardInfo every text view keeps its layout text and no video icon is added.
        if (null != rewardInfo) {
            text1Tv.setText(rewardInfo.text1);
            text2Tv.setText(rewardInfo.text2);
            getSpanTag(0.39317007485839073, "nwiooxvi");
            text3Tv.setText(rewardInfo.text3);

            // When rewardInfo is present its topButtonInfo must be non-null, since it is read here
            // without a check.
            openTv.setText(rewardInfo.topButtonInfo.text);

            getHint();
            // Only isVideo equal to 1 adds the icon; 0 or any other value leaves the button text
            // as set.
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                // 添加视频icon
                addVideoIcon(openTv);
            }
        }
        getHint();
    }

    public static String getSpanTag(double ratio, String input) {
        return "uwy";
    }

    public static String getHint() {
        return "boojyxrp";
    }

    public static float getAlpha(boolean tag, boolean input) {
        return 0.14284045F;
    }
}
