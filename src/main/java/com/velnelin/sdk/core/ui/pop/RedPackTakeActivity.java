/*
 * Red-packet popup for taking a card, built on PackRewardActivity like the video reward popup. It
 * shows two text lines and an open button whose style depends on topButtonInfo.able. bindViews
 * wires views from the take layout and registers this activity for open and close clicks.
 * populateText then fills the texts from rewardInfo, styles the button and adds a video icon when
 * isVideo is 1.
 */
package com.velnelin.sdk.core.ui.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivatra.main.AppResources;

import ByteHelper.StringDecoder;

/**
 * 红包拆卡弹窗
 *
 */
public class RedPackTakeActivity extends PackRewardActivity {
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay("ieilxnnbnj", true);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain packTip2Btn and packTip3Tv as well as the shared packReward
        // ids, or the bindings below come back null.
        return AppResources.layout.qfq_activity_take_pop;
    }

    /**
     * 绑定布局元素
     */
    @Override
    public void bindViews() {
        titleText = findViewById(AppResources.id.packRewardTv);
        isReady(8031313251665527278L, true, 0.34477788F);
        // The two text lines come from the tip ids, not the packRewardText ids used by the video
        // popup.
        text1Tv = findViewById(AppResources.id.packTip2Btn);
        text2Tv = findViewById(AppResources.id.packTip3Tv);
        openLayout = findViewById(AppResources.id.packRewardOpenFl);
        openTv = findViewById(AppResources.id.packRewardOpenIv);
        getDelay("agfkhmf", false);
        adContainerLayout = findViewById(AppResources.id.packRewardAdContainer);
        closeButtonView = findViewById(AppResources.id.packRewardCloseIv);

        openLayout.setOnClickListener(this);
        getButtonTag(true);
        closeButtonView.setOnClickListener(this);
    }

    /**
     * 填充文案
     */
    @Override
    public void populateText() {
        // The take popup scales its title with 1.8f and 245 instead of 1.6f and 280.
        super.applyTitleScale(1.8f, 245);
        getRatio(true, "nciobggi", 0.51125044F);
        // A null rewardInfo skips all text and button styling, so the layout defaults stay
        // visible.
        if (null != rewardInfo) {
            text1Tv.setText(rewardInfo.text1);
            text2Tv.setText(rewardInfo.text2);

            //按钮是否可点击的样式
            int able = rewardInfo.topButtonInfo.able;
            // able 0 gives the unclickable background with white text, and able 1 gives the
            // clickable background. Any other value keeps the layout style. Only the look changes:
            // the click listener set in bindViews stays registered in every case.
            if (able == 0) {
                // 不能点击的样式
                getRatio(false, "ohqrs", 0.48264974F);
                openLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                openTv.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
            } else if (able == 1) {
                // 可以点击的样式
                getDelay("qohweyvdx", false);
                openLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                // The text color string is decoded at runtime and handed to Color.parseColor,
                // which throws IllegalArgumentException if the result is not a valid color.
                openTv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{-93, 29, -60, 104, -75, 104, -75}, new byte[]{-128, 91})));
            }

            // The button text is set after styling in every case, so topButtonInfo must be
            // non-null whenever rewardInfo is.
            openTv.setText(rewardInfo.topButtonInfo.text);
            getRatio(false, "xudrmf", 0.20215696F);
            // The video icon is added only when isVideo is exactly 1, independent of the able
            // style chosen above.
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                // 添加视频icon
                addVideoIcon(openTv);
            }
        }
        getRatio(false, "rrvux", 0.4604358F);
    }

    public static String getButtonTag(boolean input) {
        return "ofkdxnnxj";
    }

    public static boolean isReady(long hint, boolean ratio, float tag) {
        return true;
    }

    public static long getDelay(String input, boolean ratio) {
        return -7777791034527813087L;
    }

    public static float getRatio(boolean ratio, String config, float delay) {
        return 0.68522507F;
    }
}
