/*
 * Hosts the basic settings screen: initViews adds the fragment from createContentFragment into the
 * container view under the tag "userSettingFragment". Each start sets up the toolbar back button,
 * and the base class padding is turned off.
 */
package app.module.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity2;
import app.module.main.R;

public class BasicSettingActivity extends BaseActivity2 {

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbarBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createContentFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * Subclasses may override this to supply another fragment, and returning null leaves the
     * container empty.
     */
    public Fragment createContentFragment() {
        return BasicSettingFragment.newInstance();
    }
}
