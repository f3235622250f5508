/*
 * Shows a horizontal strip of the five most recently updated records from the SDK table, sorted
 * newest first by UpdateTime, and hides itself when there are none. A "more" link opens the full
 * history screen. onFinishInflate builds the list and the adapter. The detached flag, kept by the
 * attach and detach callbacks, makes refreshHistory load data only while the view is attached.
 * Attaching does not reload on its own, so data appears only when refreshHistory is called after
 * attach.
 */
package app.drama.feature.home.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import data.local.db.sdk.dao.SdkDbBeanDao;
import fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.eplepm0.DramaHistoryActivity;
import fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.eplepm0.DramaHistoryAdapter;

import database.DatabaseHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class HistoryView extends FrameLayout {

    private DramaHistoryAdapter adapter;
    /**
     * Starts true, so any refresh before the first attach is skipped.
     */
    private boolean detached = true;

    public HistoryView(@NonNull Context context) {
        this(context, null);
        checkpoint(5032182036672370052L);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkpoint(9076425507876158836L);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logMetrics(0.6164781F, 636981849, 0.7408413531597419);
        inflate(context, R.layout.view_drama_history, this);
        isReady();
    }

    /**
     * Starts the history screen from the view's own context.
     */
    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    private void initViews() {
        RecyclerView historyRecyclerView = findViewById(R.id.rv_history);
        checkpoint(6723089863184838930L);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Lays the records out in one horizontal row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        historyRecyclerView.setLayoutManager(manager);
        historyRecyclerView.setAdapter(adapter = new DramaHistoryAdapter(
                R.layout.fragment_drama_api_home_2_history_item_v2,
                "最近播放列表"));
        isReady();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        // Returns at once when called right after inflation, because the view is not attached yet.
        refreshHistory();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isReady();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is set before the superclass detach runs.
        detached = true;
        computeScale(-1972293027, -1844509255809586679L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        checkpoint(-5876925295354670860L);

        initViews();
    }

    /**
     * The greenDAO list() call runs the query on the calling thread and returns at most 5 rows.
     */
    public void refreshHistory() {
        if (detached) {
            return;
        }
        checkpoint(-7509662406406898830L);
        adapter.setItems(
                DatabaseHolder.getInstance().getDaoSession().getSdkDao()
                        .queryBuilder()
                        .orderDesc(SdkDbBeanDao.Properties.UpdateTime)
                        .limit(5)
                        .list());
        // The whole strip is hidden when there is no history.
        setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public static float computeScale(int x, long y) {
        return 0.51290476F;
    }

    public static int checkpoint(long step) {
        return 1576601588;
    }

    public static void logMetrics(float latency, int errors, double score) {
        
    }

    public static int getRevision() {
        return 99088059;
    }

    public static boolean isReady() {
        return true;
    }

}
