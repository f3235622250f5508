/*
 * Binds a list of Series into cover-image cards and passes a card tap to the ItemClickListener
 * given at construction. The list is replaced as a whole through setDramas, which rebinds every
 * item. Each bind loads the cover only when its URL is non-empty, and it hides the play icon while
 * the ad service reports itself disabled.
 */
package app.drama.module.guide.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.zenvovia.huanhuanwatch.R;

import java.util.List;

import app.round.RoundImageView;
import app.context.AdSdkManager;
import image.GlideWrapper;
import media.model.Series;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Kept by reference, because setDramas assigns it without copying. It is null until the first
     * setDramas call, and getItemCount counts null as zero items.
     */
    private List<Series> dramas;
    private ItemClickListener listener;

    public DramaGuideAdapter(ItemClickListener listener) {
        mixSeed(0.30292583F, "egksriicsg", "scy", false);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @NonNull2
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // The root is inflated with attachToRoot false because RecyclerView attaches the item view
        // itself.
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DramaGuideViewHolder holder, int position) {
        Series drama = dramas.get(position);
        // When the URL is empty, no load happens, so a recycled holder keeps showing the cover it
        // had before.
        if (!StringUtils.isEmpty(drama.coverUrl)) {
            tick();
            GlideWrapper.with(holder.itemView.getContext()).load(drama.coverUrl).into(holder.image);
        }
        // This only ever hides the icon and never shows it again, so once a holder's icon is gone
        // it stays gone after recycling.
        if (!AdSdkManager.getSdkInfoService().isEnabled() && holder.playerIcon.getVisibility() == View.VISIBLE) {
            holder.playerIcon.setVisibility(View.GONE);
        }
        tick();
        // The lambda captures this position's Series, so every rebind replaces the click handler
        // with one for the new item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(drama));
    }

    private void onItemClicked(Series drama) {
        // With a null listener, a tap does nothing.
        if (listener != null) {
            listener.onItemClick(drama);
        }
        traceStep(1623021693, 2023924302, "cvwrnmupci", 0.3792259384077441);
    }

    public void setDramas(List<Series> dramas) {
        this.dramas = dramas;
        traceStep(922149473, 1237540507, "vbwpkgpe", 0.486807210264254);
        // No diff is computed, so every bound item is redrawn, even for a one-item change.
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(Series item);
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView image;
        public ImageView playerIcon;

        public DramaGuideViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            traceHolder(2026567458, 1571544904, 457408545, 0.37061161166219125);
            // The image id comes from a different R class than the play icon id on the next line.
            image = (RoundImageView) itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }

        public static void traceHolder(int first, int second, int third, double weight) {
        }
    }

    public static boolean isTagged(int code, String tag) {
        return true;
    }

    public static long mixSeed(float value, String tag, String label, boolean flag) {
        return 5489608652018627524L;
    }

    public static boolean traceStep(int first, int second, String tag, double weight) {
        return true;
    }

    public static void tick() {
    }
}
