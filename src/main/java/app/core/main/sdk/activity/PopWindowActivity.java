/*
 * onCreate pulls a RewardAdConfig out of the launching intent's extras and builds a vertical
 * column of texts and buttons in code, with no layout file. Each button's click hands its own data
 * string to AdCallbackRegistry under the md5 hex of config.fromUrl and then closes the window.
 * Because the click handlers read config, the activity finishes at once when no config arrived,
 * before any button exists.
 */
package app.core.main.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

import ads.ecpm.AdCallbackRegistry;
import app.util3.DeviceInfoJson;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.RewardAdConfig;

/**
 * The reward pop window that a web page opens through AdApi.openAd: shows the reward's title,
 * description and coins with the page's buttons; a button's data goes back to the page through
 * AdCallbackRegistry under md5(fromUrl), and the window closes.
 */
public class PopWindowActivity extends Activity {

    private RewardAdConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Every extra is scanned rather than one fixed key; if several extras hold a
            // RewardAdConfig, the last one the key set yields wins.
            for (String key : extras.keySet()) {
                Serializable value = extras.getSerializable(key);
                if (value instanceof RewardAdConfig) {
                    config = (RewardAdConfig) value;
                }
            }
        }
        // With no config there is nothing to show, and the click handlers would dereference
        // config, so the window closes right away.
        if (config == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        addText(root, config.title);
        addText(root, config.desc);
        addText(root, config.coinDesc);
        if (config.rewardCount != null) {
            // Count and unit are joined with no space between them, and a null unit shows the
            // count alone.
            addText(root, config.rewardCount + (config.rewardUnit == null ? "" : config.rewardUnit));
        }
        if (config.topButtonInfo != null) {
            addButton(root, config.topButtonInfo.text, config.topButtonInfo.data);
        }
        if (config.bottomButtonInfo != null) {
            addButton(root, config.bottomButtonInfo.text, config.bottomButtonInfo.data);
        }
        if (config.extraButton != null) {
            addButton(root, config.extraButton.text, config.extraButton.data);
        }
        // The close button shows only when visible is non-zero; it still sends its data like any
        // other button.
        if (config.closeButton != null && config.closeButton.visible != 0) {
            addButton(root, "×", config.closeButton.data);
        }
        setContentView(root);
    }

    private void addText(LinearLayout root, String text) {
        // Null or empty texts add no view, so missing fields leave no blank rows.
        if (text != null && !text.isEmpty()) {
            TextView view = new TextView(this);
            view.setText(text);
            root.addView(view);
        }
    }

    private void addButton(LinearLayout root, String text, final String data) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The page's callback is looked up by the md5 hex of fromUrl; finish runs after the
            // dispatch whichever button was tapped.
            AdCallbackRegistry.getInstance().dispatch(DeviceInfoJson.md5Hex(config.fromUrl), data);
            finish();
        });
        root.addView(button);
    }
}
