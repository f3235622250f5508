package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Read each time a non-centered toast is shown, so the value set by showBottomToast places the
     * shared toast.
     */
    private static int yOffset = 0;
    /**
     * One Toast is reused, so a new message replaces the current text instead of queuing. It is
     * created with the first caller's context.
     */
    private static Toast toast;

    /**
     * 显示Toast，非主线程调用时切换到主线程
     *
     * @param context  上下文
     * @param text     文本内容
     * @param duration Toast显示时长
     * @param gravity  重力位置
     */
    public static void showToast(final Context context, final CharSequence text, final int duration, final int gravity) {
        // Null or empty text shows nothing.
        if (text == null || text.length() == 0) return;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastOnMain(context, text, duration, gravity);
        } else {
            // The toast is created and shown on the main looper. Calls from other threads are
            // posted there and run later, not immediately.
            new Handler(Looper.getMainLooper()).post(() -> showToastOnMain(context, text, duration, gravity));
        }
    }

    /**
     * 短时间显示Toast
     *
     * @param context 上下文
     * @param text    文本内容
     */
    public static void showShortToast(Context context, CharSequence text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 在主线程显示Toast
     *
     * @param context  上下文
     * @param text     文本内容
     * @param duration Toast显示时长
     * @param gravity  重力位置
     */
    private static void showToastOnMain(Context context, CharSequence text, int duration, int gravity) {
        try {
            // Gravity and offset are applied on every call, so each call uses its own placement.
            if (toast == null) {
                toast = Toast.makeText(context, text, duration);
            }
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);
            toast.setText(text);
            toast.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * 指定时长显示Toast（居中）
     *
     * @param context  上下文
     * @param text     文本内容
     * @param duration Toast显示时长
     */
    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
    }

    /**
     * 底部显示Toast
     *
     * @param context 上下文
     * @param text    文本内容
     */
    public static void showBottomToast(Context context, CharSequence text) {
        float VALUE_DIP_FACTOR = 100;
        // 100dp converted to pixels and rounded. For example, density 3.0 gives 300 px and density
        // 2.75 gives 275.5, truncated to 275 px.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * VALUE_DIP_FACTOR + 0.5f);
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 显示网络错误Toast
     *
     * @param context 上下文
     */
    public static void showNetworkError(Context context) {
        // A 0 id means the string resource was not found, so the built-in text is shown instead.
        int nameId = ResourceIds.getStringId(context, "netwrong_str");
        if (nameId != 0) {
            showShortToast(context, context.getResources().getString(nameId));
        } else {
            showShortToast(context, "网络好像有点问题");
        }
    }

    /**
     * 显示数据错误Toast
     *
     * @param context 上下文
     */
    public static void showDataError(Context context) {
        int errorMsgId = ResourceIds.getStringId(context, "errors_get_data");
        if (errorMsgId != 0) {
            showShortToast(context, context.getResources().getString(errorMsgId));
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

}
