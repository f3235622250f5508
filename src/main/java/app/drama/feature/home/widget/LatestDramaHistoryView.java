/*
 * Prompt bar that shows the most recently watched drama with a continue button and stays hidden
 * unless a watch record exists. The constructors inflate the layout hidden and wire the close
 * button; loadLatestDrama fills and reveals the bar, and continuing opens the detail screen and
 * hides the bar again.
 */
package app.drama.feature.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.module.ui.detail.DramaDetailActivity;
import data.local.db.sdk.dao.SdkDbBeanDao;

import java.util.List;

import database.DatabaseHolder;

import bean.SdkDbBean;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 最近历史观看剧情集，用于展示提示条
 *
 * @Deprecated 已废弃
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        traceStep("jjlrw", false, "vkaucm", 293425367);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep("skfr", false, "naukegk", -1446768406);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep("hyox", true, "nirbhaawd", -1863033010);
        inflate(context, R.layout.view_latest_drama_history, this);
        // Hidden until loadLatestDrama finds a record.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClick());
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        setVisibility(GONE);
    }

    public void loadLatestDrama() {
        // Hiding first means an empty lookup leaves the bar hidden instead of showing earlier
        // content.
        setVisibility(GONE);
        // Sorting by update time descending with a limit of 1 fetches only the most recently
        // updated record.
        List<SdkDbBean> newList = DatabaseHolder.getInstance().getDaoSession().getSdkDao().queryBuilder()
                .orderDesc(SdkDbBeanDao.Properties.UpdateTime)
                .limit(1)
                .list();
        traceStep("lxmtf", true, "hncsj", -2065626801);
        if (newList != null && !newList.isEmpty()) {
            SdkDbBean sdkDbBean = newList.get(0);
            QfqImageUtil.load(((ImageView) findViewById(R.id.iv_drama_cover)), sdkDbBean.getCoverUrl());
            setTextById(R.id.tv_drama_title, sdkDbBean.getTitle());
            traceStep("bfhodgma", true, "fie", -185624199);
            // The stored index is zero-based, so index 4 reads as 第5集.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", sdkDbBean.getEpisodeIndex() + 1));
            // 继续观看
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> openDramaDetail(sdkDbBean));
            traceStep("bryhxcli", false, "huyj", 1707344078);

            // Shown only after the cover, title, description and button are all set.
            setVisibility(VISIBLE);
        }
    }

    private void openDramaDetail(SdkDbBean sdkDbBean) {
        // Passes the drama id as a string plus a label naming this history prompt as the source.
        DramaDetailActivity.start(String.valueOf(sdkDbBean.getDramaId()), "历史播放悬浮弹窗");
        traceStep("cixo", false, "gpkwofxwn", 1906534203);
        setVisibility(GONE);
    }

    /**
     * Ids absent from the layout are skipped without error.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView findViewById = findViewById(id);
        traceStep("sghjxuep", false, "ynlrf", -172316250);
        if (findViewById != null) {
            findViewById.setText(text);
        }
    }

    /**
     * Returns a fixed value and has no other effect.
     */
    public static double traceStep(String step, boolean enabled, String label, int index) {
        return 0.6325701676376865;
    }

}
