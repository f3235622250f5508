/*
 * Shows a list of dramas and swaps it for an empty-state view when a load returns no items or
 * fails. The list layout loads the data and reports back through a listener. Opening the screen
 * also sends one navigation statistics event.
 */
package app.drama.feature.csj.ui.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.huanhuanwatch.R;

import app.drama.feature.home.widget.DramaListLayout;

import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * 剧场 新热界面
 */
public class DramaHotListActivity extends BaseActivity2 {

    private DramaListLayout dramaListView;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Sets light status-bar mode on the activity held by the base class's weak reference.
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        emptyView = findViewById(R.id.tv_data_empty);

        dramaListView = findViewById(R.id.view_drama_list);
        dramaListView.setOnDataBackListen(new DramaListLayout.DataBackListener() {
            @Override
            public void onDataLoaded(List<DPDrama> dramaList) {
                // A null list and an empty list both count as empty, so either one shows the
                // empty-state view.
                updateEmptyState(dramaList == null || dramaList.isEmpty());
            }

            @Override
            public void onError() {
                updateEmptyState(true);
            }
        });

        // The listener is registered before the refresh starts, so the first result or error
        // already reaches updateEmptyState.
        dramaListView.refreshReversed();

        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    /**
     * Only one of the two views shows at a time: empty shows emptyView and sets the list GONE,
     * otherwise the reverse. Each setVisibility call is made only when the current value differs.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }


}
