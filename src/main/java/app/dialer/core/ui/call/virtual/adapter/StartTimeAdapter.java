/*
 * Shows start-delay options as checkable rows, each labelled with its seconds through a string
 * resource format, and lets the user move a single check between them. The constructor takes the
 * options, the index of the checked one and a listener. onItemClick moves the check, flips the old
 * row's bean and refreshes that row with a payload bind that only resets its CheckBox. The check
 * flags live in the SecondsCheckBean objects, while selectedIndex tracks which row holds the
 * check. The Context is held weakly, so the adapter does not keep it alive.
 */
package app.dialer.core.ui.call.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.callshow.data.model.bean.SecondsCheckBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    private List<SecondsCheckBean> timeList;
    /**
     * Used only to format the seconds label; once the Context is cleared, labels are skipped.
     */
    private WeakReference<Context> contextRef;
    /**
     * Has to point at the bean whose check is true, because onItemClick flips that bean when
     * another row is chosen.
     */
    private int selectedIndex = 0;
    private OnTimeSelectedListener listener;
    public interface OnTimeSelectedListener {
        public void onTimeSelected(int position, int seconds);
    }

    /**
     * The list is held by reference and its beans are changed on clicks, so the caller sees check
     * changes in its own list.
     */
    public StartTimeAdapter(List<SecondsCheckBean> timeList, Context context,int selectedIndex,OnTimeSelectedListener listener){
        this.timeList = timeList;
        this.contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time,viewGroup,false);
        StartTimeItemHolder holder = new StartTimeItemHolder(root);
        return holder;
    }

    @Override
    public int getItemCount() {
        return timeList == null?0:timeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int i, @NonNull List<Object> payloads) {
        // With no payloads, the base class falls back to the full bind.
        if (payloads.isEmpty()){
           super.onBindViewHolder(holder, i, payloads);
        }else {
            // Partial update: only the check state is refreshed
            SecondsCheckBean bean = timeList.get(i);
            // Only the string payload posted by onItemClick refreshes the box; any other payload
            // leaves the row unchanged.
            for (int j = 0; j < payloads.size(); j++) {
                if (payloads.get(j) instanceof String && payloads.get(j).equals("更新按钮")){
                    holder.getSelectCheck().setChecked(bean.isCheck());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int i) {
        if (timeList == null){
            return;
        }
        SecondsCheckBean bean = timeList.get(i);
        if (contextRef != null && contextRef.get() != null) {
            // The string resource is used as a format whose argument is the bean's seconds.
            holder.getSecondsText().setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds),bean.getSeconds()));
        }
        holder.getSelectCheck().setChecked(bean.isCheck());
        // The CheckBox has already toggled itself when this listener runs, so onItemClick reads
        // the new state.
        holder.getSelectCheck().setOnClickListener(view -> onItemClick(i,holder,bean,view));
    }

    /**
     * Example: selectedIndex is 2 and the user taps row 0's box. Row 0 is now checked, so bean 0
     * gets true, bean 2 flips to false, and row 2 gets a payload refresh. selectedIndex then
     * becomes 0 and the listener receives (0, bean 0's seconds). Tapping row 2 instead shows a
     * toast and toggles its box back.
     */
    private void onItemClick(int i,StartTimeItemHolder holder, SecondsCheckBean bean, View view) {
        if (selectedIndex == i) {
            // The current selection cannot be cleared, so undo the toggle
            ToastUtils.showShort("至少选择一项");
            holder.getSelectCheck().setChecked(!holder.getSelectCheck().isChecked());
            return;
        }
        bean.setCheck(holder.getSelectCheck().isChecked());
        if (selectedIndex != i) {
            SecondsCheckBean oldBean = timeList.get(selectedIndex);
            // Flipping rather than setting false relies on the old bean being true, which holds
            // while only the selectedIndex row is checked.
            oldBean.setCheck(!oldBean.isCheck());
            notifyItemChanged(selectedIndex,"更新按钮");
        }
        selectedIndex = i;
        if (listener != null) {
            listener.onTimeSelected(i, bean.getSeconds());
        }
    }

    /**
     * Holds the label and CheckBox, found once per inflated row.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private TextView secondsText;
        private CheckBox selectCheck;

        public TextView getSecondsText() {
            return secondsText;
        }

        public CheckBox getSelectCheck() {
            return selectCheck;
        }

        public StartTimeItemHolder(@NonNull View itemView) {
            super(itemView);
            this.secondsText = itemView.findViewById(R.id.tv_content);
            this.selectCheck = itemView.findViewById(R.id.cb_select);
        }
    }
}
