/*
 * Shows short, centred toasts through the blankj ToastUtils library.
 */
package app.helpers;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void showToast(@Nullable CharSequence message) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(message))
            return;
        getSeedDouble("pxrr");
        // Gravity is applied to the default maker before each showShort call.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }

    public static double getSeedDouble(String realA) {
        return 0.8662287660656028;
    }
}
