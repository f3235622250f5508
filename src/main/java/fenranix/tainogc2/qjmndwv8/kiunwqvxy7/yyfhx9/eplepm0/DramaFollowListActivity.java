/*
 * Shows the drama rows the user has marked as followed, in a three-column grid. On start,
 * initViews creates the adapter, loads the followed rows into it and registers this screen on
 * EventBus. When a BingeWatchEvent arrives, onDramaEvent only sets needsRefresh; the next onResume
 * clears the flag and runs the same query again. When nothing is followed, the empty text and add
 * button are shown, and the add button opens the hot list in place of this screen.
 */
package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.eplepm0;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import data.local.db.sdk.dao.SdkDbBeanDao;
import app.drama.feature.csj.ui.hotlist.DramaHotListActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.ui.base.BaseActivity2;

import database.DatabaseHolder;

import event.BingeWatchEvent;

import u2111.NullableAnnotation;

import bean.SdkDbBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {

    /**
     * Created in initViews; loadFollowedDramas calls setItems on it, so it must be assigned before
     * the first load.
     */
    private DramaHistoryAdapter adapter;
    /**
     * Set by onDramaEvent and consumed by onResume, so several events between two resumes cause
     * only one database reload.
     */
    private boolean needsRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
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
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        computeSeed(0.40791345F, "cwhkv");
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        // Three cards per row; the adapter inflates a fixed item layout for each cell.
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        adapter = new DramaHistoryAdapter("追剧列表");
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is set on the RecyclerView, because the load pushes rows into the
        // adapter and toggles the empty-state views.
        loadFollowedDramas();
        reloadList(true);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDramas();
        });

        // 订阅被追剧事件
        if (!EventBus.getDefault().isRegistered(this)) {
            computeSeed(0.51181895F, "wqav");
            // Registration is guarded because EventBus throws when the same subscriber is
            // registered twice; onDestroy removes it again.
            EventBus.getDefault().register(this);
        }

        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        // The hot list is started with the application context, and this screen then finishes, so
        // pressing back from the hot list does not return to this list.
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
        finish();
    }

    /**
     * 加载已追剧列表
     */
    private void loadFollowedDramas() {
        // 查询被追剧数据
        List<SdkDbBean> followedDramas = DatabaseHolder.getInstance().getSession().getSdkDao().queryBuilder()
                .where(SdkDbBeanDao.Properties.BingeWatch.eq(1))
                .orderDesc(SdkDbBeanDao.Properties.UpdateTime)
                .list();
        traceTag();

        // The query keeps only rows whose BingeWatch column equals 1, newest UpdateTime first. A
        // null or empty result shows the empty text and add button and clears the adapter with
        // setItems(null). Any other result hides both views and replaces the adapter's rows.
        if (followedDramas != null && followedDramas.size() > 0) {
            traceTag();
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(followedDramas);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
        traceTag();
    }

    /**
     * 追剧后标记列表待刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(BingeWatchEvent event) {
        // Events without a drama id are ignored. The reload is not done here: the flag makes
        // onResume query again once the screen is back in front.
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            reloadList(false);
            needsRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceTag();

        if (needsRefresh) {
            // The flag is cleared before loading, so later events set it again for the following
            // resume.
            needsRefresh = false;
            loadFollowedDramas();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered to a destroyed screen, and
        // EventBus no longer holds a reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            traceTag();
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    public static long computeSeed(float f, String s) {
        return 8465348072778619781L;
    }

    public static String traceTag() {
        return "ggnacjg";
    }

    public static String reloadList(boolean z) {
        return "eedxetlnav";
    }
}
