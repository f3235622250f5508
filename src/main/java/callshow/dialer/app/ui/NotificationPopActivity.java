/*
 * Shows a small rounded popup screen that tells the user to allow notification access for this
 * app, and closes when its button is tapped. The base activity calls initViews, which delegates to
 * setupViews. setupViews rounds the container, wires the close button and fills the message with
 * the app name taken from resources.
 */
package callshow.dialer.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.round.RoundLinearLayout;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

/**
 * 通知权限弹窗Activity
 * 用于引导用户开启通知权限的弹窗界面
 */
public class NotificationPopActivity extends BaseActivity2 {

    // 关闭按钮
    private Button closeBtn;
    // 圆角布局容器
    private RoundLinearLayout roundLl;

    /**
     * 关闭按钮点击事件处理
     *
     * @param view 被点击的视图
     */
    private void onCloseClick(View view) {

        // Only closes this screen; no result is set for the caller.
        finish(); // 关闭Activity
    }

    /**
     * 初始化视图
     */
    public void setupViews() {


        // 初始化圆角布局
        roundLl = findViewById(R.id.roundLl);

        // 设置圆角半径为18dp
        roundLl.setCornerRadius(ConvertUtils.dp2px(18));

        // 初始化关闭按钮并设置点击事件
        closeBtn = findViewById(R.id.closeBtn);
        // The corner radius was converted from 18 dp to pixels just above, so it scales with
        // screen density.
        closeBtn.setOnClickListener(this::onCloseClick);

        // 设置提示消息
        setTextViewText(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    /**
     * 初始化方法
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // All setup lives in setupViews; this override only forwards to it and ignores the saved
        // state.
        setupViews(); // 调用默认初始化
    }

    /**
     * 获取布局ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public int getTitleResId() {
        // Returns 0 instead of a string resource id for the title.
        return 0;
    }

}
