/*
 * Drama-style variant of the round red packet view. It inflates the drama layout, puts the shared
 * reward manager into drama style before the base view initialises, and keeps a second full-round
 * tip. When the full tip is shown, that tip and the count text trade places, so only one of them
 * is visible at a time.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import app.redpacket.reward.RedPacketRewardManager;

import app.annotations.NonNull2;
import app.annotations.NullableAnnotation;

public class RoundRedPacketView extends BaseRoundRedPacketView {
    private TextView fullRoundTipView;

    public RoundRedPacketView(@NonNull @NonNull2 final Context context) {
        // All shorter constructors pass through to the four-argument one, using null attributes
        // and 0 for both styles.
        this(context, null);
    }

    public RoundRedPacketView(@NonNull @NonNull2 final Context context, @Nullable @NullableAnnotation final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull @NonNull2 final Context context, @Nullable @NullableAnnotation final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull @NonNull2 final Context context, @Nullable @NullableAnnotation final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        // The drama packet opens the drama reward dialog (RedPacketRewardManager.showRewardDialog).
        RedPacketRewardManager.getInstance().setDramaStyle(true);
        super.initViews();
        // Looked up only here, so setFullTipVisible needs initViews to have run first or it would
        // dereference null.
        fullRoundTipView = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(final boolean visibility) {
        super.setFullTipVisible(visibility);
        if (visibility) {
            // INVISIBLE rather than GONE keeps the count text's space, so the layout does not
            // shift when the tip replaces it. The visibility checks skip calls that would change
            // nothing.
            if (countText.getVisibility() == View.VISIBLE) {
                countText.setVisibility(View.INVISIBLE);
            }
            if (fullRoundTipView.getVisibility() != View.VISIBLE) {
                fullRoundTipView.setVisibility(View.VISIBLE);
            }
        } else {
            if (countText.getVisibility() != View.VISIBLE) {
                countText.setVisibility(View.VISIBLE);
            }
            if (fullRoundTipView.getVisibility() == View.VISIBLE) {
                fullRoundTipView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
