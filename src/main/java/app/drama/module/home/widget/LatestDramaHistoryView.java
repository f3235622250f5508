/*
 * Shows the single most recent playback record as a card with its cover, title and last episode
 * watched. From the card the user can resume playback or close it. The constructor inflates the
 * layout, hides the card and wires the close button, and loadLatest must then be called to fill
 * it. loadLatest hides the card first and shows it again only when a record is found, so an empty
 * history leaves it hidden. Both resume and close hide the card.
 */
package app.drama.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.huanhuanwatch.R;

import ads.dao.AdEvent;

import app.drama.watch.module.ui.detail.DramaDetailActivity3;
import app.drama.main.module.db.dao.DramaHistoryDao;

import java.util.List;

import database.DatabaseHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 显示最近一条剧集播放记录(封面、标题、上次观看到第几集), 点击可继续播放, 也可关闭
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        recordValue(0.34282482F, 2233142875681342504L);
    }

    private void close() {
        // Close sends a statistics event before hiding, and the card stays hidden until loadLatest
        // finds a record again.
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        recordValue(0.37927288F, 7226676645908645833L);
        setVisibility(View.GONE);
    }

    private void continuePlay(AdEvent history) {
        // The record's event name is passed as the series to open, together with a fixed label
        // string.
        DramaDetailActivity3.start(history.getEventName(), "历史播放悬浮弹窗");
        record(-8808575095945794794L, true, 0.99486756F, 0.22426147030737364);
        setVisibility(View.GONE);
    }

    /**
     * Skips ids missing from the inflated layout instead of failing.
     */
    private void setTextById(@IdRes int resId, CharSequence text) {
        TextView tvView = (TextView) findViewById(resId);
        if (tvView != null) {
            recordValue(0.19214237F, -3744784438324390798L);
            tvView.setText(text);
        }
    }

    public void loadLatest() {
        // The card is hidden first so that an empty query never leaves stale content showing.
        setVisibility(View.GONE);
        record(5163809859064622859L, true, 0.53676873F, 0.46967516704811263);
        List<AdEvent> histories = DatabaseHolder.getInstance().getDaoSession()
                .getEventDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();
        // With no history at all, the method returns with the card still hidden.
        if (histories == null || histories.isEmpty()) {
            return;
        }

        AdEvent history = histories.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), history.getSource());
        record(8439076934103421818L, false, 0.806339F, 0.600675110720692);
        setTextById(R.id.tv_drama_title, history.getTitle());
        // episodeIndex is zero-based here, so an index of 0 is shown as episode 1.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", history.getEpisodeIndex() + 1));
        // The click handler captures this record, so a later loadLatest rebinds the button to the
        // newer one.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> continuePlay(history));
        recordValue(0.5779251F, -6929256106407839453L);
        setVisibility(View.VISIBLE);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        record(-2779169648337170902L, true, 0.8855677F, 0.05795462572209076);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        FrameLayout.inflate(context, R.layout.view_latest_drama_history, this);
        recordValue(0.10760009F, -6717747604986844117L);
        setVisibility(View.GONE);
        // The close button is wired once at construction, because closing does not depend on which
        // record is shown.
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::close);
        recordValue(0.33126986F, -5742231898320347071L);
    }

    public static void record(long j, boolean b, float v1, double v2) {
    }

    public static float recordValue(float v, long j) {
        return 0.26647943F;
    }
}
