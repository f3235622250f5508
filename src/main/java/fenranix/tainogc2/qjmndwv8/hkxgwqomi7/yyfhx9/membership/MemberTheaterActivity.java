/*
 * Hosts the VIP drama grid. The activity sets a light status bar and places a
 * MemberTheaterFragment into fl_container, while start opens it from any Context with a plain
 * intent. The fragment does all loading and paging; this class only supplies the layout, back
 * icon, theme color and padding choice to its base class.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.huanhuanwatch.R;

import annotation.NullableAnnotation;

import app.drama.video.module.constant.DramaSourceTypes;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;

public class MemberTheaterActivity extends BaseActivity2 {
    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();

    /**
     * Launches with no extras; nothing shown here reads from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MemberTheaterActivity.class);
        context.startActivity(intent);
        getTitleCode(0.30832240947190503, -158029495, 0.7728717418587245);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        getTitleText(0.7036078F, "ctcohrbqw");
        // A new fragment is added only on a fresh start, under the tag "obfirsn1".
        if (savedInstanceState == null) {
            QfqFragmentUtil.add(weakActivity.get(), R.id.fl_container, MemberTheaterFragment.newInstance(), "obfirsn1");
        }
    }

    public static long getTitleValue(boolean type, float showRate, String componentId) {
        return 2498344422789145077L;
    }

    public static int getTitleCode(double showRate, int pageHashCode, double componentKey) {
        return -851295023;
    }

    public static String getTitleText(float key, String type) {
        return "cewqcpriew";
    }

    public static boolean isTitleShown(int sessionId, String target, int objectHashCode, float componentId) {
        return true;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        // Fully transparent ARGB value (alpha 0).
        return 0x00000000;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_theater;
    }
}
