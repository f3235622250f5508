/*
 * Binds cached history records to grid cells showing cover, progress, title and episode count, and
 * opens the drama through EllatiaRepository when a cell is tapped. The list stays empty until
 * setItems fills it. The title set through setTitle is forwarded with every click, so it should be
 * set before cells can be tapped.
 */
package com.video.app.drama.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.ellatia.EllatiaRepository;

import annotations.NonNull2;

import bean.CacheBean;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    /**
     * Null until the first setItems call; getItemCount treats null as zero items.
     */
    private List<CacheBean> items;
    private String title;
    @LayoutRes
    private int layoutRes;

    /**
     * Allows a different item layout, which must still contain the four view ids the holder looks
     * up.
     */
    public DramaHistoryAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public DramaHistoryAdapter() {
        this.layoutRes = R.layout.activity_drama_history_2_item;
    }

    @NonNull
    @NonNull2
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent , false));
    }

    private void onItemClick(CacheBean item){
        // Sends the record's source type and drama id with the adapter title, which is null if
        // setTitle was never called.
        EllatiaRepository.getInstance().dispatchSource(item.getSourceType(), item.getDramaId(), title);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DramaHistoryHolder holder, int position) {
        // Skips binding when position is past the end, so the cell keeps whatever content it last
        // showed.
        if(items.size() <= position){
            return;
        }
        CacheBean item = items.get(position);
        QfqImageUtil.load(holder.coverView, item.getCoverImgUrl());
        // The stored episode number is zero-based: 0 shows as episode 1, 4 as episode 5.
        holder.descView.setText(String.format("观看到第%d集", item.getWatchEpisodeNum() + 1));
        holder.titleView.setText(item.getTitle());
        holder.infoView.setText(String.format("%d全集", item.getTotalOfEpisodes()));
        // The lambda captures the item for this bind, and rebinding the cell replaces the click
        // handler.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CacheBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // The given elements are copied into the adapter's own list, so later changes to the
        // caller's list are not seen; null or empty input just clears it.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
