/*
 * Adds a bar showing the given yuanbao amount to the content view of whichever activity is on top.
 * The bar is pinned top centre and returned so the caller can update or remove it.
 */
package cn.widget.sdk.yuanbao;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Bar on the top screen that shows the yuanbao amount the user can withdraw.
 */
public class YuanBaoWithdrawView {

    public static TextView show(int yuanbao) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            // Null when no activity is on top, so callers must check the result before using it.
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView view = new TextView(activity);
        view.setText("元宝 " + yuanbao);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xCCE53935);
        view.setPadding(24, 12, 24, 12);
        // Each call adds another bar and leaves earlier ones in place.
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        return view;
    }
}
