/*
 * Popup that asks for storage permission, always in the failure style: the rotating image and
 * second text line are hidden and the failure icon is shown. The three-argument constructor passes
 * a null title to the four-argument one, and an empty title or button text falls back to default
 * text. The button runs the given GrantAction, if any, then dismisses. The close icon only
 * dismisses, and outside taps do nothing.
 */
package app.dialer.show.view.show.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import callback.GrantAction;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends CallShowBasePopup {


    public StoragePermissionPopup(Context context, String btnText, GrantAction onGrant) {
        this(context, null, btnText, onGrant);
        markStep();
    }


    public StoragePermissionPopup(Context context, String title, String btnText, GrantAction onGrant) {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        markStep();
        setIcon(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // StringUtils.isEmpty treats null and "" alike, so the short constructor's null title
        // gives the default text.
        setTextView(R.id.tv01, StringUtils.isEmpty(title) ? "没有存储权限\n会导致设置失败！" : title);
        findViewById(R.id.tv02).setVisibility(View.GONE);

        Button btn = (Button) findViewById(R.id.btn01);
        btn.setText(StringUtils.isEmpty(btnText) ? "前往开启存储权限" : btnText);
        markStep();
        QfqFunctionUtil.setClickEvent(btn, () -> onGrantClick(onGrant));

        ImageView closeBtn = (ImageView) findViewById(R.id.iv_close);
        markStep();
        closeBtn.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);

        bindFeed("dialer_settingundone_feed");
        setOutSideDismiss(false);
        markStep();
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The action runs before dismiss, while the popup is still showing. A null action goes
     * straight to dismiss.
     */
    private void onGrantClick(GrantAction onGrant) {
        if (onGrant != null) {
            onGrant.run();
        }
        markStep();
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static void markStep() {
    }
}
