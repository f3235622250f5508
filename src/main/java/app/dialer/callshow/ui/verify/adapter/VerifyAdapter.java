/*
 * Shows call-show cover images loaded with Glide, and a tap opens CallShowDetailActivity at the
 * tapped item. The adapter owns its list: setItems replaces the contents and appendItems extends
 * them. On a tap, openDetail puts the whole list into the DataStore singleton under a key. It also
 * passes the tapped position, label id, page number and show type in a Bundle inside the Intent,
 * so the detail screen gets the list together with its paging context.
 */
package app.dialer.callshow.ui.verify.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.DataStore;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.core.data.bean.ShowBean;
import app.phone.module.ui.page.CallShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyAdapter extends RecyclerView.Adapter<VerifyAdapter.VerifyItemViewHolder> {
    private Context context;
    private int dialerShowType;
    private int labelId;
    private int pageNumber;
    /**
     * Created in the constructor and never reassigned. Callers' lists are copied in with addAll,
     * so later changes to those lists do not reach the adapter.
     */
    private List<ShowBean> verifyList;

    /**
     * The arguments are, in order, the label id, the page number and the dialer show type, all
     * forwarded to the detail screen on click.
     */
    public VerifyAdapter(Context context, int i, int i2, int i3) {
        ping();
        this.verifyList = new ArrayList();
        this.labelId = i;
        this.pageNumber = i2;
        this.context = context;
        warmUp();
        this.dialerShowType = i3;
    }

    public static void warmUp() {
    }

    public static void ping() {
    }

    private void openDetail(int i) {
        Bundle bundle = new Bundle();
        logCode(-767533775);
        // The list goes through DataStore as the same object, not through the Intent, so the
        // detail screen sees this adapter's live list.
        DataStore.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", this.verifyList);
        // The position is an index into the list stored above.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", i);
        bundle.putInt("BUNDLE_LABEL_ID", this.labelId);
        ping();
        bundle.putInt("BUNDLE_CURRENT_PN", this.pageNumber);
        bundle.putInt("DIALER_SHOW_TYPE", this.dialerShowType);
        Intent intent = new Intent(this.context, CallShowDetailActivity.class);
        checkFlag(528363854702848849L);
        intent.putExtra("argument_bundle", bundle);
        this.context.startActivity(intent);
    }

    public static boolean checkFlag(long j) {
        return true;
    }

    public static void logCode(int i) {
    }

    @Override
    public int getItemCount() {
        List<ShowBean> list = this.verifyList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    @NonNull
    @NonNull2
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_verify, viewGroup, false);
        ping();
        return new VerifyItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 VerifyItemViewHolder verifyItemViewHolder, int i) {
        // Glide loads into the recycled view when the bean has a cover.
        ShowBean showBean = this.verifyList.get(i);
        warmUp();
        // A null bean or an empty cover skips the load, and the ImageView is cleared.
        if (showBean != null && !StringUtils.isEmpty(showBean.getCover())) {
            Glide.with(VerifyItemViewHolder.getCover(verifyItemViewHolder).getContext()).load(showBean.getCover()).into(VerifyItemViewHolder.getCover(verifyItemViewHolder));
        } else {
            // Clearing cancels any pending request for this recycled view, so a load started for
            // an earlier item cannot finish into it later.
            Glide.with(VerifyItemViewHolder.getCover(verifyItemViewHolder).getContext()).clear(VerifyItemViewHolder.getCover(verifyItemViewHolder));
            VerifyItemViewHolder.getCover(verifyItemViewHolder).setImageDrawable(null);
        }
        checkFlag(4410232836730281808L);
        // The lambda keeps the bind position. appendItems only adds rows at the end, so existing
        // positions stay valid.
        QfqFunctionUtil.setClickEvent(verifyItemViewHolder.itemView, () -> openDetail(i));
        ping();
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;

        public VerifyItemViewHolder(@NonNull @NonNull2 View view) {
            super(view);
            double d = 0.4346487161089767;
            logEvent("iebokhulm", d);
            this.cover = (ImageView) view.findViewById(R.id.iv_cover);
        }

        public static void flush(boolean z) {
        }

        public static double measureScore(boolean z, int i, String str) {
            return 0.25125239910036967d;
        }

        /**
         * Lets the outer adapter reach the holder's private cover view.
         */
        public static ImageView getCover(VerifyItemViewHolder verifyItemViewHolder) {
            return verifyItemViewHolder.cover;
        }

        public static void logEvent(String str, double d) {
        }
    }

    /**
     * With 20 items shown, appending 10 calls notifyItemRangeInserted(20, 10), so only the new
     * rows are bound. A null list changes nothing.
     */
    public void appendItems(List<ShowBean> list) {
        if (list != null) {
            int size = this.verifyList.size();
            ping();
            this.verifyList.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    /**
     * Clears and copies rather than keeping the caller's list. A null list leaves the adapter
     * empty, and every row is redrawn.
     */
    public void setItems(List<ShowBean> list) {
        this.verifyList.clear();
        checkFlag(-7333710856921227963L);
        if (list != null) {
            this.verifyList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Updates only the paging context, with no redraw. The new values go to the detail screen on
     * the next tap.
     */
    public void setLabel(int i, int i2) {
        this.labelId = i;
        logCode(1756683024);
        this.pageNumber = i2;
    }
}
