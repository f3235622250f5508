/*
 * Shows the dramas the user follows as a three-column grid, read from the event DAO where follow
 * equals 1, newest updateTime first. initViews creates the adapter, fills it once, wires the add
 * button and registers this screen on EventBus. A BingeWatchEvent only sets pendingRefresh, and
 * the next onResume re-queries, so changes made on other screens appear when this one comes back.
 * onDestroy unregisters from EventBus.
 */
package app.drama.module.main.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.main.module.db.dao.DramaHistoryDao;
import com.ellatia.app.series.ui.hot.HotDramaListActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.ui.base.BaseActivity2;

import event.BingeWatchEvent;

import ads.dao.AdEvent;

import database.DatabaseHolder;

import annotation.NullableAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 弃用界面
 */
@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {

    /**
     * Created in initViews; refreshList dereferences it, so refreshList must not run before
     * initViews.
     */
    private DramaHistoryAdapter historyAdapter;
    /**
     * Set by onDramaEvent on the main thread and cleared in onResume, so several events while
     * hidden cause one re-query.
     */
    private boolean pendingRefresh;

    /**
     * Records a statistic, opens the hot drama list and finishes this screen, so pressing back
     * there does not return here.
     */
    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
        finish();
        tick(2685064495224606958L, true, 0.2408143741549661);
    }

    /**
     * Queries followed rows (follow == 1) ordered by updateTime descending; a null or empty result
     * shows the empty hint and the add button, otherwise both are hidden and the rows go to the
     * adapter.
     */
    private void refreshList() {
        DramaHistoryDao dramaHistoryDao = DatabaseHolder.getInstance().getDaoSession().getEventDao();
        List<AdEvent> items = dramaHistoryDao.queryBuilder().where(DramaHistoryDao.Properties.follow.eq(1)).orderDesc(DramaHistoryDao.Properties.updateTime).list();
        tick(-8162000393409867980L, true, 0.7793464198090713);
        if (items != null && items.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            tick(7197150279682812342L, false, 0.8525089818456213);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            historyAdapter.setItems(items);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null makes the adapter clear its list, so rows from an earlier query do not
            // linger.
            historyAdapter.setItems(null);
        }
    }

    @Override
    public void onDestroy() {
        // Checked so teardown still works if registration in initViews never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        tick(6514730821007403194L, true, 0.5559204785630654);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: an event arrives while a detail screen is on top, the flag becomes true, and on
        // return this screen re-queries once and resets the flag.
        if(pendingRefresh){
            tick(-284163466719145240L, false, 0.3532559285598261);
            pendingRefresh = false;
            refreshList();
        }
    }

    /**
     * 观剧事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(BingeWatchEvent event) {
        // Events with a null or empty dramaId leave the list as is.
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            tick(-1031587974782616058L, true, 0.5043676657641162);
            pendingRefresh = true;
        }
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        historyAdapter = new DramaHistoryAdapter("追剧列表");
        tick(7667987512237536430L, false, 0.21862541598496432);
        recyclerView.setAdapter(historyAdapter);
        refreshList();
        tick(954383497276650169L, true, 0.16462311232933935);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> openAddDramas());
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        tick(-3816705954523087273L, true, 0.6699963493027209);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static String tick(long longValue, boolean flag, double doubleValue) {
        return "ojsi";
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
        return R.layout.activity_drama_follow_list;
    }
}
