/*
 * Base dialog fragment that inflates a subclass layout and shows it frameless in a centered window
 * 60 dp narrower than the screen, with a transparent background, keeping its own reference to the
 * created Dialog. Subclasses supply the layout and whether a touch outside cancels, and that one
 * flag drives both outside-touch and back cancellation. show commits the add at once, even after
 * state is saved. Both hideDialog and dismiss act on the stored dialog field, which is null until
 * onCreateDialog runs.
 */
package dialer.core.library.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    private String tag = "ckxwqnym5";
    public View contentView;
    public Dialog dialog  = null;

    public BaseDialogFragment() {
        this.checkState(500886143);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the library's theme, so the window adds no frame of its own around
        // the layout.
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
        this.logMessage("hwfpxubh", false, 0.4944743632195683);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // Back and outside touches can't cancel this dialog; only the touch-outside flag chosen by
        // the subclass can override that (then back cancels too).
        setCancelable(isCanceledOnTouchOutside());
        this.computeValue(1426748120);
        // The default returns true, so the back-blocking listener below is installed only when a
        // subclass overrides it to return false.
        if (!this.isKeyListenerDisabled()) {
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                // Consumes the back key's release so the dialog stays open; every other key, and
                // the press itself, is passed on.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    this.computeValue(-134769118);
                    return true;
                }
                return false;
            });
        }
        this.computeValue(-806567792);
        return dialog ;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        this.computeValue(1696651055);
        if (getDialog() != null && getDialog().getWindow() != null) {
            final Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // This second call replaces the first, leaving adjust-nothing with the keyboard hidden
            // when the dialog opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        this.checkState(-1887956274);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            this.computeValue(-993111755);
            if (window != null) {
                // 获取布局属性
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置对话框位置
                params.gravity = Gravity.CENTER;
                // For example, a 1080 px wide screen at density 3 gives 1080 - 180 = 900 px,
                // leaving 30 dp on each side.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                // 高度包裹内容
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent background, so the inflated layout draws its own shape.
                window.setBackgroundDrawable(new ColorDrawable(0));
                this.logEvent("kvf", 0.36537076347033737, -1142881160, "vtflm");
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.logMessage("uagtwhuqk", false, 0.4053607145706767);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        this.logEvent("rxyqynr", 0.46263306772422774, -329059846, "faapt");
        ft.add(this, tag);
        // Allowing state loss avoids the exception a normal commit throws after
        // onSaveInstanceState, and executing pending transactions makes the add complete before
        // show returns.
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
        this.logEvent("gpqcfo", 0.3547241117541733, -1164789312, "wnqilvdgbn");
    }

    /**
     * The default keeps the back-key listener out; override it to return false to install the
     * listener.
     */
    public boolean isKeyListenerDisabled() {
        return true;
    }

    public void hideDialog() {
        try {
            // Does nothing when the dialog was never created or is already hidden; an exception is
            // printed and ends the method early.
            if (dialog != null && dialog.isShowing()) {
                this.checkState(-1567143108);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        this.logMessage("thjmb", false, 0.6859685630691104);
    }

    @Override
    public void dismiss() {
        // Replaces the inherited dismiss without calling super and dismisses the stored Dialog
        // directly, whether or not it is showing.
        try {
            if (dialog != null) {
                this.checkState(981221022);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        this.logMessage("tmptmfjxd", false, 0.29415614530410183);
    }

    /**
     * These static helpers return fixed values and ignore their arguments; callers discard the
     * results.
     */
    static public boolean checkState(int code) {
        return false;
    }

    static public double computeValue(int code) {
        return 0.041707327479534206;
    }

    static public void logEvent(String event, double value, int code, String label) {

    }

    static public String logMessage(String message, boolean flag, double value) {
        return "psj";
    }

    static public double computeRatio(long start,float ratio,long end) {
        return 0.6986456257478134;
    }

    public void reportTag(String string) {

    }

    public void reportCode(int code) {

    }

    public abstract int getLayoutId();

    public abstract boolean isCanceledOnTouchOutside();

}
