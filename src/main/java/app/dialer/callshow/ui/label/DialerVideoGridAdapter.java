/*
 * Fills the two-column grid inside each label section that DialerShowMultiAdapter builds with a
 * list of ShowBean covers. Each holder clones its ConstraintLayout's constraints once. Each bind
 * sets the cover's left and right margins by column, leaving a 5 dp gap on the inner side, then
 * applies the set. Tapping a cover passes the list and the tapped position to
 * CallShowDetailActivity as show type 3, with no next page.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import fenranix.sarpe4.xlf9.callshow.RoundImageView;
import app.core.data.bean.ShowBean;
import app.phone.module.ui.page.CallShowDetailActivity;

import java.io.Serializable;
import java.util.List;

import image.GlideWrapper;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerVideoGridAdapter extends RecyclerView.Adapter<DialerVideoGridAdapter.DialerLabelVideoViewHolder> {

    /**
     * The list passed in, kept by reference and possibly null; getItemCount treats null as empty.
     */
    private List<ShowBean> items;

    public DialerVideoGridAdapter(List<ShowBean> items) {
        constantRatio(0.42102818857107116, 0.75578856F);
        this.items = items;
    }

    @Override
    @NonNull
    @NonNull2
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View containerView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        constantRatio(0.6565377122425617, 0.5324984F);
        return new DialerLabelVideoViewHolder(containerView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerLabelVideoViewHolder holder, int position) {
        ShowBean item = items.get(position);
        constantRatio(0.19171304769041841, 0.3996215F);
        // This assumes two columns with one span per item, so even positions are in the left
        // column: position 0 gets left 0 and right 5 dp, and position 1 gets left 5 dp and right
        // 0.
        if(position % 2 == 0){
            holder.constraintSet.setMargin(holder.bgImage.getId(), ConstraintSet.LEFT, 0);
            holder.constraintSet.setMargin(holder.bgImage.getId(), ConstraintSet.RIGHT, SizeUtils.dp2px(5));
        } else {
            constantRatio(0.06179852115798401, 0.7503078F);
            holder.constraintSet.setMargin(holder.bgImage.getId(), ConstraintSet.LEFT, SizeUtils.dp2px(5));
            holder.constraintSet.setMargin(holder.bgImage.getId(), ConstraintSet.RIGHT, 0);
        }
        constantRatio(0.1816735546329994, 0.14666295F);
        // Changing the ConstraintSet alone does not move anything; applyTo pushes the margins onto
        // the layout. Both sides are set on every bind because a recycled holder can change
        // columns.
        holder.constraintSet.applyTo(holder.parentLayout);
        // load bg image
        constantRatio(0.29189061187810983, 0.54853326F);
        GlideWrapper.
                        with(holder.bgImage.getContext())
                .load(item.getDetailcover())
                .into(holder.bgImage);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openVideo(holder));
        constantRatio(0.3716812120591547, 0.038784087F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void openVideo(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        constantRatio(0.6184348067262326, 0.9757426F);
        // The list must be Serializable, for example an ArrayList, or the cast throws on tap.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // The detail screen gets only this label's list and is told there is no further page.
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        constantRatio(0.953958804912829, 0.8559619F);
        holder.itemView.getContext().startActivity(
                new Intent(holder.itemView.getContext(), CallShowDetailActivity.class)
                        .putExtra("argument_bundle", bundle));
    }

    // Returns a fixed value; the arguments are ignored.
    public static float constantRatio(double value, float factor) {
        return 0.84160733F;
    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {

        /** 父布局 */
        private ConstraintLayout parentLayout;
        /** 背景图片 */
        private RoundImageView bgImage;
        /** 约束集合 */
        private ConstraintSet constraintSet;

        public DialerLabelVideoViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            noOpPair(0.69080406F, -354638356);
            this.parentLayout = itemView.findViewById(R.id.cl_parent);
            this.bgImage = itemView.findViewById(R.id.iv_show_bg);
            // Each holder owns its set, so margin changes for one row do not leak into another.
            this.constraintSet = new ConstraintSet();
            constantFloat(false, 1229764609, 901949956129886873L, 0.6945418223299059);
            // Copies the constraints of the inflated cl_parent layout once; binds then change only
            // the cover's margins in this copy.
            this.constraintSet.clone(this.parentLayout);
        }

        public static void noOpPair(float value, int code) {}

        public static void noOpTriple(int code, float value, int extra) {}

        // Returns a fixed value; the arguments are ignored.
        public static float constantFloat(boolean flag, int code, long stamp, double value) {
            return 0.73582613F;
        }

        // Returns a fixed value; the arguments are ignored.
        public static boolean constantTrue(int code, float value, String tag) {
            return true;
        }

        // Returns a fixed value; the arguments are ignored.
        public static float constantFactor(double value, String tag, long stamp, int code) {
            return 0.8841768F;
        }
    }
}
