package com.velnelin.sdk.core.ui.pop;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivatra.main.AppResources;

import org.json.JSONException;
import org.json.JSONObject;

import popup.AdImageSpec;

/**
 * Base of the red-packet pop screens. The pop's model comes as the reward dialog's JSON
 * (app.reward.AdRewardInfo#toString, text-list mode) under "ext_popwindow_model"; the screen binds
 * its views, fills in the texts, and a tap on the close button or on any other bound button closes
 * the pop, handing the close or the top button's data back to the opener named by
 * "ext_popwindow_from".
 */
public abstract class PackRewardActivity extends Activity implements View.OnClickListener {

    /** The pop's texts; null when the intent carries no model. */
    public static class RewardInfo {
        public String text1;
        public String text2;
        public String text3;
        public TopButtonInfo topButtonInfo;
        String closeData;
    }

    /** The open button: its text, 1 when it plays a video, 1/0 for the clickable/greyed look. */
    public static class TopButtonInfo {
        public String text;
        public int isVideo;
        public int able;
        String data;
    }

    protected TextView titleText;
    protected ViewGroup adContainerLayout;
    protected View closeButtonView;
    protected RewardInfo rewardInfo;

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void populateText();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        rewardInfo = parse(getIntent().getStringExtra("ext_popwindow_model"));
        bindViews();
        populateText();
    }

    private static RewardInfo parse(String model) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(model);
            RewardInfo info = new RewardInfo();
            info.text1 = json.optString("text1");
            info.text2 = json.optString("text2");
            info.text3 = json.optString("text3");
            JSONObject top = json.optJSONObject("topButtonInfo");
            if (top != null) {
                info.topButtonInfo = new TopButtonInfo();
                info.topButtonInfo.text = top.optString("text");
                info.topButtonInfo.isVideo = top.optInt("isVideo");
                info.topButtonInfo.able = top.optInt("able");
                info.topButtonInfo.data = top.optString("data");
            }
            JSONObject close = json.optJSONObject("topCloseButton");
            if (close == null) {
                close = json.optJSONObject("closeButton");
            }
            info.closeData = close == null ? "" : close.optString("data");
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Puts the video icon before the button's text. */
    protected void addVideoIcon(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(AppResources.drawable.qfq_pack_video_icon, 0, 0, 0);
    }

    /** Grows the title to scale and back, over duration milliseconds each way. */
    protected void applyTitleScale(float scale, int duration) {
        titleText.animate().scaleX(scale).scaleY(scale).setDuration(duration)
                .withEndAction(() -> titleText.animate().scaleX(1f).scaleY(1f).setDuration(duration));
    }

    @Override
    public void onClick(View view) {
        String data = "";
        if (rewardInfo != null) {
            if (view == closeButtonView) {
                data = rewardInfo.closeData;
            } else if (rewardInfo.topButtonInfo != null) {
                data = rewardInfo.topButtonInfo.data;
            }
        }
        String from = getIntent().getStringExtra("ext_popwindow_from");
        if (!TextUtils.isEmpty(from)) {
            AdImageSpec.recordFrom(from, data);
        }
        finish();
    }
}
