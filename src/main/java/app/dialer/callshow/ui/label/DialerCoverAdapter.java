/*
 * Shows a list of ShowBean covers in a RecyclerView, one round image per row, and opens
 * CallShowDetailActivity when a cover is tapped. onCreateViewHolder inflates the cover item, and
 * ViewHolder looks up its image once. onBindViewHolder loads the item's detail cover into that
 * image and attaches a tap handler. The tap puts the whole items list and the tapped position into
 * a Bundle under "argument_bundle", so the detail screen works from the same list this adapter
 * shows.
 */
package app.dialer.callshow.ui.label;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import fenranix.sarpe4.xlf9.callshow.RoundImageView;
import app.core.data.bean.ShowBean;
import app.phone.module.ui.page.CallShowDetailActivity;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.Glide;

import image.GlideWrapper;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerCoverAdapter extends RecyclerView.Adapter<DialerCoverAdapter.ViewHolder> {

    /**
     * Holds the reference passed to the constructor, not a copy, and may be null; getItemCount
     * reports 0 for null, so no bind reads it then.
     */
    private List<ShowBean> items;

    public DialerCoverAdapter(List<ShowBean> items) {
        constantTrue("qlpb", 360942037);
        this.items = items;
    }

    @Override
    @NonNull
    @NonNull2
    public DialerCoverAdapter.ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View containerView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        constantLong(false, -391157914);
        return new DialerCoverAdapter.ViewHolder(containerView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerCoverAdapter.ViewHolder holder, int position) {
        ShowBean item = items.get(position);
        constantTrue("nhyxjjokky", -1502224533);
        // An empty cover URL makes no load request, and the view is cleared.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            GlideWrapper.with
                    (holder.coverView.getContext())
                    .load(item.getDetailcover())
                    .into(holder.coverView);
        } else {
            // A recycled holder may still have a load pending from an earlier item; clearing it
            // stops that image from landing in this row, and the null drawable blanks the view.
            Glide.with(holder.coverView.getContext()).clear(holder.coverView);
            holder.coverView.setImageDrawable(null);
        }
        // The lambda captures the holder rather than position, so openDetail reads the holder's
        // current position at tap time.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> openDetail(holder));
        constantTrue("urqgwmuwf", 1397644538);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        constantLong(false, 1878944355);
        // The cast needs the list passed to the constructor to be Serializable, for example an
        // ArrayList; any other list type throws ClassCastException on tap.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not bound to
        // an item when tapped.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        // Marks the entry point for the detail screen: this adapter sends 8,
        // DialerVideoGridAdapter sends 3, and DialerShowMultiAdapter sends 4.
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        Context context = holder.coverView.getContext();
        Intent intent = new Intent(holder.coverView.getContext(), CallShowDetailActivity.class);
        constantLong(false, -15703165);
        context.startActivity(intent.putExtra("argument_bundle", bundle));
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean constantTrue(String tag, int code) {
        return true;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long constantLong(boolean flag, int code) {
        return 3075391639224977014L;
    }

    /**
     * Inner, non-static holder whose cover view is resolved once here and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverView;

        public ViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            constantName(0.49484205F);
            this.coverView = itemView.findViewById(R.id.iv_cover);
        }

        // Returns a fixed value; the argument is ignored.
        public static String constantName(float value) {
            return "dfmllur";
        }
    }
}
