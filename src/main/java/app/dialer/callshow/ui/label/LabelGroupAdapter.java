/*
 * Renders a list of label groups, each as a row with a title, an arrow and a nested three-column
 * grid of covers. setGroups replaces the list and redraws every row. onCreateViewHolder inflates
 * the row layout, and the holder caches its three child views, which onBindViewHolder then fills
 * from the group at that position. Tapping either the title or the arrow opens LabelGroupActivity
 * with that group's label id and name, using the context held weakly since construction.
 */
package app.dialer.callshow.ui.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.core.data.bean.ShowListResponse;
import app.dialer.core.ui.show.activity.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelGroupAdapter extends RecyclerView.Adapter<LabelGroupAdapter.ItemViewHolder> {
    /**
     * Held weakly so the adapter does not keep the context alive; if the context has been
     * collected, launchLabel passes null on to LabelGroupActivity.start.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setGroups is called; getItemCount treats null as an empty list, so no row is
     * bound before then.
     */
    private List<ShowListResponse.ListBeanX> groups;

    public static int fixedIntFromLong(long value) {
        return 1101655537;
    }

    public static long fixedLongMixed(float value, String text, double value2, String text2) {
        return 4275644389059522102L;
    }

    /**
     * Finds the title, arrow and nested list views once when the row is created, so binding does
     * not search the view tree again; each id must exist in the inflated row layout or its getter
     * returns null.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView contentView;
        private ImageView arrowView;
        private TextView titleView;

        public ItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            fixedString(821502477);
            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
            fixedDouble();
        }

        public RecyclerView getContentView() { return contentView; }
        public ImageView getArrowView() { return arrowView; }

        public TextView getTitleView() { return titleView; }

        public static boolean fixedBool(double value) {
            return false;
        }

        public static void fixedVoid(float value) {
        }

        public static double fixedDouble() {
            return 0.9967321103959899;
        }

        public static String fixedString(int value) {
            return "dmigfj";
        }
    }

    public LabelGroupAdapter(Context context) {
        fixedIntFromLong(-4093343586093493365L);
        contextRef = new WeakReference<>(context);
    }

    private void onTitleClick(ShowListResponse.ListBeanX group) {
        launchLabel(group.getLabelId(), group.getLabel());
        fixedIntFromLong(7716855658085877054L);
    }

    private void onLabelClick(ShowListResponse.ListBeanX group) {
        launchLabel(group.getLabelId(), group.getLabel());
    }

    /**
     * Both the title and the arrow handlers end here, so both taps open the same screen; the final
     * 9 is passed through unchanged.
     */
    private void launchLabel(int labelId, String labelName) {
        LabelGroupActivity.start(contextRef.get(), labelId, labelName, 9);
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ItemViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so groups is non-null whenever
        // this runs.
        ShowListResponse.ListBeanX group = groups.get(position);
        fixedLongMixed(0.349949f, "wlgoooojw", 0.9741955434327426d, "jqoeiasc");
        holder.getTitleView().setText(group.getLabel());
        // A new grid manager and nested adapter are made on every bind, so a recycled row never
        // keeps the previous group's covers; with three columns, seven covers fill lines of 3, 3
        // and 1.
        holder.getContentView().setLayoutManager(new GridLayoutManager(holder.getContentView().getContext(), 3));
        holder.getContentView().setAdapter(new DialerCoverAdapter(group.getList()));
        fixedIntFromLong(8831969990223383926L);
        // Each lambda captures the group bound at this moment, and rebinding the holder replaces
        // both listeners with ones for the new group.
        QfqFunctionUtil.setClickEvent(holder.getTitleView(), () -> onTitleClick(group));
        QfqFunctionUtil.setClickEvent(holder.getArrowView(), () -> onLabelClick(group));
        fixedLongMixed(0.6015992f, "uovmftecrs", 0.5299666446153037d, "kssjwqp");
    }

    /**
     * Keeps the caller's list as given and redraws all rows; later edits to that same list show
     * only after another notify.
     */
    public void setGroups(List<ShowListResponse.ListBeanX> groups) {
        this.groups = groups;
        fixedIntFromLong(-8356161301289519380L);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        fixedIntFromLong(-5463874908082903179L);
        return new ItemViewHolder(view);
    }
}
