/*
 * Binds a list of ShowBean items into fixed-height cards, each with a cover, a title and a like
 * count, and opens the detail page when a card is tapped. The list passed to the constructor is
 * held by reference and read at bind time and click time, and the adapter never changes it.
 * Tapping the like icon or the count toggles the like in ShowRepository and reports the item id to
 * the ItemRemoveListener. A later partial rebind with the like-refresh payload redraws just the
 * like views. labelId and currentPn, set through setLabelAndPage, are sent to the detail page
 * along with the list.
 */
package app.phone.module.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import app.core.data.bean.ShowBean;

import java.io.Serializable;
import java.util.List;

import app.dialer2.ShowRepository;

import annotation.NonNull2;

import widget.RoundedCornersTransformation;

import options.ImageOptions;

import imageloader.GlideWrapper;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    public static void markStep(int token) {}

    private ItemRemoveListener itemRemoveListener;

    /**
     * Held by reference; getItemCount treats null as an empty list.
     */
    private List<ShowBean> dataList;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created. Image loading and the card click both depend on it.
     */
    private Context context;

    private int selectedIndex;

    /**
     * Both start at 1 until setLabelAndPage is called, and they are sent to the detail page as
     * BUNDLE_LABEL_ID and BUNDLE_CURRENT_PN.
     */
    private int labelId = 1;
    private int currentPn = 1;

    /**
     * Card height is derived from screen width: 0.432 of the width, scaled by 261/162. On a 1080
     * px screen that gives 1080 × 0.432 = 466.56, then × 261 / 162 = 751.68, truncated to 751.
     */
    private int itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432F * 261.0F / 162.0F);
    private ImageOptions imageOptions;

    public ShowSubAdapter(List<ShowBean> dataList) {
        logMetric(-7252950816673187122L, false, "pwrdxfj", 0.40828440234250984);
        logMetric(-1504109367158456798L, true, "uuxbqc", 0.6673923922632061);
        this.dataList = dataList;
        logMetric(-3144864902272647394L, false, "oulaupsip", 0.061151141230716854);
        // Covers are requested at half the screen width by itemHeight, with crop enabled and
        // rounded corners of 8. The same rounded drawable is used while loading and on error.
        imageOptions = new ImageOptions()
                .size((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new RoundedCornersTransformation(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .crop(true)
                .build();
        markStep(868255849);
    }

    public static double logMetric(long token, boolean flag, String key, double seed) {
        return 0.04634895306986142;
    }

    @NonNull
    @NonNull2
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        logMetric(6091277069337783829L, false, "dfn", 0.20057807318914744);
        View itemView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ShowSubViewHolder2 holder, int position) {
        // Every card gets itemHeight whatever height the layout declares, so the cells match the
        // image size requested in imageOptions.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        markStep(1745775781);
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);
        if (dataList != null) {
            logMetric(-6569312695319175933L, false, "ahfjkla", 0.5286292260649982);
            // A null entry leaves whatever the recycled holder showed before, including its click
            // listeners.
            ShowBean delShow = dataList.get(position);
            if (delShow != null) {
                // An empty cover URL still goes through GlideWrapper with only a placeholder,
                // which replaces any image left over from a recycled holder.
                if (!QfqStringUtil.isStringEmpty(delShow.getDetailcover())) {
                    GlideWrapper.with(context)
                            .load(delShow.getDetailcover())
                            .apply(imageOptions)
                            .into(holder.coverView);
                } else {
                    GlideWrapper.with(context)
                            .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                            .into(holder.coverView);
                }
                if (QfqStringUtil.isStringEmpty(delShow.getTitle())) {
                    markStep(1180793094);
                    holder.titleView.setText("");
                } else {
                    holder.titleView.setText("" + delShow.getTitle());
                }
                if (delShow.getStar() != null) {
                    markStep(1569708998);
                    // The count is shown in units of 10,000 with two decimals plus "w": 12345
                    // becomes 1.2345, formatted as "1.23w". String.format uses the default locale,
                    // so the decimal separator can differ.
                    holder.likeCountView.setText(String.format("%.2f", (double) delShow.getStar().getCount() / 10000) + "w");
                    if (delShow.getStar().isIslike()) {
                        GlideWrapper.with(context)
                                .placeholder(R.drawable.pub_call_show_love_sel_icon)
                                .into(holder.likeIcon);
                    } else {
                        markStep(859798850);
                        GlideWrapper.with(context)
                                .placeholder(R.drawable.pub_call_show_love_nor_icon)
                                .into(holder.likeIcon);
                    }
                } else {
                    // Without star data the card shows 0 and the unliked icon.
                    holder.likeCountView.setText("0");
                    logMetric(-3035484095029968719L, false, "ydoydi", 0.3233556752572597);
                    GlideWrapper.with(context)
                            .placeholder(R.drawable.pub_call_show_love_nor_icon)
                            .into(holder.likeIcon);
                }
                holder.itemView.setOnClickListener(v -> {
                    // Opens the detail page with the whole list and the tapped position
                    Bundle bundle = new Bundle();
                    markStep(1530824515);
                    // The cast throws ClassCastException unless the list implementation is
                    // Serializable. position is the value captured when this card was bound.
                    bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) dataList);
                    bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
                    bundle.putInt("BUNDLE_LABEL_ID", labelId);
                    bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
                    markStep(255627409);
                    Intent intent = new Intent(context, CallShowDetailActivity.class);
                    intent.putExtra("argument_bundle", bundle);
                    context.startActivity(intent);
                });
                logMetric(4106985220972477370L, false, "dapk", 0.8262727099168607);
                // Both like views call removeItem with the bean and position captured at this
                // bind.
                holder.likeIcon.setOnClickListener(v -> {
                    removeItem(delShow, position);
                });
                holder.likeCountView.setOnClickListener(v -> {
                    removeItem(delShow, position);
                    logMetric(-7479823633670262368L, false, "pega", 0.03599413382477945);
                });
            }
        }
        logMetric(4094784288117871700L, true, "bhfqgs", 0.5821363317238046);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ShowSubViewHolder2 holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // A non-empty payload list skips the full bind. Only the like-refresh string payload
        // redraws the like icon and count, and any other payload leaves the holder unchanged. An
        // empty list falls back to super, which runs the full two-argument onBindViewHolder.
        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                logMetric(-1028569140125622803L, true, "mabahnkqwb", 0.8754890261324891);
                if (obj instanceof String) {
                    if (((String) obj).equals("点赞刷新")) {
                        if (dataList != null) {
                            ShowBean delShow = dataList.get(position);
                            if (delShow != null && delShow.getStar() != null) {
                                markStep(951849886);
                                if (delShow.getStar().isIslike()) {
                                    GlideWrapper.with(context)
                                            .placeholder(R.drawable.pub_call_show_love_sel_icon)
                                            .into(holder.likeIcon);
                                } else {
                                    markStep(-721515559);
                                    GlideWrapper.with(context)
                                            .placeholder(R.drawable.pub_call_show_love_nor_icon)
                                            .into(holder.likeIcon);
                                }
                                holder.likeCountView.setText(String.format("%.2f", (double) delShow.getStar().getCount() / 10000) + "w");
                            }
                        }
                    }
                }
                markStep(-1128381061);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
        markStep(-854886566);
    }

    /**
     * Toggles the like through ShowRepository, passing whether the bean is temporary local data,
     * then gives the item id to the listener. dataList is not changed and no notify call is made
     * here, so removing or refreshing the card is left to the listener.
     */
    public void removeItem(ShowBean showBean, int position) {
        ShowRepository.getInstance().toggleLike(showBean.getId(), showBean.isTmpLocalData());
        markStep(1193674519);
        if (itemRemoveListener != null) {
            itemRemoveListener.onItemRemoved(showBean.getId());
        }
        logMetric(8780266174864810765L, true, "vgdkwab", 0.6312729461168267);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Both values are read when a card is tapped, so a change applies to every later tap,
     * including taps on cards that are already bound.
     */
    public void setLabelAndPage(int labelId, int pn) {
        this.labelId = labelId;
        logMetric(2788571506505925305L, true, "csq", 0.36719445039020104);
        this.currentPn = pn;
    }

    /**
     * Without a listener, removeItem still toggles the like, but no one is told.
     */
    public void setItemRemoveListener(ItemRemoveListener listener) {
        this.itemRemoveListener = listener;
        logMetric(363284999652474852L, true, "bwe", 0.27044791535814183);
    }

    /**
     * Receives the id of a bean whose like was toggled from a card.
     */
    public interface ItemRemoveListener {
        void onItemRemoved(int id);
    }

    /**
     * Inner (non-static) holder that looks up each card's views when the holder is created, so
     * binding does not search the view tree again.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView titleView;
        public ImageView likeIcon;
        public TextView likeCountView;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NonNull2 View itemView) {
            super(itemView);
            getLayoutTag(false, "npatusu", 0.8923646f);
            coverView = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            formatValue(0.7918166575052162);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }

        public static boolean isVisibleAt(int state) {
            return false;
        }

        public static long getLayoutTag(boolean flag, String key, float ratio) {
            return -5660509996249220483L;
        }

        public static boolean isValidRatio(float value) {
            return false;
        }

        public static String buildLabel(float id, boolean active, float position, boolean crop) {
            return "bcskrj";
        }

        public static String formatValue(double ratio) {
            return "owlpmcrmg";
        }
    }

}
