/*
 * Binds a list of ShowBean items to cells showing each item's detail cover through Glide, and
 * opens CallShowDetailActivity when a cell is clicked. The activity is held through a
 * WeakReference and serves as both the Glide context and the launcher. mode, fixed at
 * construction, decides the show type sent to the detail page. setItems replaces the list and
 * redraws every row, and no rows appear until it has been called.
 */
package app.dialer.callshow.ui.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.core.data.bean.ShowBean;
import fenranix.sarpe4.xlf9.callshow.RoundImageView;
import app.phone.module.ui.page.CallShowDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.LocalDialerShowViewHolder> {

    private List<ShowBean> showItems;

    private int showType = 1;

    private int page = 1;

    private WeakReference<Activity> activityRef;

    private int mode;

    public SearchResultAdapter(Activity activity, int mode) {
        this.activityRef = new WeakReference<>(activity);
        this.mode = mode;
    }

    /**
     * Reads the holder's position at click time rather than at bind time, so the extra matches the
     * item's current place in the list.
     */
    private void openDetail(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // Maps the adapter mode to the show type passed to the detail page.
        int dialerShowType = 2;
        int currentMode = mode;
        // Mode 1 gives 2, mode 2 gives 5, and any other mode gives 1; e.g. an adapter made with
        // mode 3 sends 1.
        if (currentMode != 1) {
            dialerShowType = mode == 2 ? 5 : 1;
        }
        bundle.putInt("DIALER_SHOW_TYPE", dialerShowType);
        activityRef.get().startActivity(
                new Intent(activityRef.get(), CallShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        List<ShowBean> list = showItems;
        // Reports zero until setItems supplies a list, and again if it is given null.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 LocalDialerShowViewHolder viewHolder, int position) {
        ShowBean showBean = showItems.get(position);
        Glide.with(activityRef.get()).load(showBean.getDetailcover()).into(
                viewHolder.cover);
        // A listener is attached on every bind; it reads its position from the holder only when
        // the cell is clicked.
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
            openDetail(viewHolder);
        });
    }

    public void setPage(int type, int pageNumber) {
        showType = type;
        page = pageNumber;
    }

    public void setItems(List<ShowBean> list) {
        showItems = list;
        // Reports a full data change rather than per-item changes, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @NonNull2
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int viewType) {
        return new LocalDialerShowViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, viewGroup, false));
    }

    /**
     * Keeps only the cover image view of the inflated cell layout.
     */
    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView cover;

        public LocalDialerShowViewHolder(@NonNull @NonNull2 View view) {
            super(view);
            cover = view.findViewById(R.id.iv_show_bg);
        }
    }
}
