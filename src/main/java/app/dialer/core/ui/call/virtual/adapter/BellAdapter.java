/*
 * Shows ringtone beans as RecyclerView rows, each with a name and a selection icon, and forwards
 * taps to an optional OnBellActionListener. setBells swaps in a new list and redraws every row.
 * onBindViewHolder draws a row and wires two click targets: the whole row selects the bell, and
 * the audition text previews it. A payload bind can hide one row's icon without a full rebind. The
 * adapter keeps no selected index of its own; it reads isSelect from each bean, so selection state
 * lives in the list the caller owns.
 */
package app.dialer.core.ui.call.virtual.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.data.model.bean.BellBean;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class BellAdapter extends RecyclerView.Adapter<BellAdapter.VirtualCallBellViewHolder> {
    /**
     * Optional; each callback checks it for null, so without a listener a row tap only shows the
     * icon and an audition tap does nothing.
     */
    private OnBellActionListener listener;

    /**
     * onBellSelected fires only for a bell whose bean is not already selected, while onAudition
     * fires on every tap of the audition text.
     */
    public static interface OnBellActionListener {
        void onBellSelected(BellBean bean, int position);
        void onAudition(BellBean bean);
    }

    /**
     * Stays null until setBells receives a non-null list, and getItemCount reports 0 meanwhile.
     */
    private List<BellBean> bells;

    @NonNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, viewGroup, false);
        VirtualCallBellViewHolder viewHolder = new VirtualCallBellViewHolder(root);
        return viewHolder;
    }

    /**
     * A null argument is ignored, which keeps the previous list rather than clearing it. The list
     * is held by reference, so the caller's later edits appear only after another notify call.
     */
    public void setBells(List<BellBean> bells) {
        if(bells==null) {
            return;
        }
        this.bells = bells;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallBellViewHolder holder, int position) {
        BellBean bean = bells.get(position);
        // INVISIBLE keeps the icon's layout space, so the row layout does not shift when selection
        // changes.
        if (bean.isSelect()) {
            holder.getSelectIcon().setVisibility(View.VISIBLE);
        }else {
            holder.getSelectIcon().setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isEmpty(bean.getName())) {
            holder.getNameText().setText("");
        } else if (bean.getName().contains("pub_call_show_")) {
            String name = bean.getName().replace("pub_call_show_", "");
            holder.getNameText().setText(name);
        } else {
            holder.getNameText().setText(bean.getName());
        }
        // Both handlers capture this bean and the position that was current at bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBellClick(bean, holder, position));
        QfqFunctionUtil.setClickEvent(holder.getAuditionText(), () -> onAuditionClick(bean));
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallBellViewHolder holder, int i, @NonNull List<Object> payloads) {
        // With no payloads, the base class routes to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
        } else {
            // Partial update: only hides the selection icon
            for (int j = 0; j < payloads.size(); j++) {
                Object val = payloads.get(j);
                // Non-String payloads and any other strings are ignored, so such a notify leaves
                // the row unchanged.
                if (val instanceof String) {
                    if (val.equals("取消选中")) {
                        holder.getSelectIcon().setVisibility(View.INVISIBLE);
                    }

                }
            }
        }
    }

    /**
     * Tapping a bell whose bean is already selected does nothing. Otherwise the icon is shown at
     * once and the listener gets the bean and position. The bean's select flag is not changed
     * here, so the listener side has to update the beans if a later full rebind should keep the
     * icon.
     */
    private void onBellClick(BellBean bell, VirtualCallBellViewHolder holder, int position) {
        if(bell.isSelect()){
            return;
        }
        holder.getSelectIcon().setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBellSelected(bell, position);
        }
    }

    private void onAuditionClick(BellBean bell) {
        if (listener != null) {
            listener.onAudition(bell);
        }
    }

    public void setListener(OnBellActionListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the row's three child views, which are looked up once per inflated row.
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView selectIcon;
        private TextView auditionText;

        public VirtualCallBellViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_bell_name);
            this.selectIcon = itemView.findViewById(R.id.iv_select);
            this.auditionText = itemView.findViewById(R.id.tv_audition);
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getAuditionText() {
            return auditionText;
        }

        public ImageView getSelectIcon() {
            return selectIcon;
        }
    }
}
