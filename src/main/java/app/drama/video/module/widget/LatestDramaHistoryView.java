/*
 * Shows a hidden-by-default overlay that offers to resume the most recently updated watch record
 * for a given source type. showHistory runs only when the shared repository holds a pending flag,
 * which it clears first. It then reads the newest cache entry, fills the cover, title and episode
 * text, and wires the resume button to that record. Both the resume and close buttons hide the
 * view again.
 */
package app.drama.video.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.huanhuanwatch.R;

import app.drama.data.local.db.dao.DramaHistoryDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.ellatia.EllatiaRepository;

import database.DatabaseHolder;

import bean.CacheBean;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 最新短剧观看记录悬浮弹窗（v2 样式）。
 */
public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Hands the record's source and compilation id to the repository with a fixed origin label,
     * then hides the overlay so it is not offered twice.
     */
    private void onContinueClick(CacheBean record) {
        EllatiaRepository repo = EllatiaRepository.getInstance();
        repo.dispatchSource(record.getSource(), record.getCompilationsId(), "历史播放悬浮弹窗");
        setVisibility(GONE);
    }

    private void onCloseClick() {
        // Records a close event before hiding; no repository state changes, so the pending flag
        // stays as showHistory left it.
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        setVisibility(GONE);
    }

    private void setTextById(@IdRes int id, CharSequence text) {
        // A missing id in the inflated layout is tolerated: the text is skipped instead of
        // throwing.
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is inflated into this view itself, so every findViewById call here searches
        // its children.
        FrameLayout.inflate(context, R.layout.view_latest_drama_history_v2, this);
        // Stays hidden until showHistory finds a record to display.
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClick);
    }

    /**
     * 若有待展示标记，则按来源类型查询最新一条观看记录，有则展示弹窗，无则不显示
     * @param sourceType 来源类型 int 值
     */
    public void showHistory(int sourceType) {
        boolean hasPending = EllatiaRepository.getInstance().getHasPending();
        if (!hasPending) {
            return;
        }
        // The flag is cleared before the query, so an empty result still uses up this one showing.
        EllatiaRepository.getInstance().setHasPending(false);
        setVisibility(GONE);
        QueryBuilder<CacheBean> builder = DatabaseHolder.getInstance().getDaoSession().getCacheDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.SourceType.eq(sourceType))
                .orderDesc(DramaHistoryDao.Properties.UpdateTime);
        // Only the newest row by UpdateTime is fetched; an empty result leaves the view hidden.
        List<CacheBean> list = builder.limit(1).list();
        if (list == null || list.isEmpty()) {
            return;
        }
        CacheBean record = list.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), record.getCoverImgUrl());
        setTextById(R.id.tv_drama_title, record.getTitle());
        setTextById(R.id.tv_drama_desc,
                String.format("上次观看到第%d集", record.getWatchEpisodeNum() + 1));
        // The listener is rebound on every showing, so the lambda captures the current record
        // rather than one from an earlier showing.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onContinueClick(record));
        setVisibility(VISIBLE);
    }

}
