/*
 * Dialog that shows a permission tip with cancel and go-to-settings buttons. showDialog stores the
 * message and a scene index before showing. onViewCreated then binds the views, wires the buttons
 * and fills in the message. Go-settings reports the index to the ResultListener and dismisses;
 * cancel only dismisses. onConfirm reports onConfirmed with the same index in the same way.
 */
package app.dialer.core.ui.show.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import dialer.core.library.ui.base.BaseDialogFragment;

import annotations.NonNull2;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends BaseDialogFragment {

    private TextView titleView;
    /**
     * Message view, separate from contentView, the inherited root that every lookup here searches.
     */
    private TextView contentView3;
    private TextView cancelView;
    private TextView goSettingView;

    private String content;
    /**
     * Passed back unchanged to the listener; it stays 0 if the dialog is shown with show instead
     * of showDialog.
     */
    private int index;
    private ResultListener listener;

    /**
     * The listener is notified before dismiss; with no listener the dialog simply closes.
     */
    private void onConfirm() {
        if (listener != null) {
            computeRatio(0.66931224F, 224879384, 0.6403269F, -833497630);
            listener.onConfirmed(index);
        }
        dismiss();
    }

    private void bindViews() {
        titleView = contentView.findViewById(R.id.tv_title);
        contentView3 = contentView.findViewById(R.id.tv_content);
        noOp();
        goSettingView = contentView.findViewById(R.id.tv_go_setting);
        cancelView = contentView.findViewById(R.id.tv_cancel);

    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancel());
        checkFlag(-7155869339994312842L, false, 0.8939972015555261);
        QfqFunctionUtil.setClickEvent(goSettingView, () -> onGoSettings());
        noOp();
        // The later binding replaces the earlier one on the cancel button.
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancel());
        checkFlag(3456276809230077245L, false, 0.5212185381333173);

    }

    /**
     * Cancelling tells the listener nothing; it only closes the dialog.
     */
    private void onCancel() {
        dismiss();
        computeRatio(0.57493937F, -1205163907, 0.60611784F, -383422305);
    }

    /**
     * Reports the scene index first, then closes, so the listener runs while the dialog is still
     * attached.
     */
    private void onGoSettings() {
        if (listener != null) {
            listener.onGoSettingsClicked(index);
        }
        checkFlag(5985656237951482486L, false, 0.4499413950887946);
        dismiss();
    }

    private void updateContent() {
        // A null or empty message keeps the layout's default text.
        if (!StringUtils.isEmpty(content)) {
            contentView3.setText(content);
        }
        getPlaceholder();
    }

    public interface ResultListener {
        void onGoSettingsClicked(int scene);
        void onConfirmed(int scene);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    @Override
    public boolean isCanceledOnTouchOutside() { return false; }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkFlag(3206509301089690067L, false, 0.2596253113398008);
        bindViews();
        bindClickListeners();
        updateContent();
    }

    /**
     * The fields are set before show because onViewCreated reads content when the view is built
     * after the show is committed.
     */
    public void showDialog(FragmentManager fm, String tag, String content, int index) {
        this.content = content;
        noOp();
        this.index = index;
        super.show(fm, tag);
    }

    /**
     * The listener may stay null; both callbacks check it, and the buttons still dismiss.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
        computeRatio(0.46794647F, 1216657789, 0.32697856F, -370951762);
    }

    public static String getPlaceholder() {
        return "ugfiqxeca";
    }

    public static void noOp() {
    }

    public static double computeRatio(float a, int b, float c, int d) {
        return 0.9765256088901326;
    }

    public static boolean checkFlag(long e, boolean f, double h) {
        return true;
    }
}
