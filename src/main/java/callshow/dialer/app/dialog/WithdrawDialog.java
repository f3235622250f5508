/*
 * Shows a dialog that cannot be cancelled by tapping outside it. The dialog displays a withdrawal
 * amount and reports which of its two buttons was tapped. The amount comes in through the
 * constructor. After the base class has inflated the layout into contentView, onViewCreated looks
 * up the three text views, wires both buttons, then formats the amount into the content string.
 * Each button notifies the optional WithdrawListener before dismissing: the close button calls
 * onConfirm and the withdraw button calls onResult with null. setListener works any time before a
 * tap, because the listener is read only inside the click handlers.
 */
package callshow.dialer.app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import dialer.core.library.ui.base.BaseDialogFragment;

import annotations.NonNull2;
import annotations.NullableAnnotation;

/**
 * 提现确认对话框
 * 显示收益提现信息并提供提现功能
 */
public class WithdrawDialog extends BaseDialogFragment {
    // 点击监听器
    private WithdrawListener                             listener;
    // 视图引用
    private TextView closeView, withdrawView, contentView2;
    // 提现金额（原始字符串格式）
    private String                                          amount;

    /**
     * 构造函数
     *
     * @param amount 提现金额字符串
     */
    public WithdrawDialog(String amount) {
        // Kept exactly as given, including null or empty; fillContent substitutes a default later.
        this.amount = amount;
    }

    /**
     * 查找并初始化视图引用
     */
    private void findViews() {
        // contentView comes from BaseDialogFragment and must already hold the inflated layout, so
        // this runs only from onViewCreated.
        contentView2 = contentView.findViewById(R.id.tv_content);  // 金额显示区域
        closeView = contentView.findViewById(R.id.tv_close);       // 关闭按钮
        withdrawView = contentView.findViewById(R.id.tv_to_withdraw); // 提现按钮
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        closeView.setOnClickListener(this::onCloseClick);     // 关闭点击事件
        withdrawView.setOnClickListener(this::onWithdrawClick); // 提现点击事件
    }

    /**
     * 提现按钮点击事件处理
     *
     * @param view 被点击的视图
     */
    private void onWithdrawClick(View view) {
        // 通知提现结果监听器
        if (listener != null) {
            // The listener receives null as its result; no outcome value is passed through here.
            listener.onResult(null);
        }
        // Dismissal happens whether or not a listener was set.
        dismiss(); // 关闭对话框
    }

    /**
     * 关闭按钮点击事件处理
     *
     * @param view 被点击的视图
     */
    private void onCloseClick(View view) {
        // 通知确认监听器
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss(); // 关闭对话框
    }

    /**
     * 填充对话框内容
     */
    private void fillContent() {
        // Null and empty both count as missing. For example, an amount of "" becomes "100", and
        // the field itself is overwritten, so later reads see the default.
        if (StringUtils.isEmpty(amount)) {
            amount = "100"; // 默认提现金额
        }
        // The string resource is a format pattern whose placeholder receives the amount text
        // unchanged, with no number parsing or currency formatting.
        contentView2.setText(String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content), amount));
    }

    /**
     * 视图创建完成后的回调
     *
     * @param view               根视图
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: binding clicks and filling content both dereference the views found here,
        // so moving this call later would throw a NullPointerException.
        findViews();      // 查找视图
        bindClicks();     // 绑定点击事件
        fillContent();    // 填充内容
    }

    /**
     * 获取布局资源ID
     *
     * @return 对话框布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    /**
     * 设置是否可以通过点击外部区域取消
     *
     * @return false - 不可取消
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        // False keeps outside taps from dismissing the dialog, so the user must pick one of the
        // two buttons.
        return false;
    }

    /**
     * 设置点击监听器
     *
     * @param listener 监听器实例
     */
    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    /**
     * 点击事件监听器接口
     */
    public interface WithdrawListener {
        void onConfirm();             // 确认回调

        void onResult(Object result); // 提现结果回调
    }
}
