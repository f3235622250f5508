/*
 * Shows the shared settings list under an app logo. The logo image is looked up by name, and seven
 * consecutive taps on it, each within 800 ms of the last, open the app info page.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.sdk.core.debug.AppInfoActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.module.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class BasicSettingFragment extends SettingListFragment {
    /**
     * The bundle is empty, but setting it means later getArguments calls return a bundle rather
     * than null.
     */
    public static BasicSettingFragment newInstance() {
        Bundle args = new Bundle();
        BasicSettingFragment fragment = new BasicSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle state) {
        setupList();
        ImageView view = (ImageView) findViewById(R.id.iv_logo);
        // The mipmap is resolved by its name at runtime rather than through a compile-time
        // resource field.
        view.setImageResource(QfqResourceUtil.getMipmapId(this.getApplicationContext(), "ic_launcher"));
        view.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
        });
    }
}
