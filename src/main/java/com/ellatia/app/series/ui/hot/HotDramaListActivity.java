/*
 * Shows a list of dramas in an AllDramaListLayout and swaps it with an empty-state view depending
 * on whether the first loaded page has any items. initViews registers the page-loaded listener
 * before calling reload, then sends a navigation statistics event. The remaining overrides give
 * the base activity its layout, a theme color of 0 and a dark back icon.
 */
package com.ellatia.app.series.ui.hot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.module.home.widget.AllDramaListLayout;

import java.util.List;

import media.model.Series;

import app.client.core.ui.base.BaseActivity2;

import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

public class HotDramaListActivity extends BaseActivity2 {

    private AllDramaListLayout dramaListView;

    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Passing true puts the status bar in light mode, so its icons are drawn dark over a light
        // background.
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        // The listener is registered before reload() below so that the first page's result reaches
        // it.
        dramaListView.setOnDataBackListen(new AllDramaListLayout.DataBackListener() {
            @Override
            public void onPageLoaded(int curPage, List<Series> dataList) {
                // On the first page, show the list when there is data, otherwise the empty view
                if (dataList != null && dataList.size() > 0) {
                    // Only page 1 changes visibility, so a later page that comes back empty or
                    // null leaves an already shown list in place.
                    if (curPage == 1) {
                        // The visibility checks only skip setting a state the view already has.
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        if (dramaListView.getVisibility() != View.VISIBLE) {
                            dramaListView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (curPage == 1) {
                        if (emptyView.getVisibility() != View.VISIBLE) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        if (dramaListView.getVisibility() == View.VISIBLE) {
                            dramaListView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
        dramaListView.reload();
        // Records one navigation_function event each time this screen is set up, with the function
        // parameter set to the literal shown.
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }
}
