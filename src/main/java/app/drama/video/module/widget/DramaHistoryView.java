/*
 * Shows a horizontal strip of the five most recently updated history entries, either filtered by
 * one source type or taken from all sources. refresh runs the database query, fills the adapter
 * and hides the whole view when the result is empty. It does nothing while the view is detached. A
 * global activity callback sets playerActive when a drama detail activity is created, and the
 * observer from bindLifecycle turns that flag into a single refresh on the next ON_RESUME. The
 * callback and the observer are added on attach and removed on detach.
 */
package app.drama.video.module.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenvovia.huanhuanwatch.R;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.data.local.db.dao.DramaHistoryDao;
import app.drama.feature.ellatia.ui.detail.BaseDramaDetailActivity;
import com.video.app.drama.ui.history.DramaHistoryAdapter;
import com.video.app.drama.ui.history.DramaHistoryActivity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import database.DatabaseHolder;

import bean.CacheBean;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Title: app.drama.video.module.widget.DramaHistoryView
 * <p>
 * Description: 首页历史播放列表
 */

public class DramaHistoryView extends FrameLayout {

    private int sourceType;
    private DramaHistoryAdapter adapter;
    /**
     * Starts true and becomes false only on attach, so refresh calls made earlier are ignored.
     */
    private boolean detached;
    private Lifecycle lifecycle;
    private LifecycleObserver lifecycleObserver;
    private com.blankj.utilcode.util.Utils.ActivityLifecycleCallbacks activityCallbacks;
    /**
     * Cleared on detach and by the resume observer, so each player launch causes one reload at
     * most.
     */
    public boolean playerActive;//播放页面被打开过，返回时需刷新

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Marks the view as detached until the window attaches it.
        detached = true;
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        if (activityCallbacks != null) {
            ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        // Dropping the flag here stops a stale refresh when the view is attached again.
        playerActive = false;
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Building the list here ensures adapter exists before refresh uses it.
        setupList();
    }

    private void setupList() {
        RecyclerView list = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        list.setAdapter(adapter);
        adapter.setTitle("最近播放列表");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);

        // Registered globally once inflation finishes. Any drama detail player created while the
        // view is alive marks the list stale, so the next ON_RESUME reloads it.
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new com.blankj.utilcode.util.Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity) {
                super.onActivityCreated(activity);
                if (activity instanceof BaseDramaDetailActivity) {
                    playerActive = true;
                }
            }
        });
    }

    public void setSourceType(DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        // If the view is not attached yet, refresh returns without storing the type, so the call
        // has no effect.
        refresh(sourceTypeEnum.getType());
    }

    /**
     * Replaces any earlier observer; a null owner just unbinds. The new observer is added at once
     * and again on each attach.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    if (playerActive) {
                        playerActive = false;
                        refresh(sourceType);
                    }
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Stores the type only when the view is attached, so the resume refresh and the more button
     * reuse the last type that actually loaded.
     */
    public void refresh(int sourceType) {
        if (detached) {
            return;
        }
        this.sourceType = sourceType;

        QueryBuilder<CacheBean> queryBuilder = DatabaseHolder.getInstance().getDaoSession().getCacheDao().queryBuilder();
        // The ALL type skips the source filter and queries every source.
        if (sourceType != DramaSourceTypes.SourceTypeEnum.ALL.getType()) {
            queryBuilder.where(DramaHistoryDao.Properties.SourceType.eq(sourceType));
        }
        List<CacheBean> list = queryBuilder.orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(5).list();
        adapter.setItems(list);
        // When the query returns no rows, the view hides itself.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    private void openHistory() {
        DramaHistoryActivity.start(getContext(), sourceType);
    }

}
