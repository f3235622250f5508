/*
 * Shows the followed dramas of one source type from the local database in a three-column grid,
 * with an empty state that links to the hot list. source comes from the launch intent. loadHistory
 * queries rows with Follow = 1 and that SourceType, newest UpdateTime first. A BingeWatchEvent
 * only sets needRefresh, and the next onResume reloads the list, so changes made in other screens
 * show up on return.
 */
package app.drama.main.module.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.data.local.db.dao.DramaHistoryDao;
import app.drama.feature.csj.ui.hotlist.DramaHotListActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import app.client.core.ui.base.BaseActivity2;

import database.DatabaseHolder;

import event.BingeWatchEvent;

import annotation.NullableAnnotation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHistoryActivity extends BaseActivity2 {
    private com.video.app.drama.ui.history.DramaHistoryAdapter adapter;
    /**
     * SourceType filter for the query; it stays 0 when the intent has no "source" extra.
     */
    private int source;
    /**
     * Set by events and cleared by the next onResume, so any number of events between resumes
     * leads to one reload.
     */
    private boolean needRefresh;
    

    public static void start(Context context, int source, String dramaId) {
        Intent intent = new Intent(context, DramaHistoryActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("dramaId", dramaId);
        context.startActivity(intent);
    }

    private void loadHistory() {
        // The query itself uses DramaHistoryDao's property constants for its filter and sort.
        AbstractDao dao = DatabaseHolder.getInstance().getSession().getCacheDao();
        List items = dao.queryBuilder()
                .where(DramaHistoryDao.Properties.Follow.eq(1)
                        , DramaHistoryDao.Properties.SourceType.eq(source)
                )
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();

        // A null or empty result shows both the empty text and the add button, and clears the
        // adapter.
        if (items != null && items.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(items);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
    }

    @Override
    public void onDestroy() {
        // Checked first because registration happens in initViews, which may not have run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needRefresh) {
            // Cleared before reloading so the same pending change is not loaded again on the next
            // resume.
            needRefresh = false;
            loadHistory();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The current field value, 0 by default, is used when the extra is absent.
            source = getIntent().getIntExtra("source", this.source);
        }

        BarUtils.setStatusBarLightMode(weakActivity.get(), true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
         GridLayoutManager gm = new GridLayoutManager(weakActivity.get(), 3);
        recyclerView.setLayoutManager(gm);
        adapter = new com.video.app.drama.ui.history.DramaHistoryAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setTitle("追剧列表");

        // Must run after the adapter is created, since loadHistory writes into it.
        loadHistory();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDramas();
        });

        // 注册EventBus
        if(!EventBus.getDefault().isRegistered(this)){
            // Registration lets onDramaEvent receive BingeWatchEvent until onDestroy unregisters
            // it.
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 打开添加追剧剧集
     */
    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
        // Closes this list, so backing out of the hot list does not come back here.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(BingeWatchEvent event) {
        // Events with no drama id are ignored and cause no reload.
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            needRefresh = true;
        }
    }
}
