package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * The reward pop screen: shows the reward text and, when asked, the reward tip (the yuanbao
 * amount); its button closes it. Opened with a model (show) or from the web page (start), which only
 * says whether an ad may go with it.
 */
public class RewardPopActivityV2 extends Activity {

    public static final String EXTRA_REWARD_STR = "reward_str";
    public static final String EXTRA_SHOW_REWARD_TIP = "show_reward_tip";
    public static final String EXTRA_YUAN_BAO = "yuan_bao";
    public static final String EXTRA_AD_ENABLED = "ad_enabled";

    public static void show(Activity activity, RewardPopModel model) {
        if (activity == null || model == null) {
            return;
        }
        Intent intent = new Intent(activity, RewardPopActivityV2.class);
        intent.putExtra(EXTRA_REWARD_STR, model.getRewardStr());
        intent.putExtra(EXTRA_SHOW_REWARD_TIP, model.isNeedShowRewardTip());
        intent.putExtra(EXTRA_YUAN_BAO, model.getYuanBao());
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String adEnabled) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RewardPopActivityV2.class);
        intent.putExtra(EXTRA_AD_ENABLED, adEnabled);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        String rewardStr = intent.getStringExtra(EXTRA_REWARD_STR);
        if (rewardStr != null) {
            TextView reward = new TextView(this);
            reward.setText(rewardStr);
            root.addView(reward);
        }
        // The reward tip is the yuanbao amount line.
        int yuanBao = intent.getIntExtra(EXTRA_YUAN_BAO, 0);
        if (intent.getBooleanExtra(EXTRA_SHOW_REWARD_TIP, false) && yuanBao > 0) {
            TextView amount = new TextView(this);
            amount.setText("+" + yuanBao);
            root.addView(amount);
        }
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }
}
