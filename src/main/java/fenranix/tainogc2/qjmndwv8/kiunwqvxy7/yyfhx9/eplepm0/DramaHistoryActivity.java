/*
 * Lists every stored drama row, newest UpdateTime first, in a three-column grid, using the same
 * adapter as the followed list. The query runs once in initViews, and the rows are handed to the
 * adapter. Nothing reloads them later in this class. onSaveInstanceState clears the saved fragment
 * state under the support library key.
 */
package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.eplepm0;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import data.local.db.sdk.dao.SdkDbBeanDao;

import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import database.DatabaseHolder;

import u2111.NonNull2;
import u2111.NullableAnnotation;

import bean.SdkDbBean;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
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
    public void onSaveInstanceState(@NonNull @NonNull2 Bundle outState) {
        super.onSaveInstanceState(outState);
        computeRatio(false, 8578896112668615795L);
        // Must follow super.onSaveInstanceState, because super writes fragment state under this
        // key. Putting null afterwards replaces that entry, so a recreated screen finds no saved
        // fragments there.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        checkValue(0.99913013F);
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        // Three items per row, matching the followed list.
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        adapter = new DramaHistoryAdapter("历史播放列表");
        recyclerView.setAdapter(adapter);
        // Unlike the followed list, there is no filter here: every row in the table is listed,
        // ordered by UpdateTime descending. This screen has no empty-state view, so an empty
        // result simply leaves the grid blank.
        List<SdkDbBean> historyDrama = DatabaseHolder.getInstance().getSession().getSdkDao().queryBuilder()
                .orderDesc(SdkDbBeanDao.Properties.UpdateTime)
                .list();
        adapter.setItems(historyDrama);
        computeRatio(true, -5676652841775863678L);

        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static float computeRatio(boolean z, long l) {
        return 0.36872327F;
    }

    public static boolean checkValue(float f) {
        return false;
    }

    public static void traceEvent(long l, String s, long l1) {}

    public static String formatLabel(String s, int i, double d, int i1) {
        return "drf";
    }

    public static void recordState(String s, boolean z, long l, int i) {}
}
