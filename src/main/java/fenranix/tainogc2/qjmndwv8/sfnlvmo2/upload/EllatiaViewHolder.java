/*
 * Holds the id, title and total text views of one list row, found once when the holder is created
 * so the adapters from createAdapter can bind rows without looking them up again.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import annotations.NonNull2;

public class EllatiaViewHolder extends RecyclerView.ViewHolder {
    public EllatiaViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);
        idView = itemView.findViewById(R.id.tv_drama_id);
        titleView = itemView.findViewById(R.id.tv_drama_title);
        totalView = itemView.findViewById(R.id.tv_drama_total);
    }

    public TextView idView;
    public TextView titleView;
    public TextView totalView;
}
