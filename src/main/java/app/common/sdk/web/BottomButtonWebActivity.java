/*
 * Adds a fixed-size button below the web content of the base browser page. Tapping it opens the
 * privacy disagree screen. A matching activity result resets the privacy state, kills all tasks
 * and closes this page. onCreate relies on the base layout: the swipe refresh layout must sit
 * inside a LinearLayout, and its height is set to zero with weight one so the button keeps its
 * space at the bottom.
 */
package app.common.sdk.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.privacy.PrivacyActivity;

import app.ads.SignatureVerifier;

import app.util3.ScreenUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 带底部按钮的Web页面
 */
public class BottomButtonWebActivity extends WebViewActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // Without the swipe layout the page stays a plain web view, with no button.
        if (swipeRefreshLayout == null) {
            return;
        }

        // The cast fails with ClassCastException if the base layout ever wraps this view in
        // anything other than a LinearLayout.
        LinearLayout parent = (LinearLayout) swipeRefreshLayout.getParent();
        parent.setBackgroundColor(Color.WHITE);

        // 设置底部按钮样式
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(this, 180.0F), ScreenUtils2.dpToPx(this, 45.0F));
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        p.topMargin = ScreenUtils2.dpToPx(this, 15.0F);
        p.bottomMargin = ScreenUtils2.dpToPx(this, 15.0F);

        TextView tv = new TextView(this);
        tv.setText("" + (char) 21024 + (char) 38500 + (char) 21516 + (char) 24847 + (char) 25919
                + (char) 31574); // 删除同意政策
        tv.setTextSize(18);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.parseColor("#ee4235"));
        tv.setGravity(Gravity.CENTER);
        // addView appends at the end of the LinearLayout, so the button sits after, and thus
        // below, the web content.
        parent.addView(tv, p);

        QfqFunctionUtil.setClickEvent(tv, () -> registerPageListener());

        // 设置原swipeRefreshLayout的布局属性
        LinearLayout.LayoutParams swipeRefreshLayoutParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        // Zero height with weight 1 makes the web area fill whatever the button and its 15 dp
        // margins leave.
        swipeRefreshLayoutParams.height = 0;
        swipeRefreshLayoutParams.weight = 1.0f;
    }

    // 打开隐私设置页面
    private void registerPageListener() {
        PrivacyActivity.startDisagreeScreen(this);
    }

    // 获取隐私设置结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair triggers the reset. Any other result is just passed to
        // the superclass.
        if (requestCode == 70 && resultCode == 0) {
            // 重置
            PrivacyActivity.resetShowPrivacy(this);
            // 结束所有Task
            SignatureVerifier.killAllTasks(this);
            // 退出
            finish();
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static long noopLong() {
        return -7676148839859581756L;
    }
}
