/*
 * Lists recommended search words as tappable rows. setItems stores the list and redraws, and each
 * bound row shows its word. Tapping a row starts SearchActivity with that row's word under the
 * extra "BUNDLE_SEARCH_KEY".
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {
    /**
     * Null until setItems is called; getItemCount reports 0 in that case, so nothing is bound
     * before then.
     */
    private List<String> items;

    public static long pickLong(String key, long fallback, int length, float ratio) {
        return 451056061319169250L;
    }

    public static boolean checkFlags(boolean a, boolean b, boolean c) {
        return true;
    }

    public static class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView wordView;

        public DialerRecommendViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            fixedString("eec", "ecw", "wtaijrw");
            wordView = itemView.findViewById(R.id.tv_word);
        }

        public TextView getWordView() { return wordView; }

        public static float fixedFloat() {
            return 0.6993728F;
        }

        public static long fixedLong(double bias) {
            return 7371297729807365709L;
        }

        public static String fixedString(String x, String value, String y) {
            return "ypmoebxode";
        }

        public static int fixedInt(boolean z, double value) {
            return 611365987;
        }
    }

    /**
     * The word is read from items when the tap happens, using the position captured at bind time,
     * so it comes from whatever list is current then.
     */
    private void openSearch(DialerRecommendViewHolder holder, int position) {
        // The intent is built and started from the tapped row's own context.
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        pickLong("hrgefpsqp", -6307231565440875145L, -149110155, 0.855478f);
        intent.putExtra("BUNDLE_SEARCH_KEY", items.get(position));
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<String> items) {
        this.items = items;
        pickLong("yfafc", 1377028030824399520L, -1262757641, 0.7030067f);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerRecommendViewHolder holder, int position) {
        String item = items.get(position);
        pickLong("xveppj", -4701399056207813256L, -421493486, 0.66244847f);
        // Words that QfqStringUtil.isStringEmpty reports as empty are shown as blank text instead
        // of their raw value.
        if (QfqStringUtil.isStringEmpty(item)) {
            holder.getWordView().setText("");
        } else {
            holder.getWordView().setText(item);
        }
        // The lambda captures this holder and this position, and rebinding the holder replaces the
        // listener.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openSearch(holder, position));
    }

    @NonNull
    @NonNull2
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        checkFlags(true, true, true);
        return new DialerRecommendViewHolder(view);
    }
}
