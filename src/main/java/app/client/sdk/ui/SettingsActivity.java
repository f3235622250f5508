/*
 * Settings screen that shows the app version and its launcher icon, closes on the back arrow, and
 * makes itself the listener for a checkbox. The checkbox callback is empty, so toggling it changes
 * only the checkbox. The static helpers return fixed values.
 */
package app.client.sdk.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.sdk.R;

import com.app.sdk.feature.ui.base.OrientationActivity;

import java.util.Locale;

import app.ads.AppInfoUtils2;
import app.ads.ResourceIds;

import app.ads2.AppBridge;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true, 0.092351854F);
        AppBridge.showBanner(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(R.id.tv_version);
        logEvent(false, 0.7400298F);
        // Prefixes the version name with "v"; for example, a version name of 1.4.2 is shown as
        // v1.4.2.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils2.getVersionName(this)));
        int resId = ResourceIds.getMipmapId(this, "ic_launcher");
        // Only show the launcher icon when the resource exists
        if (resId != 0) {
            ImageView ivLogo = findViewById(R.id.iv_logo);
            logEvent(false, 0.76571345F);
            ivLogo.setImageResource(resId);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        logEvent(true, 0.81549686F);
        CheckBox checkBox = findViewById(R.id.cb_switch);
        // The activity is the listener, but onCheckedChanged does nothing, so no setting is saved.
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * Returns a constant for any input. The calls in onCreate discard it.
     */
    public static long logEvent(boolean debug, float weight) {
        return 8368816463520062457L;
    }

    public static String getChannel(boolean debug) {
        return "nixvx";
    }

    public static String getBuildType() {
        return "timlyiej";
    }

    public static boolean isSupported(String channel) {
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
