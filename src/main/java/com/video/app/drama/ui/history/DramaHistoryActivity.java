/*
 * Shows the watch history as a three-column grid, read synchronously from the local database when
 * the screen is built. The caller picks a source type through start, and it travels to the screen
 * as an intent extra. initViews reads it back and queries cached records, filtered by that source
 * type unless it is the ALL type, newest first. It then hands them to a DramaHistoryAdapter and
 * logs a navigation statistics event.
 */
package com.video.app.drama.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.data.local.db.dao.DramaHistoryDao;

import org.greenrobot.greendao.query.QueryBuilder;

import app.client.core.ui.base.BaseActivity2;

import database.DatabaseHolder;

import annotations.NullableAnnotation;

import bean.CacheBean;

import vch.qqf.common.QfqStatistics;

/**
 * @Description: 观看历史
 */
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter adapter;

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this.weakActivity.get(), true);
        // -1 is used when the extra is absent, and is then compared against the ALL type like any
        // other value.
        int sourceType = this.getIntent().getIntExtra("sourceType", -1);
        RecyclerView recyclerView = this.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this.weakActivity.get(), 3));
        adapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setTitle("历史播放列表");
        QueryBuilder<CacheBean> builder = DatabaseHolder.getInstance()
            .getDaoSession()
            .getCacheDao()
            .queryBuilder();
        // Only a value other than the ALL type adds a filter, so ALL lists records of every
        // source.
        if (sourceType != DramaSourceTypes.SourceTypeEnum.ALL.getType()) {
            builder.where(DramaHistoryDao.Properties.SourceType.eq(sourceType));
        }
        // Descending update time puts the most recently watched drama first.
        builder.orderDesc(DramaHistoryDao.Properties.UpdateTime);
        // list() runs the query on the calling thread and returns all matching rows at once, with
        // no paging.
        adapter.setItems(builder.list());
        QfqStatistics.create("navigation_function")
            .params("function", "观看历史")
            .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    public static void start(Context context, int sourceType){
        // The "sourceType" key must match the one read in initViews.
        context.startActivity(new Intent(context, DramaHistoryActivity.class)
            .putExtra("sourceType", sourceType));
    }
}
