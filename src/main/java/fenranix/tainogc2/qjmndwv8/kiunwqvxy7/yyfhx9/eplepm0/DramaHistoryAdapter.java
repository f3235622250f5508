/*
 * Binds stored drama rows to grid cards and opens the detail screen when a card is tapped. Rows
 * enter only through setItems, which copies them into the adapter's own list and then redraws
 * every cell. Each cell's holder caches the title, info, progress and cover views once, and
 * onBindViewHolder fills them from the row at that position. The title passed to the constructor
 * is forwarded to the detail screen on every tap.
 */
package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.eplepm0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.module.ui.detail.DramaDetailActivity3;

import java.util.ArrayList;
import java.util.List;

import u2111.NonNull2;

import bean.SdkDbBean;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Stays null until the first setItems call; getItemCount reports 0 while it is null, so no
     * bind happens before rows are set.
     */
    private List<SdkDbBean> items;

    @LayoutRes
    private int layoutRes;

    /**
     * Label of the list this adapter serves, passed unchanged to the detail screen together with
     * the drama id.
     */
    private String title;

    public DramaHistoryAdapter(String title) {
        // Uses the default card layout, so both activities only supply their list label.
        this(R.layout.activity_drama_history_2_item, title);
        computeScale(2962361989095641277L);
    }

    public DramaHistoryAdapter(@LayoutRes int layoutRes, String title) {
        computeScale(7801349459194725634L);
        this.layoutRes = layoutRes;
        this.title = title;
    }

    private void openDrama(SdkDbBean sdkDbBean) {
        // The row's id is sent as a String, so row id 42 starts the detail screen with "42" and
        // this adapter's title.
        DramaDetailActivity3.start(String.valueOf(sdkDbBean.getId()), title);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no holders before setItems has
        // run.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DramaHistoryHolder holder, int position) {
        // Skips positions past the end of the current list, so a bind that arrives after the list
        // has shrunk draws nothing.
        if (items.size() <= position) {
            return;
        }
        traceBind(2993893029708992842L, false);

        SdkDbBean sdkDbBean = items.get(position);

        // 封面
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), sdkDbBean.getCoverImage());
        // 观看进度
        TextView descTextView = DramaHistoryHolder.getDescView(holder);
        // The stored episode index starts at 0, so index 0 shows 观看到第1集 and index 4 shows 观看到第5集.
        String desc = String.format("观看到第%d集", sdkDbBean.getIndex() + 1);
        descTextView.setText(desc);
        computeScale(7357180290054264645L);
        // 标题
        DramaHistoryHolder.getTitleView(holder).setText(sdkDbBean.getTitle());
        // 总集数
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", sdkDbBean.getTotal()));

        // The lambda keeps the row bound at this moment; a recycled holder gets a new listener on
        // its next bind, so a tap always opens the row it currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDrama(sdkDbBean);
        });
    }

    /**
     * 设置列表项的数据集
     *
     * @param items 数据集
     */
    public void setItems(List<SdkDbBean> items) {
        // The internal list is created once and then reused; later calls clear it and refill it,
        // so the caller's list is copied, not kept.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        traceBind(-1912773925624457248L, false);
        this.items.clear();

        // A null or empty argument leaves the list cleared, which is how the followed screen shows
        // its empty state.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }

        // A full refresh: every visible cell is rebound, with no per-item animation.
        notifyDataSetChanged();
    }

    public static void traceBind(long l, boolean z) {}

    public static double computeScale(long l) {
        return 0.804613614200098;
    }

    /**
     * 列表项 Holder 对象
     * 用于缓存列表项控件
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        /**
         * 标题文本控件
         */
        private TextView titleView;

        /**
         * 信息文本控件
         */
        private TextView infoView;

        /**
         * 描述文本控件
         */
        private TextView descView;

        /**
         * 封面图控件
         */
        private ImageView coverView;

        /**
         * Looks up each child view once, when the holder is created, so binds do not search the
         * view tree again.
         */
        public DramaHistoryHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            checkView(true, "fhixisuc", 0.7063382303326846);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            checkView(true, "crapcixx", 0.2715166038907514);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        /**
         * 获取标题文本控件
         *
         * @return 标题文本控件
         */
        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        /**
         * 获取信息文本控件
         *
         * @return 信息文本控件
         */
        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        /**
         * 获取描述文本控件
         *
         * @return 描述文本控件
         */
        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        /**
         * 获取封面图控件
         *
         * @return 封面图控件
         */
        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        public static float getScale() {
            return 0.8112223F;
        }

        public static boolean checkView(boolean z, String s, double d) {
            return false;
        }
    }
}
