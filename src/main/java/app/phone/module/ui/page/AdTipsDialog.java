/*
 * Shows a non-cancellable prompt saying a feature must be unlocked by watching a video.
 * showWithType stores the type, then shows the dialog. onViewCreated binds the views, wires both
 * clicks and picks the description from that type. The confirm area passes the type to an optional
 * listener and dismisses; "think again" only dismisses.
 */
package app.phone.module.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import dialer.core.library.ui.base.BaseDialogFragment;

import u2111.NonNull2;
import u2111.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告提示弹框
 *
 */
public class AdTipsDialog extends BaseDialogFragment {

    private static final String TAG = AdTipsDialog.class.getSimpleName();

    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;

    /**
     * Set only by showWithType; it picks the description and is passed back to the listener. At
     * its default of 0 no text is set.
     */
    private int type;

    private OnOperationListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    private void bindViews() {
        descView = contentView.findViewById(R.id.tv_desc);
        operationLayout = contentView.findViewById(R.id.cl_operation);
        thinkAgainView = contentView.findViewById(R.id.tv_think_again);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClick());

        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onThinkAgain());
    }

    /**
     * 再想想操作
     */
    private void onThinkAgain() {
        dismiss();
    }

    /**
     * 确认操作按钮
     */
    private void onOperationClick() {
        // The listener is optional; the dialog is dismissed whether or not one is set, and after
        // it has been notified.
        if (listener != null) {
            listener.onOperation(type);
        }
        dismiss();
    }

    /**
     * 设置描述文案
     */
    private void setDescription() {
        String desc = null;
        // Only types 1 and 2 have a text; any other value leaves desc null, so the check below
        // skips setText and the layout's own text stays.
        if (type == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (type == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }

        if (!StringUtils.isEmpty(desc) && descView != null) {
            descView.setText(desc);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindListeners();
        setDescription();
    }

    /**
     * The type must be stored before show, because onViewCreated reads it when the view is built;
     * a plain show() leaves it at 0.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        this.type = type;
        super.show(fragmentManager, tag);
    }

    public interface OnOperationListener {
        void onOperation(int type);
    }

    public void setListener(OnOperationListener listener) {
        this.listener = listener;
    }
}
