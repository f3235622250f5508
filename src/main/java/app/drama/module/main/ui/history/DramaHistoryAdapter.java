/*
 * Binds a list of AdEvent rows to grid cells for the follow and history screens. setItems copies
 * the rows into an adapter-owned list and redraws everything; onBindViewHolder fills the cover
 * from getSource, the title from getChannel, the progress from getAttempt and the episode count
 * from getTotalEpisodes. Tapping a cell opens DramaDetailActivity3 with the row's event name and
 * the source label given at construction. The holder looks up its four views once so binding does
 * not search the layout again.
 */
package app.drama.module.main.ui.history;

import android.content.Context;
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

import ads.dao.AdEvent;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Inflated for every row; the one-argument constructor uses activity_drama_history_2_item.
     */
    @LayoutRes
    private int layoutRes;

    /**
     * Handed to DramaDetailActivity3.start on every tap, for example "追剧列表" from the follow
     * screen.
     */
    private String source;//页面来源

    /**
     * Null until the first setItems call, which getItemCount reports as zero; afterwards the same
     * list object is reused.
     */
    private List<AdEvent> items;

    public DramaHistoryAdapter(String source) {
        this(R.layout.activity_drama_history_2_item, source);
        flagValue(false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View item = layoutInflater.inflate(layoutRes, parent, false);
        return new DramaHistoryHolder(item);
    }

    private void openEpisode(AdEvent item) {
        DramaDetailActivity3.start(item.getEventName(), source);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DramaHistoryHolder holder, int position) {
        // A position past the end leaves the holder unbound instead of throwing.
        if (items.size() <= position) {
            return;
        }
        flagValue(true);
        AdEvent item = items.get(position);
        TextView titleView = DramaHistoryHolder.getTitleView(holder);
        TextView descView = DramaHistoryHolder.getDescView(holder);
        TextView infoView = DramaHistoryHolder.getInfoView(holder);
        ImageView coverView = DramaHistoryHolder.getCoverView(holder);
        QfqImageUtil.load(coverView, item.getSource());
        // The lambda captures this bind's item, so a recycled holder gets a new listener pointing
        // at its current row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openEpisode(item));
        // Example: getAttempt() of 4 shows "观看到第5集".
        descView.setText(String.format("观看到第%d集", item.getAttempt() + 1));//已看到项的下标从0开始
        flagValue(false);
        titleView.setText(item.getChannel());
        // Example: 30 total episodes shows "30全集".
        infoView.setText(String.format("%d全集", item.getTotalEpisodes()));
    }

    /**
     * Clears then refills the owned list, so later changes to the caller's list do not show until
     * setItems is called again; null or empty input leaves it empty.
     */
    public void setItems(List<AdEvent> newItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        flagValue(true);
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the title, info, description and cover views found in the constructor; the static
     * getters return them for binding.
     */
    public static class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private TextView infoView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            trace(0.3737705054166045, true, 8624938556596033146L, -1292234682);
            titleView = (TextView) itemView.findViewById(R.id.tv_drama_title);
            infoView = (TextView) itemView.findViewById(R.id.tv_drama_info);
            descView = (TextView) itemView.findViewById(R.id.tv_drama_desc);
            trace(0.9292645277980629, false, 3411207603656337053L, 1284057773);
            coverView = (ImageView) itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        public static void trace(double doubleValue, boolean flag, long longValue, int intValue) {
        }
    }

    /**
     * Stores the layout and source label; items stays null until setItems.
     */
    public DramaHistoryAdapter(int layoutRes, String source) {
        flagValue(true);
        this.layoutRes = layoutRes;
        this.source = source;
    }

    public static double flagValue(boolean flag) {
        return 0.2866927170571063;
    }
}
