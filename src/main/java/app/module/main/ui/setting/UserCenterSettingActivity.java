/*
 * Hosts the user-center settings screen, adding the fragment from createContentFragment into the
 * container under the tag "userSettingFragment". It supplies a dark back icon and a transparent
 * main theme color, and it keeps the base class defaults for padding and toolbar setup.
 */
package app.module.main.ui.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity2;
import app.module.main.R;

public class UserCenterSettingActivity extends BaseActivity2 {
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createContentFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * Returning null leaves the container empty.
     */
    public Fragment createContentFragment() {
        return UserCenterSettingFragment.newInstance();
    }

    @Override
    public int getBackIconRes() {
        return app.module.common.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }
}
