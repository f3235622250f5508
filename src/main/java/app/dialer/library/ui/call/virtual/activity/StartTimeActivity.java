/*
 * Offers a fixed list of start-time values as a single-choice list and returns the picked one to
 * the caller. initViews wires the back button and reads the preselected index from the intent. It
 * then builds one check bean per value, with only that index checked, and hands the beans to the
 * adapter along with a callback. When the adapter reports a pick, returnResult sends back its
 * position and value with result code 2001 and closes the screen.
 */
package app.dialer.library.ui.call.virtual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.dialer.feature.callshow.decoration.ListEdgeDecoration;
import app.callshow.data.model.bean.SecondsCheckBean;
import app.dialer.core.ui.call.virtual.adapter.StartTimeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StartTimeActivity
        extends BaseActivity2 {

    private ImageView backView;
    private StartTimeAdapter adapter;
    private List<SecondsCheckBean> items;
    /**
     * The five values offered, in display order. An index into this array is the position
     * exchanged with the caller.
     */
    private int[] minuteOptions;
    /**
     * Zero-based index of the preselected row; a value outside 0 to 4 leaves no row checked.
     */
    private int startPos;

    public StartTimeActivity() {
        noOp(true, 0.93350935F, 0.46652973F);
        minuteOptions = new int[]{5, 10, 20, 30, 40};
        startPos = 0;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        backView = findViewById(R.id.iv_back);
        noOp(true, 0.5822465F, 0.7586696F);
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        noOp(false, 0.69588614F, 0.81238925F);

        if (getIntent() != null) {
            startPos = getIntent().getIntExtra("startTimePosition", 0);
        }

        if (items == null) {
            items = new ArrayList<>();
        }
        if (minuteOptions != null) {
            noOp(true, 0.31677425F, 0.81251246F);
            // With startPos 2, only the bean for value 20 is checked and the other four are not.
            for (int i = 0; i < minuteOptions.length; i++) {
                if (startPos == i) {
                    items.add(new SecondsCheckBean(minuteOptions[i], true));
                } else {
                    fixedCheck(2068772359, false, 0.9295732155369, true);
                    items.add(new SecondsCheckBean(minuteOptions[i], false));
                }
            }
        }
        fixedCheck(1089487441, true, 0.6884503690735004, true);

        RecyclerView contentView = findViewById(R.id.rv_content);
        // The decoration spacing is 12 dp converted to pixels.
        contentView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        contentView.addItemDecoration(new ListEdgeDecoration(
                SizeUtils.dp2px(12),
                1,
                false));
        // The callback passes the position and value the adapter reports straight into
        // returnResult.
        adapter = new StartTimeAdapter(items, activityRef.get(), startPos, (pos, selectData) -> {
            returnResult(pos, selectData);
        });
        contentView.setAdapter(adapter);
        noOp(true, 0.55444187F, 0.4597332F);
    }

    private void onBackClick() {
        // Finishing without setResult leaves the caller with the default cancelled result.
        finish();
        fixedRatio("iwcwxtlad", -1074543436142807572L, 0.6971061143344369, 1356750978);
    }

    /**
     * If the adapter reports position 2 with value 20, the caller gets callbackPosition 2 and
     * contentSeconds 20 under result code 2001.
     */
    private void returnResult(int callbackPosition, int startTimeSeconds) {
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", callbackPosition);
        intent.putExtra("contentSeconds", startTimeSeconds);
        fixedFlag();
        setResult(2001, intent);
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    public static boolean fixedFlag() {
        return false;
    }

    public static float fixedRatio(String tag, long seed, double scale, int code) {
        return 0.038452625F;
    }

    public static void noOp(boolean flag, float ratio, float scale) {}

    public static String fixedTag(long seed, String tag) {
        return "pnfocdfsh";
    }

    public static boolean fixedCheck(int code, boolean flag, double ratio, boolean enabled) {
        return false;
    }
}
