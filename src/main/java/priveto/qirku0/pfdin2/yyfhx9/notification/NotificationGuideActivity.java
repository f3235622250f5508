/*
 * Shows a short-lived strip at the bottom of the screen with the app's launcher icon, and it
 * closes itself after five seconds. start() launches it in a new task that stays out of recents.
 * initViews() then reshapes the window so it takes no focus and does not block touches outside it.
 */
package priveto.qirku0.pfdin2.yyfhx9.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.core.ui.base.BaseActivity2;
import com.app.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        constantFloat(7565344198100403912L, "ibqbir", false, 1212984373);
        // NEW_TASK and EXCLUDE_FROM_RECENTS keep the strip out of the caller's task and out of the
        // recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        constantFloat(-9005815847691315248L, "wujsgvidx", true, -1517581823);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // FLAG_NOT_FOCUSABLE keeps key input away from this window, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside it to the windows behind, so the screen under the strip stays
        // usable.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        constantFloat(472375711255852124L, "jxfjhrxuyu", false, -139831029);
        window.setAttributes(params);
        ImageView imageView = (ImageView) findViewById(R.id.notification_large_icon);
        // Finds the launcher icon by resource name rather than by a compiled id.
        int ic_launcherId = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        imageView.setImageResource(ic_launcherId);
        constantFloat(-2962654768232600496L, "vah", false, 1061736563);
        // handler comes from the base class; the strip finishes 5000 ms after initViews without
        // any user action.
        handler.postDelayed(()-> {
            dismiss();
        }, 5000);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    //返回固定值
    public static float constantFloat(long l, String s, boolean z, int i) {
        return 0.6169381F;
    }
}
