/*
 * Hosts a ShowDetailFragment in the layout's container and keeps the screen on while the activity
 * is alive. The fragment is added only on a fresh start and gets the launching intent's
 * "argument_bundle" extra as its arguments.
 */
package app.phone.module.ui.page;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

public class CallShowDetailActivity extends BaseActivity2 {

    private FrameLayout containerLayout;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The flag is set here and cleared in onDestroy, so the screen stays on only while this
        // activity is alive.
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        initContainer();
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState == null) {
            loadFragment();
        }
    }

    private void initContainer() {
        containerLayout = (FrameLayout) findViewById(R.id.container);

    }

    private void loadFragment() {
        // The bundle is null when there is no intent or no such extra, and it goes to newInstance
        // unchanged.
        Bundle args = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;

        ShowDetailFragment detailFragment = ShowDetailFragment.newInstance(args);

        // The container id comes from the view found in initContainer, which must run first or
        // containerLayout is null.
        FragmentUtils.add(getSupportFragmentManager(), detailFragment, containerLayout.getId(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public int getMainThemeColor() {
        // No theme color is supplied, and shouldApplyPadding below also opts out of the base
        // activity's padding.
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

}
