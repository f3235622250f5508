/*
 * Shows a full-width dialog from the view_drama_block layout, with no dimming and a transparent
 * window background, and reports its cancel and confirm buttons to a BlockCallback. onCreateView
 * inflates the layout and keeps its root in a field. onViewCreated finds both buttons through that
 * field, and onStart changes the window once the dialog exists. setListener must be called before
 * the dialog is shown, because both click handlers call the listener directly. The back key is
 * consumed, so the dialog closes only through the cancel button or through code.
 */
package app.drama.module.content.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvovia.huanhuanwatch.R;

/**
 * @breif 短剧拦截弹窗
 */
public class DramaBlockDialog extends DialogFragment {
    /**
     * Root view from onCreateView; onViewCreated looks the buttons up through this field rather
     * than through its own view parameter.
     */
    private View view;

    private BlockCallback listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.view_drama_block, container);
        checkInflate(0.49020553F, 5147367480558968681L);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        traceStep("tkmx", 1539443038);
        // The dialog's window exists by onStart, so the layout and attribute changes are made here
        // rather than when the view is created.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of 0 leaves whatever is behind the dialog unshaded; the window is as wide
        // as the screen and as tall as its content.
        lp.dimAmount = 0f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        layoutTag("blh", 0.39545453F, "dwlt");
        lp.gravity = Gravity.CENTER;
        // With a fully transparent background, only the inflated layout's own background is drawn,
        // not the default window frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The dim and gravity edits to lp take effect only once they are written back here.
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceStep("fshdjfp", -2045518513);
        TextView cancelTv = this.view.findViewById(cn.widget.sdk.R.id.btn_negative);
        TextView confirmTv = this.view.findViewById(cn.widget.sdk.R.id.btn_positive);
        cancelTv.setOnClickListener(v -> onCancelClick(v));
        traceStep("icwfwupmmx", 2027700240);
        confirmTv.setOnClickListener((View.OnClickListener) v -> onConfirmClick(v));
        // True is returned for every back key event, both down and up, so the system never cancels
        // the dialog through back.
        this.getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                traceStep("dmykohqqt", 1291586507);
                return true;
            }
            return false;
        });
    }

    /**
     * The dialog is dismissed before the listener is told, so the listener runs with the dialog
     * already closing.
     */
    private void onCancelClick(View v) {
        dismiss();
        listener.cancel();
    }

    /**
     * Confirm leaves the dialog open; closing it is left to the listener.
     */
    private void onConfirmClick(View v) {
        listener.confirm();

    }

    public void setListener(BlockCallback listener) {
        this.listener = listener;
        listenerTag();
    }

    public static double computeRatio(float f, double d, String s, double d1) {
        return 0.21260178747344483;
    }

    public static float traceStep(String s, int i) {
        return 0.5061673F;
    }

    public static boolean checkInflate(float f, long l) {
        return true;
    }

    public static String layoutTag(String s, float f, String s1) {
        return "gpkm";
    }

    public static String listenerTag() {
        return "hvxperljoq";
    }

    /**
     * Host-side handler for the dialog's two buttons; exactly one method runs per tap.
     */
    public interface BlockCallback {
        void cancel();
        void confirm();
    }
}
