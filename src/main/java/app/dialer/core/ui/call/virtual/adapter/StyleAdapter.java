/*
 * Shows calling-screen style thumbnails as RecyclerView rows and marks the chosen one with a
 * thicker stroke background. The constructor takes the styles and the index of the selected one.
 * onStyleClick flips the tapped bean and the old bean's select flags, paints the new row at once,
 * and refreshes the old row through a payload bind that redraws only its background. Selection
 * lives in each CallingStyleBean's flag, and selectedIndex records which row holds it. No listener
 * is involved, so callers learn the choice only by reading the beans in the list they passed in.
 */
package app.dialer.core.ui.call.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.callshow.data.model.bean.CallingStyleBean;
import fenranix.sarpe4.xlf9.callshow.RoundImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder>{

    private List<CallingStyleBean> styles;
    /**
     * Held weakly and needed for the background drawables; when it is cleared, backgrounds are
     * left as they are.
     */
    private WeakReference<Context> contextRef;
    /**
     * Has to index the bean whose select flag is true, since a click on another row flips that
     * bean.
     */
    private int selectedIndex;

    public StyleAdapter(List<CallingStyleBean> styles, Context context,int selectedIndex) {
        this.styles = styles;
        this.contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style,viewGroup,false);
        StyleViewHolder holder = new StyleViewHolder(root);
        return holder;
    }

    @Override
    public int getItemCount() {
        return styles == null?0:styles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int i, @NonNull List<Object> payloads) {
        // With no payloads, the base class forwards to the full two-argument bind.
        if (payloads.isEmpty()){
           super.onBindViewHolder(holder, i, payloads);
        }else{
            // Partial update: only the selection background is refreshed
            CallingStyleBean bean = styles.get(i);
            for (int j = 0; j < payloads.size(); j++) {
                if (payloads.get(j) instanceof String && payloads.get(j).equals("更新背景")){
                    if (contextRef != null && contextRef.get() != null) {
                        if (bean.isSelect()){
                            holder.getContainer().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        }else{
                            holder.getContainer().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int i) {
        if (styles == null){
            return;
        }

        CallingStyleBean bean = styles.get(i);

        // A resource id of 0 falls back to the default style image. The default is also used when
        // the Context is gone, even with a valid id.
        if (bean.getResourceId() != 0) {
            if (contextRef != null && contextRef.get() != null) {
                holder.getStyleImage().setImageResource(bean.getResourceId());
            } else {
                holder.getStyleImage().setImageResource(R.drawable.pub_call_show_style_01);
            }
        }else {
            holder.getStyleImage().setImageResource(R.drawable.pub_call_show_style_01);
        }
        if (contextRef != null && contextRef.get() != null) {
            // A selected bean gets the 2dp stroke drawable and any other bean gets the 1dp one.
            if (bean.isSelect()){
                holder.getContainer().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
            }else{
                holder.getContainer().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
            }
        }

        holder.itemView.setOnClickListener(view -> onStyleClick(i,bean,holder,view));
    }

    /**
     * Example: selectedIndex is 1 and the user taps row 3. Bean 3 flips to selected and row 3 gets
     * the 2dp stroke directly. Bean 1 flips to unselected and row 1 is refreshed with the
     * background payload, and selectedIndex becomes 3. Tapping row 1 instead only shows a toast.
     */
    private void onStyleClick(int i, CallingStyleBean bean, StyleViewHolder holder, View view) {
        if (selectedIndex == i) {
            ToastUtils.showShort("至少选择一项");
            return;
        }

        bean.setSelect(!bean.isSelect());
        // Painted directly because the tapped row is not notified; only the old row goes through a
        // payload refresh.
        holder.getContainer().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
        if (selectedIndex != i) {
            CallingStyleBean oldBean = styles.get(selectedIndex);
            // Flipping relies on the old bean being selected, which holds while only the
            // selectedIndex bean has its flag set.
            oldBean.setSelect(!oldBean.isSelect());
            notifyItemChanged(selectedIndex,"更新背景");
        }
        selectedIndex = i;
    }

    /**
     * Caches the row container, whose background shows selection, and the thumbnail image.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private RoundImageView styleImage;

        public ConstraintLayout getContainer() {
            return container;
        }

        public RoundImageView getStyleImage() {
            return styleImage;
        }

        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.cl_parent);
            this.styleImage = itemView.findViewById(R.id.cr_iv_style);
        }
    }
}
