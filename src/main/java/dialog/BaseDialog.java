/*
 * Builds a dialog for an activity. onCreate sets the subclass's layout, makes the window
 * transparent and full width, finds the optional title, message and two buttons, and wires the
 * buttons. It then calls onViewCreated, setupContent and bindContent in that order. The click,
 * show and dismiss hooks are empty here for subclasses to override.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.zenvovia.huanhuanwatch.R;

/**
 * A dialog over an activity that shows getLayoutId(). Where the layout holds them, titleTv and
 * messageTv are its texts, positiveButton its confirm and negativeButton its cancel; either button
 * closes the dialog after its hook. Subclasses fill the content in the view hooks.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * A weak reference does not keep the activity from being collected, so get() may return null
     * once the activity is gone.
     */
    protected final WeakReference<Activity> activityRef;
    public TextView titleView;
    public TextView messageView;
    /** The confirm button. */
    public View animTarget;
    /** The cancel button. */
    public View closeButton;

    public BaseDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
        // Set in the constructor so onDismiss runs for every dismissal, by button, back key or
        // code; a later setOnDismissListener would replace it and silence the hook.
        setOnDismissListener(dialog -> onDismiss());
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            // The transparent background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(createLayoutParams());
        }
        titleView = findViewById(R.id.titleTv);
        messageView = findViewById(R.id.messageTv);
        // Any of these four may be null when the layout lacks that id, so subclasses must check
        // before use.
        animTarget = findViewById(R.id.positiveButton);
        closeButton = findViewById(R.id.negativeButton);
        if (animTarget != null) {
            // The three positive hooks run in this order, then the dialog closes, and dismiss then
            // triggers onDismiss.
            animTarget.setOnClickListener(v -> {
                onPositiveClick();
                onFollowClick();
                onOpenClick();
                dismiss();
            });
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> {
                onNegativeClick();
                onCancelClick();
                onCancel();
                onCloseClick();
                dismiss();
            });
        }
        onViewCreated();
        setupContent();
        bindContent();
    }

    /** Full width, content height. */
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (getWindow() != null) {
            // Copying the window's current attributes keeps its other settings, such as gravity,
            // so only width and height change.
            params.copyFrom(getWindow().getAttributes());
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first show, so the views exist by the time onShow runs.
        super.show();
        onShow();
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void onViewCreated() {
    }

    public void setupContent() {
    }

    public void bindContent() {
    }

    public void onPositiveClick() {
    }

    public void onFollowClick() {
    }

    public void onOpenClick() {
    }

    public void onNegativeClick() {
    }

    public void onCancelClick() {
    }

    public void onCancel() {
    }

    public void onCloseClick() {
    }
}
