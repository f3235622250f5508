/*
 * Shows the content for one label. start packs labelId, labelName and showType into the Intent,
 * and initViews reads them back. When labelId or showType is missing or -1, the activity finishes
 * at once, so the fragment is never built for an unknown label. Otherwise it binds the back
 * button, shows labelName in the title when it is non-empty, and adds a LabelShowFragment to the
 * container unless one is already there.
 */
package app.dialer.core.ui.show.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.ui.verify.fragment.LabelShowFragment;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelGroupActivity extends BaseActivity2 {


    private TextView labelView;
    private ImageView backButton;
    private FrameLayout container;

    /**
     * Starts at -1, the same value initViews treats as missing; the Intent value replaces it
     * before it is used.
     */
    private int labelId; // 标签Id，有默认值，也可以在启动时赋值
    private String labelName;
    private int showType; // 展示类型

    public LabelGroupActivity() {
        noOp();
        labelId = -1;
    }

    /**
     * The findFragmentById check keeps a fragment restored after re-creation from being added a
     * second time on top of itself.
     */
    private void addLabelFragment() {
        if (!StringUtils.isEmpty(labelName)) {
            computeTimeout(0.781765436203572, false);
            labelView.setText(labelName);
        }
        if (getSupportFragmentManager().findFragmentById(container.getId()) == null) {
            LabelShowFragment labelShow = LabelShowFragment.newInstance(labelId, showType);
            FragmentUtils.add(getSupportFragmentManager(),
                    labelShow, container.getId(), false);
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        labelView = findViewById(R.id.tv_label);
        noOp();
        container = findViewById(R.id.container);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        computeTimeout(0.14880446055962593, true);
    }

    /**
     * The extra keys must match the ones read in initViews; passing -1 for labelId or showType
     * makes the new activity close right away.
     */
    public static void start(Context context, int labelId, String labelName, int showType) {
        Intent intent = new Intent(context, LabelGroupActivity.class);
        computeScale("sfkhlnaej", "qgdmaqaeip", 0.5502739F);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
        noOp();
    }


    private void onBackClick() {
        finish();
        computeScale("mmkooviek", "uaeb", 0.8509322F);

    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // getIntExtra falls back to -1 when an extra is absent, so a missing key and an explicit
        // -1 both lead to the finish below; labelName may be null, which leaves the title text
        // unchanged.
        if (getIntent() != null) {
            labelId = getIntent().getIntExtra("labelId", -1);
            noOp();
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }
        // Returning before bindViews means no views, listeners or fragment are set up for a screen
        // that is already closing.
        if (labelId == -1 || showType == -1) {
            finish();
            computeScale("ahlijpsr", "dgx", 0.14775306F);
            return;
        }
        bindViews();
        bindClickListeners();
        computeTimeout(0.8055874292820585, false);
        addLabelFragment();
    }

    @Override
    public int getMainThemeColor() {
        // The theme colour is fixed here rather than read from resources.
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    public static int computeLabelCode(boolean wx, String dfd, long fds, double sdf) {
        return -1511285040;
    }

    public static long computeTimeout(double wxww, boolean ww) {
        return 8473961281679990865L;
    }

    public static float computeScale(String fdf, String sdf, float dtcx) {
        return 0.20597637F;
    }

    public static void noOp() {
    }

    public static double getRatio() {
        return 0.8246106095159969;
    }
}
