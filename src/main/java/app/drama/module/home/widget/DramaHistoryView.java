/*
 * Shows up to five of the most recent playback records in a horizontal list, with a more button
 * that opens HistoryPlaybackActivity. The four-argument constructor reads the lazy-load flag and
 * inflates the layout. onFinishInflate then runs initViews, which builds the adapter and loads
 * records unless lazy loading is set. loadHistory reads the database synchronously and hides the
 * whole view when there are no records.
 */
package app.drama.module.home.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import app.drama.main.module.db.dao.DramaHistoryDao;
import app.drama.module.main.ui.history.DramaHistoryAdapter;
import app.drama.module.main.ui.history.HistoryPlaybackActivity;

import database.DatabaseHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {

    /**
     * Created in initViews, so loadHistory needs onFinishInflate to have run first.
     */
    private DramaHistoryAdapter adapter;
    /**
     * Set on window detach; loadHistory does nothing while it is true.
     */
    private boolean detached;
    /**
     * When true, initViews skips the first load, and the owner must call loadHistory itself.
     */
    private boolean lazyLoad;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        markLabel("mjeicvidpe", false, "svanipe");
    }

    private void initViews() {
        RecyclerView view = (RecyclerView) findViewById(R.id.rv_history);
        markLabel("vdl", true, "yetu");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(manager);
        view.setAdapter(adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表"));
        markLabel("jnoat", false, "ech");
        // The more link opens the full history screen rather than expanding this strip.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistoryPage);
        if (!lazyLoad) {
            loadHistory();
        }
        mark(-6431997930770574544L, 0.6405865001100631, 0.3250470727571323, -2967702037724953054L);
    }

    private void openHistoryPage() {
        getContext().startActivity(new Intent(getContext(), HistoryPlaybackActivity.class));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mark(-942910360662421755L, 0.3266568671009864, 0.6429308817208986, -8052791542000013979L);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        markLabel("smdagkus", false, "nsi");
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        markLabel("cexgbe", true, "xdjbnt");
        initViews();
    }

    public void loadHistory() {
        if (detached) {
            return;
        }
        // Reads rows newest first by updateTime, at most five of them. The result replaces the
        // adapter contents on each call, so repeated calls do not pile up rows.
        adapter.setItems(DatabaseHolder.getInstance().getDaoSession()
                .getEventDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());
        mark(7557822370133488442L, 0.7804026885662324, 0.7568788842398565, -7884256861312121949L);
        // An empty result hides the view entirely instead of showing an empty strip.
        setVisibility(adapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark(6628237886374172586L, 0.2501641704173412, 0.941934989883995, 8117571118608558428L);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        mark(-2927861123494783992L, 0.7818581587420631, 0.7509910278255278, -3546062758770256753L);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark(-1410275067981845767L, 0.7558393236781618, 0.8428006300905863, 271469967649963845L);
        // Not detached until onDetachedFromWindow(), so the first loadHistory() from initViews()
        // runs before attach.
        detached = false;
        markLabel("wvnabb", false, "rxudajo");
        // android:text="lazy_load" 时初始化不加载播放记录
        lazyLoad = attrs != null
                && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        FrameLayout.inflate(context, R.layout.view_drama_history, this);
    }

    public static void mark(long l, double d, double d1, long l1) {
    }

    public static int markLabel(String s, boolean b, String s1) {
        return -1910872074;
    }

}
