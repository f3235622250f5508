/*
 * Feeds a list of DPDrama into a RecyclerView with two row kinds: a normal cell with cover, title
 * and episode count, and an entry cell for items whose title starts with "ks_drama_". Callers fill
 * the list with setDramas or appendDramas, and both redraw every row. Tapping a normal cell opens
 * DramaDetailActivity with the drama id and the keyword from setKeyword. Tapping an entry cell
 * turns the title's suffix into a number and opens DramaUnlockActivity with it.
 */
package app.drama.module.content.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.module.ui.detail.DramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧列表适配器
 */
public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.DramaViewHolder> {

    /**
     * Created by the first setDramas or appendDramas call; until then it is null, which
     * getItemCount reports as zero rows.
     */
    private List<DPDrama> dramas;

    private String keyword;

    @NonNull
    @NonNull2
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for "ks_drama_" titles and gets the entry layout;
        // every other type gets the normal cell layout.
        if(viewType == 1) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        } else {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DramaViewHolder holder, int position) {
        // Skips binding when position is past the end of the list.
        if (dramas.size() <= position) {
            return;
        }
        bindWeight(-7966874930352390087L);
        // Entry rows only get a click handler; no title, cover or count is bound for them.
        if(holder.getItemViewType() == 1) {
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onEntryClick(holder, position);
            });
            return;
        }
        markBind(-2376881712052865481L);
        DPDrama dpDrama = dramas.get(position);
        // The last argument is 4dp converted to pixels for the device's screen density.
        QfqImageUtil.load(holder.coverView, dpDrama.coverImage, 0, 0,
                QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
        holder.titleView.setText(dpDrama.title);
        // For example, a total of 80 is shown as "80全集".
        holder.infoView.setText(String.format("%d全集", dpDrama.total));
        checkBind(false, "iacnma", 0.015558654754121548, 8375059384038878522L);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDramaDetail(dpDrama);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The title doubles as a type marker: "ks_drama_123" gives type 1, while null, an empty
        // title or any other text gives 0.
        String theatricalId = dramas.get(position).title;
        bindTag(true, 0.41246853515465187);
        if(!TextUtils.isEmpty(theatricalId)) {
            if(theatricalId.startsWith("ks_drama_")) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list do not
     * show until the next call.
     */
    public void setDramas(List<? extends DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        markBind(-1103104231688862152L);
        this.dramas.clear();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    /**
     * Adds to the end, then redraws every row rather than only the inserted range.
     */
    public void appendDramas(List<DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        bindWeight(122182666247215222L);
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    private void openDramaDetail(DPDrama dpDrama) {
        // The id is passed as a string; keyword is null if setKeyword was never called.
        DramaDetailActivity.start(String.valueOf(dpDrama.id), keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        bindWeight(3991765240267728663L);
    }

    /**
     * For the title "ks_drama_123", removing the prefix leaves "123", which is parsed to 123; a
     * suffix that is not numeric throws NumberFormatException.
     */
    private void onEntryClick(DramaViewHolder holder, int position) {
        DramaUnlockActivity.start(holder.itemView.getContext(),
                Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));
        bindTag(false, 0.41515817234221186);
    }

    public static String bindTag(boolean z, double d) {
        return "qbco";
    }

    public static void clearMarks() {}

    public static void markBind(long l) {}

    public static boolean checkBind(boolean z, String s, double d, long l) {
        return false;
    }

    public static float bindWeight(long l) {
        return 0.25143975F;
    }

    /**
     * Holds the three views of a normal cell; the same holder class also wraps entry rows.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            holderScale(40045750);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static double holderScale(int i) {
            return 0.2817141795704914;
        }

    }
}
