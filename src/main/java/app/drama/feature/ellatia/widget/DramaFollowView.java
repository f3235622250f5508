/*
 * bind stores a CacheBean whose follow status drives the label and the top icon. A click runs
 * toggle, which asks EllatiaRepository to flip the follow state. Only on success does it write the
 * new status into that same record, refresh the icon and show a toast. It then sends a navigation
 * statistic when enabled and posts a BingeWatchEvent. Until bind is called, the view shows the
 * unfollowed state and clicks do nothing.
 */
package app.drama.feature.ellatia.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenvovia.huanhuanwatch.R;

import org.greenrobot.eventbus.EventBus;

import app.ellatia.EllatiaRepository;
import bean.CacheBean;
import event.BingeWatchEvent;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The follow ("binge-watch") button of a detail screen. A tap follows or unfollows the bound
 * drama on the server; on success the record's status changes and every list hears of it
 * through a BingeWatchEvent.
 */
public class DramaFollowView extends AppCompatTextView {

    /**
     * The caller's object itself: toggle changes its status in place, so the caller's reference
     * sees the new value.
     */
    private CacheBean record;
    private boolean sendStatistics4Detail;

    public DramaFollowView(Context context) {
        this(context, null);
    }

    public DramaFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        QfqFunctionUtil.setClickEvent(this, this::toggle);
        updateIcon();
    }

    public void setSendStatistics4Detail(boolean send) {
        sendStatistics4Detail = send;
    }

    public void bind(Activity activity, CacheBean watchRecord) {
        record = watchRecord;
        updateIcon();
    }

    public boolean isFollowed() {
        // Only status 1 counts as followed; a missing record reads as 0.
        return getFollowStatus() == 1;
    }

    public int getFollowStatus() {
        return record == null ? 0 : record.getFollowStatus();
    }

    public void showFollowTips() {
        Toast.makeText(getContext(), "喜欢就追剧吧，更新不错过", Toast.LENGTH_SHORT).show();
    }

    private void toggle() {
        if (record == null) {
            return;
        }
        // The target state is fixed before the request and captured by the callback, so success
        // applies exactly what was asked.
        boolean follow = !isFollowed();
        EllatiaRepository.getInstance().requestBingeWatch(record.getDramaId(), follow, success -> {
            if (!success) {
                Toast.makeText(getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // 1 marks followed and 0 unfollowed, matching isFollowed.
            record.setStatus(follow ? 1 : 0);
            updateIcon();
            Toast.makeText(getContext(), follow ? "已添加至追剧，可前往【首页-追剧】查看" : "已取消追剧", Toast.LENGTH_SHORT).show();
            if (sendStatistics4Detail) {
                QfqStatistics.create("navigation_function").params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching").send();
            }
            EventBus.getDefault().post(new BingeWatchEvent(record.getSourceCode(), record.getDramaId(), follow));
        });
    }

    private void updateIcon() {
        setText(isFollowed() ? "已追剧" : "追剧");
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                isFollowed() ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        if (drawable != null) {
            // setCompoundDrawables needs explicit bounds, here the drawable's minimum size; a
            // missing drawable leaves the previous icon in place.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, drawable, null, null);
        }
    }
}
