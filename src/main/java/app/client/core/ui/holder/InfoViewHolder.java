/*
 * RecyclerView holder for an info row. It fills a title TextView with text and a left-side icon
 * and, where the layout has one, a description TextView that is hidden when no text is given.
 * showInfo is bindInfo with no description. setTextById sets any TextView by id and skips ids the
 * row lacks.
 */
package app.client.core.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatra.main.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        calcRatio();
    }

    /**
     * 设置标题及左侧图标，描述为空时隐藏描述
     */
    public void bindInfo(String feedItemTitle, int typeResId, String iconKey) {
        // titleTv is not null-checked, so the row layout must contain infoTv, unlike descTv below.
        TextView titleTv = itemView.findViewById(AppResources.id.infoTv);
        titleTv.setText(feedItemTitle);
        computeDelay(0.09788996f, 0.31183934f);
        // typeResId must name a drawable. setCompoundDrawables uses the drawable's current bounds,
        // so they are set to its minimum size; for example, a 24×24 icon gets bounds 0,0,24,24.
        Drawable iconDrawable = itemView.getResources().getDrawable(typeResId);
        iconDrawable.setBounds(0, 0,
                iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        titleTv.setCompoundDrawables(iconDrawable, null, null, null);
        calcRatio();
        TextView descTv = itemView.findViewById(AppResources.id.descTv);
        // Layouts without descTv ignore the description. A null or empty iconKey hides the view
        // with GONE, so it takes no space.
        if (descTv != null) {
            if (TextUtils.isEmpty(iconKey)) {
                descTv.setVisibility(View.GONE);
            } else {
                computeFlags(true, true, 6958454473620462026L, -8454266567422950591L);
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(iconKey);
            }
        }
    }

    public void showInfo(String feedItemTitle, int typeResId) {
        // Passing null takes the empty branch, hiding the description.
        bindInfo(feedItemTitle, typeResId, null);
        calcCode("sxwe", 0.7970307602324332, 0.3469918403898422, 23314809);
    }

    /**
     * 设置文案
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        calcCode("mibairi", 0.8793630622389589, 0.5331456746632879, 312982419);
        // A missing id leaves the row unchanged instead of throwing.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static int calcCode(String feedItemLp1, double hFeedItem2, double hFeedItem3, int x) {
        return -1957750631;
    }

    public static double calcRatio() {
        return 0.5308226984144416;
    }

    public static boolean checkFlag(float hFeedItem0Data, int x, String feedItemKey, long feedItemAdTrack) {
        return false;
    }

    public static int computeFlags(boolean hFeedItem0Opened, boolean hFeedItem2Opened, long feedItemAdTrack1, long feedItemAdTrack2) {
        return 1433179770;
    }

    public static long computeDelay(float hFeedItem4, float hFeedItem1Data) {
        return -5397494985818436491L;
    }
}
