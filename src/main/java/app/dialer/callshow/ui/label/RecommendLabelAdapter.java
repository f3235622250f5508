/*
 * Binds a vertical list of label groups from a search result. Each row shows the group's label
 * prefixed with "#", coloured from a three-colour cycle, above a nested two-column grid of the
 * group's items rendered by DialerVideoGridAdapter. setLabels stores the caller's list and
 * refreshes every row.
 */
package app.dialer.callshow.ui.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.core.data.bean.SearchResultData;

import java.util.List;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqStringUtil;

public class RecommendLabelAdapter extends RecyclerView.Adapter<RecommendLabelAdapter.DialerLabelViewHolder> {
    private List<SearchResultData.LabelListBean> labels;
    /**
     * Colour resource ids picked by row position modulo 3.
     */
    private int[] itemColors = {R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
    @NonNull
    @NonNull2
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        return new DialerLabelViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerLabelViewHolder holder, int position) {
        // Label colours cycle through the three entries
        int index = position % 3;
        // A null entry is skipped, so none of that row's views are updated.
        SearchResultData.LabelListBean item = labels.get(position);
        if (item != null) {
            // An empty label shows no text rather than a lone "#".
            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                holder.labelText.setText("");
            } else {
                holder.labelText.setText("#" + item.getLabel());
            }
            // Row 4 uses index 4 % 3 = 1, the second colour, and row 5 uses the third.
            holder.labelText.setTextColor(holder.itemView.getContext().getColor(itemColors[index]));
            // A new two-column layout manager and grid adapter are created on every bind, so a
            // recycled row never keeps the previous group's items.
            holder.contentList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.contentList.setAdapter(new DialerVideoGridAdapter(item.getList()));
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setLabels is called with a list, so the list stays empty before data arrives.
        return labels == null ? 0 : labels.size();
    }

    /**
     * Keeps the given reference rather than a copy and redraws all rows; passing null empties the
     * list.
     */
    public void setLabels(List<SearchResultData.LabelListBean> items) {
        this.labels = items;
        notifyDataSetChanged();
    }

    /**
     * Caches the label text and nested grid views, looked up once per inflated row.
     */
    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView contentList;
        private TextView labelText;

        public DialerLabelViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            labelText = (TextView) itemView.findViewById(R.id.tv_label);
            contentList = (RecyclerView) itemView.findViewById(R.id.rv_content);
        }
    }
}
