/*
 * Result popup for setting a ringtone. The icon, title and feed ad placement depend on isSuccess,
 * the single button only dismisses, and outside taps can't close it. It uses the same ring-result
 * layout as the detail popup. The close icon and second text line are left as that layout defines
 * them.
 */
package app.dialer.show.view.show.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultPopup extends CallShowBasePopup {
    public RingSetResultPopup(Context context, boolean isSuccess) {
        super(context);

        // The rotating image shows only on success.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        trackShown();
        setIcon(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin :
                R.mipmap.pub_call_show_ic_set_failure);

        setTextView(R.id.tv01, isSuccess ? "铃声设置成功！" : "铃声设置失败");
        Button btn = (Button) findViewById(R.id.btn01);
        btn.setText("确定");

        // 绑定确定按钮
        trackShown();
        QfqFunctionUtil.setClickEvent(btn, this::onConfirm);

        bindFeed(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
    }

    private void onConfirm() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static void trackShown() {
    }

    public static String getTagName() {
        return "iqnx";
    }


}
