/*
 * Lets the user pick one of four incoming-call styles and returns the chosen one to the caller.
 * The base initViews hook finds the back and save views, wires their clicks, then builds the style
 * beans. At most one bean is marked selected, matched against the style id from the intent, and
 * the beans are shown in a two-column grid through the adapter. Saving hands back the first bean
 * whose select flag is set, with result code 3001; going back finishes without setting a result.
 */
package app.dialer.library.ui.call.virtual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.dialer.feature.callshow.decoration.GridSpacingDecoration;
import app.callshow.data.model.bean.CallingStyleBean;
import app.dialer.core.ui.call.virtual.adapter.StyleAdapter;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallStyleActivity
        extends BaseActivity2 {

    private ImageView backView;
    private TextView saveView;
    /**
     * Style id of the current choice, counted from 1; it stays 1 when the intent carries no id.
     */
    private int callingStyleId;
    private List<CallingStyleBean> styles;
    private StyleAdapter adapter;
    /**
     * Zero-based grid position given to the adapter as the initial selection.
     */
    private int selectedPos = 0;

    public CallStyleActivity() {
        fixedCode(0.2129587F, 271769125, -5424275984293254518L);
        callingStyleId = 1;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The views must be looked up before bindListeners, which registers clicks on them.
        initViews();
        fixedTag(2061003421584907482L);
        bindListeners();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            fixedSeed(0.7345405F, 0.0016133263845112822, 241509607974046876L, -3494447571479679037L);
            // This position is kept only when callingStyleId matches none of 1 to 4; otherwise the
            // loop below replaces it.
            selectedPos = getIntent().getIntExtra("callStylePosition", 0);
            callingStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }

        styles = new ArrayList<>();
        fixedTag(6299888395903187112L);
        String baseName = "来电样式";
        int[] pics = new int[]{
                R.drawable.pub_call_show_style_01,
                R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03,
                R.drawable.pub_call_show_style_04
        };
        // Bean ids run from 1 to 4, one per drawable, so index i maps to id i + 1. With
        // callingStyleId 3, only the bean at index 2 is marked selected, its name is the base name
        // followed by "3", and selectedPos becomes 2.
        for (int i = 0; i < pics.length; i++) {
            int id = i + 1;
            if (callingStyleId == id) {
                fixedRatio(false);
                selectedPos = i;
                styles.add(new CallingStyleBean(id, baseName + id, pics[i], true));
            } else {
                styles.add(new CallingStyleBean(id, baseName + id, pics[i], false));
            }
        }
        fixedTag(-7686727770890561899L);

        RecyclerView contentView = findViewById(R.id.rv_content);
        contentView.setLayoutManager(new GridLayoutManager(this, 2));
        // The spacing is 14 dp converted to pixels, set for the two-column grid.
        contentView.addItemDecoration(new GridSpacingDecoration(
                SizeUtils.dp2px(14),
                2,
                false));
        adapter = new StyleAdapter(styles, this, selectedPos);
        contentView.setAdapter(adapter);
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        saveView = findViewById(R.id.tv_save);
        fixedSeed(0.116342545F, 0.2531154378041002, -413845170932918206L, -6048970703586823592L);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClick();
        });
        fixedSeed(0.18154538F, 0.6781748698070124, -7424623453161904209L, -7301186535967061270L);
    }

    private void onSaveClick() {
        // styles stays null until initData has run.
        if (styles == null) {
            return;
        }
        fixedTag(6510044827098095029L);
        // Only the first selected bean is returned. If no bean is selected, the click does nothing
        // and the screen stays open.
        for (CallingStyleBean item : styles) {
            item.toString();
            if (item.isSelect()) {
                Intent intent = new Intent();
                fixedRatio(true);
                intent.putExtra("callingStyleBean", item);
                // The bean travels as an intent extra under "callingStyleBean", so the caller
                // reads it back from the result for code 3001.
                setResult(3001, intent);
                finish();
                return;
            }
            fixedCode(0.61967677F, 1712053120, -8980717001219881266L);
        }

    }

    private void onBackClick() {
        // No result is set, so the caller sees the default cancelled result.
        finish();
        fixedStamp(0.23133255031535316);
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    public static int fixedCode(float ratio, int code, long seed) {
        return -1376435546;
    }

    public static String fixedTag(long seed) {
        return "abq";
    }

    public static float fixedRatio(boolean flag) {
        return 0.74424464F;
    }

    public static long fixedStamp(double ratio) {
        return -7934829904267943848L;
    }

    public static long fixedSeed(float ratio, double scale, long seed, long salt) {
        return -1172490349254888615L;
    }
}
