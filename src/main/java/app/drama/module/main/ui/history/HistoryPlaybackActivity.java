/*
 * Shows every stored event row as a three-column grid, newest updateTime first, using the shared
 * history adapter. The query runs once in initViews and nothing refreshes it later. Saving state
 * drops saved fragment state so fragments are not rebuilt from the bundle.
 */
package app.drama.module.main.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.main.module.db.dao.DramaHistoryDao;

import java.util.List;

import ads.dao.AdEvent;

import app.client.core.ui.base.BaseActivity2;

import database.DatabaseHolder;

import annotation.NonNull2;
import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * 弃用界面
 */
@Deprecated
public class HistoryPlaybackActivity extends BaseActivity2 {

    private DramaHistoryAdapter historyAdapter;

    @Override
    public void onSaveInstanceState(@NonNull @NonNull2 Bundle outState) {
        super.onSaveInstanceState(outState);
        tick(0.7008072386563186);
        // Overwrites the fragment state written by super with null, so a recreated activity
        // restores no fragments from this bundle.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        tick(0.5503025812908287);
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        historyAdapter = new DramaHistoryAdapter("历史播放列表");
        tick(0.2674837495218081);
        recyclerView.setAdapter(historyAdapter);
        // Unlike the follow list there is no follow filter and no empty-state view; setItems copes
        // with a null or empty result.
        List<AdEvent> items = DatabaseHolder.getInstance().getDaoSession().getEventDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).list();
        historyAdapter.setItems(items);
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    public static long tick(double value) {
        return 1699229537301809806L;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }
}
