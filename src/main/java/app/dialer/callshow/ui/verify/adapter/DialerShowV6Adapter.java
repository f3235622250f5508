/*
 * Shows label cards, each a cover image with a text, and a tap on a card opens LabelGroupActivity
 * for that label's id and text. setItems stores the list and redraws it. Each view holder copies
 * its layout's constraints once, when it is created. On every bind it changes only the cover's
 * aspect ratio, based on the card's position, and applies the result to the layout.
 */
package app.dialer.callshow.ui.verify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.core.data.bean.ShowLabelBean;
import app.dialer.core.ui.show.activity.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowV6Adapter extends RecyclerView.Adapter<DialerShowV6Adapter.DialerShowV6ViewHolder> {
    /**
     * A weak reference keeps the adapter from holding the Context alive. get() can return null
     * once the Context has been collected, and onItemClick passes that value on unchanged.
     */
    private WeakReference<Context> contextRef;
    private List<ShowLabelBean> items;

    public DialerShowV6Adapter(Context context) {
        this.contextRef = new WeakReference<>(context);
        track("fpxsxjkbv", 0.3234166f, 0.106306076f);
    }

    public static boolean track(String str, float f, float f2) {
        return false;
    }

    /**
     * Passes the label's id and text, plus the constant 10, to LabelGroupActivity.start.
     */
    private void onItemClick(ShowLabelBean showLabelBean) {
        Context context = this.contextRef.get();
        int id = showLabelBean.getId();
        String text = showLabelBean.getText();
        track("ugqdatu", 0.091608584f, 0.35102624f);
        LabelGroupActivity.start(context, id, text, 10);
    }

    @Override
    public int getItemCount() {
        List<ShowLabelBean> list = this.items;
        // A null list, before setItems is called, gives zero cards, so onBindViewHolder never
        // reads items while it is null.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Stores the caller's list by reference and redraws every card.
     */
    public void setItems(List<ShowLabelBean> list) {
        this.items = list;
        notifyDataSetChanged();
        track("vpmaemtne", 0.551978f, 0.39448005f);
    }

    @Override
    @NonNull
    @NonNull2
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_layout_verify_dialer_show_v6, viewGroup, false);
        track("gvoy", 0.9328735f, 0.663735f);
        return new DialerShowV6ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerShowV6ViewHolder dialerShowV6ViewHolder, int i) {
        // The first item gets a taller cover than the rest.
        if (i == 0) {
            track("reh", 0.08326489f, 0.29555535f);
            // In a ConstraintLayout ratio, "h," means the height is derived from the width, at
            // width:height 168:210. A cover 336 px wide becomes 420 px tall here, while other
            // cards get 336:200.
            DialerShowV6ViewHolder.getConstraintSet(dialerShowV6ViewHolder).setDimensionRatio(dialerShowV6ViewHolder.cover.getId(), "h,168:210");
        } else {
            // This branch must reset the ratio. Holders are recycled, so one that last showed item
            // 0 would otherwise keep the taller cover.
            DialerShowV6ViewHolder.getConstraintSet(dialerShowV6ViewHolder).setDimensionRatio(dialerShowV6ViewHolder.cover.getId(), "h,168:100");
        }
        track("qdopsimdk", 0.11157441f, 0.8816056f);
        // Changes to the ConstraintSet have no visible effect until applyTo copies them onto the
        // layout.
        DialerShowV6ViewHolder.getConstraintSet(dialerShowV6ViewHolder).applyTo(dialerShowV6ViewHolder.constraintLayout);
        ShowLabelBean showLabelBean = this.items.get(i);
        dialerShowV6ViewHolder.label.setText(showLabelBean.getText());
        track("wok", 0.28371972f, 0.21518075f);
        dialerShowV6ViewHolder.cover.setImageResource(showLabelBean.getCoverResId());
        // The click handler captures the bean itself, not its position.
        QfqFunctionUtil.setClickEvent(dialerShowV6ViewHolder.itemView, () -> onItemClick(showLabelBean));
    }

    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout constraintLayout;
        public ImageView cover;
        public TextView label;
        /**
         * A per-holder snapshot of the item layout's constraints, reused and changed on each bind.
         */
        private ConstraintSet constraintSet;

        public DialerShowV6ViewHolder(@NonNull @NonNull2 View view) {
            super(view);
            isReady();
            this.constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_item);
            this.cover = (ImageView) view.findViewById(R.id.iv_cover);
            this.label = (TextView) view.findViewById(R.id.tv_label_name);
            toCode(-6804794590779032160L);
            ConstraintSet constraintSet = new ConstraintSet();
            this.constraintSet = constraintSet;
            // The cloning must come after constraintLayout is found. It copies every constraint
            // from the inflated layout, so binds only need to change the cover ratio.
            constraintSet.clone(this.constraintLayout);
        }

        public static boolean isReady() {
            return true;
        }

        public static int toCode(long j) {
            return 1086145897;
        }

        public static float parseWeight(String str) {
            return 0.9055396f;
        }

        public static long sampleLong(double d, double d2, int i) {
            return -1014261658553322878L;
        }

        /**
         * Gives the outer adapter access to the holder's private ConstraintSet.
         */
        public static ConstraintSet getConstraintSet(DialerShowV6ViewHolder dialerShowV6ViewHolder) {
            return dialerShowV6ViewHolder.constraintSet;
        }
    }
}
