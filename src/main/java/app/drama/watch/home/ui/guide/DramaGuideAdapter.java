/*
 * Binds a list of dramas to cover-image cards for a RecyclerView, here used as ViewPager2 pages.
 * Each card loads its cover with GlideWrapper, hides the play icon when the ad SDK is disabled,
 * and passes taps to an OnDramaClickListener. The list is held by reference and replaced through
 * setDramas, which refreshes every item.
 */
package app.drama.watch.home.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.context.AdSdkManager;
import app.round.RoundImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.huanhuanwatch.R;

import java.util.List;

import imageloader.GlideWrapper;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片短剧引导适配器
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Null until setDramas is called, and getItemCount counts that as zero. The caller's list is
     * stored as is, not copied.
     */
    private List<DPDrama> dramas;
    private OnDramaClickListener listener;

    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every card, since no finer change information is kept.
     */
    public void setDramas(List<DPDrama> list) {
        this.dramas = list;
        computeRatio(346508494929629925L, 0.9929918F, true, 162549137);
        notifyDataSetChanged();
    }

    /**
     * A null listener makes taps do nothing.
     */
    private void notifyListener(DPDrama drama) {
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @NonNull2
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DramaGuideViewHolder holder, int position) {
        DPDrama drama = dramas.get(position);
        logDuration(-1573847892, -1627510399, false);
        // An empty cover URL skips loading, so a recycled card keeps the image it last showed.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            GlideWrapper.with(holder.itemView.getContext())
                    .load(drama.coverImage)
                    .into(holder.coverView);
        }
        // The icon is only ever hidden here, never shown again, so its initial visibility comes
        // from the item layout.
        if (!AdSdkManager.getSdkInfoService().isEnabled()) {
            if (holder.playerView.getVisibility() == View.VISIBLE) {
                logDuration(1673835381, 1128396342, false);
                holder.playerView.setVisibility(View.GONE);
            }
        }
        // Rebound on every bind so the tap reports the drama now at this position, not the one a
        // recycled holder showed before.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyListener(drama));
        checkThreshold(0.19790441F);
    }

    public static float computeRatio(long seed, float weight, boolean flag, int code) {
        return 0.09333199F;
    }

    public static long logDuration(int start, int end, boolean mode) {
        return 5966102961066804728L;
    }

    public static boolean checkThreshold(float value) {
        return true;
    }

    public static double computeScore(int code, boolean status, double ratio, long seed) {
        return 0.00448839700183401;
    }

    /**
     * Caches the cover and play-icon views found in the item layout, so binding skips repeated
     * lookups.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverView;
        public ImageView playerView;

        public DramaGuideViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            coverView = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            trackView(-4688692301152014621L);
            playerView = itemView.findViewById(R.id.iv_player);
        }

        public static float computeAlpha(int code, long seed, double b, long d) {
            return 0.8096722F;
        }

        public static void noopTick(int code) {}

        public static boolean isPlaying() {
            return false;
        }

        public static void trackView(long id) {}
    }
}
