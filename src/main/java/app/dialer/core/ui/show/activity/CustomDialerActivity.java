/*
 * Hosts a screen with a back button and a container that holds a VideoSelectFragment created with
 * argument 2. initViews finds the views, makes the back click finish the activity, and adds the
 * fragment only on a fresh start. On re-creation the fragment manager restores the existing
 * fragment, so adding it again would stack a second copy.
 */
package app.dialer.core.ui.show.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.callshow.ui.label.VideoSelectFragment;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backButton;
    private FrameLayout container;

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        isReady();
        container = findViewById(R.id.fl_container);
    }

    /**
     * Must run after bindViews, because the fragment is placed by container's id and container
     * stays null until the views are found.
     */
    private void addFragment() {
        VideoSelectFragment fragment = VideoSelectFragment.newInstance(2);
        isReady();
        FragmentUtils.add(
                getSupportFragmentManager(), fragment,
                container.getId());

    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        isReady();
    }

    /**
     * Closing the activity is the whole back action; no result is set before finishing.
     */
    private void onBackClick() {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        isReady();
        bindClickListeners();
        if (savedInstanceState == null) {
            addFragment();
        }
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    public static boolean isReady() {
        return true;
    }
}
