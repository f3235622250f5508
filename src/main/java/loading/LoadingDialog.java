package loading;

import android.app.Activity;
import android.view.WindowManager;

import com.zenvovia.huanhuanwatch.R;

import dialog.BaseDialog;

/**
 * A spinner with a line of text over the activity while a request runs; it can't be cancelled by
 * the user. The views exist from construction, so messageView can be set before show().
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_loading;
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = super.createLayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }
}
