/*
 * Feeds a grid of series in two kinds. Ordinary entries show cover, title and episode count and
 * open the detail screen with the adapter's source id. Entries whose title starts with ks_drama_
 * use a separate layout and open the unlock screen with the number after that prefix. setItems
 * replaces the list and appendItems extends it, each followed by a full refresh.
 */
package app.video.drama.feature.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.module.ui.detail.DramaDetailActivity3;
import app.drama.module.content.ui.home.DramaUnlockActivity;

import java.util.ArrayList;
import java.util.List;

import media.model.Series;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.DramaSetViewHolder> {
    /**
     * Null until the first setItems or appendItems call. getItemCount reports 0 meanwhile, so no
     * bind touches it.
     */
    private List<Series> items;
    /**
     * Passed unchanged to every detail screen this adapter opens.
     */
    private String sourceId;

    public DramaSetAdapter(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null or empty titles count as ordinary type 0, and only the ks_drama_ prefix gives type
        // 1. Both onCreateViewHolder and onBindViewHolder switch on this value.
        String title = items.get(position).title;
        if (TextUtils.isEmpty(title) || !title.startsWith("ks_drama_")) {
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public DramaSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DramaSetViewHolder(LayoutInflater.from(parent.getContext())
                                                  .inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        } else {
            return new DramaSetViewHolder(LayoutInflater.from(parent.getContext())
                                                  .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
        }
    }

    //刷新剧集列表
    public void setItems(List<Series> seriesList) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen until the next set or append. A null seriesList makes addAll throw.
        items.addAll(seriesList);
        notifyDataSetChanged();
    }

    //加载更多剧集
    public void appendItems(List<Series> seriesList) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(seriesList);
        // Refreshes the whole list, not just the appended range.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaSetViewHolder holder, int position) {
        // Skips positions beyond the current list.
        if (items.size() <= position) return;
        if (holder.getItemViewType() == 1) {
            // Type 1 rows bind only a click handler; nothing from the series is bound to their
            // views.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openKsDrama(holder, position));
            return;
        }
        Series series = items.get(position);
        QfqImageUtil.load(holder.coverView, series.coverUrl, 0, 0,
                QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
        holder.titleView.setText(series.title);
        // The episode count is formatted as an integer followed by the 全集 suffix.
        holder.infoView.setText(String.format("%d全集", series.episodeCount));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaSet(series));
    }

    private void openKsDrama(DramaSetViewHolder holder, int position) {
        // Strips every ks_drama_ occurrence from the title and parses the rest as a Long. If the
        // rest is not numeric, Long.valueOf throws NumberFormatException. The position used is the
        // one captured at bind time.
        DramaUnlockActivity.start(holder.itemView.getContext(), Long.valueOf(items.get(position).title.replace("ks_drama_", "")));
    }

    private void openDramaSet(Series series) {
        DramaDetailActivity3.start(series.seriesId, sourceId);
    }

    public class DramaSetViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaSetViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
