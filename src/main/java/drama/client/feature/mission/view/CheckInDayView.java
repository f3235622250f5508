/*
 * Draws one day cell of a check-in strip and shows a toast on tap, chosen by whether the day is
 * checked. The owner first calls setDayContent or markCheckedWithLabel to set the label, coin text
 * and background. markChecked can later switch an already labelled cell to checked without
 * touching its title text. The checked flag is the only state, and no method sets it back to
 * false.
 */
package drama.client.feature.mission.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.huanhuanwatch.R;

import app.helpers.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDayView extends FrameLayout {
    /**
     * Read by the click toast; no method resets it to false.
     */
    private boolean checked;

    public CheckInDayView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
        // A tap claims nothing; it only shows one of two messages.
        QfqFunctionUtil.setClickEvent(this, () -> showClaimHint());
    }

    private void showClaimHint() {
        ToastUtil.showToast(checked ? "今日已领取" : "请明天再来领取");
    }

    /**
     * Checked style for a fresh cell: hides the coin text, sets the orange title with the given
     * label, and swaps in the checked image and background.
     */
    public void markCheckedWithLabel(String dayLabel) {
        checked = true;
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        findViewById(cn.app_dialer.library.R.id.tv_coin).setVisibility(View.GONE);
        TextView title = findViewById(cn.widget.sdk.R.id.tv_title);
        title.setTextColor(0xFFFF990F);
        title.setText(dayLabel);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }

    /**
     * Same checked style as markCheckedWithLabel but keeps the current title, for a cell already
     * filled by setDayContent.
     */
    public void markChecked() {
        checked = true;
        findViewById(cn.app_dialer.library.R.id.tv_coin).setVisibility(View.GONE);
        ((TextView) findViewById(cn.widget.sdk.R.id.tv_title)).setTextColor(0xFFFF990F);
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }

    /**
     * Unchecked style with a grey title. When bonus is true the coin text is hidden and the box
     * image is shown instead, so coinText is ignored.
     */
    public void setDayContent(String dayLabel, String coinText, boolean bonus) {
        TextView coinView = (TextView) findViewById(cn.app_dialer.library.R.id.tv_coin);
        if (bonus) {
            ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_box);
            coinView.setVisibility(View.GONE);
        } else {
            coinView.setVisibility(View.VISIBLE);
            coinView.setText(coinText);
        }
        TextView title = findViewById(cn.widget.sdk.R.id.tv_title);
        title.setTextColor(0xFF929292);
        title.setText(dayLabel);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);
    }
}
