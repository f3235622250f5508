/*
 * Entry screen for three upload tools. Each button first checks the entered code through
 * validateCode, then opens its upload activity and passes that code along. Two of the buttons also
 * require a non-blank appId and pass it on trimmed. The KsSdkManager appId field is prefilled when
 * the views are created.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zenvovia.huanhuanwatch.R;

import app.client.core.ui.base.BaseActivity2;

import app.helpers.DigestUtil;
import app.helpers.ToastUtil;

import ks.KsSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseActivity2 {

    /**
     * Set by validateCode from the input field on every button press and forwarded as the "code"
     * extra.
     */
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_main;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        /*快手*/
        EditText ksAppIdEdit = findViewById(R.id.et_ks_app_id);
        // Prefills the field with KsSdkManager's app id, which the user may edit before tapping.
        ksAppIdEdit.setText(String.valueOf(KsSdkManager.getInstance().getAppId()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), this::openCdpUpload);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), this::openCsjUpload);
        // The lambda captures the field itself, so the text is read at click time, not when the
        // views are set up.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> openKsUpload(ksAppIdEdit));
    }

    private void openCdpUpload() {
        // validateCode returns true when the check fails, hence the early return.
        if (validateCode()) return;
        EditText appIdEdit = findViewById(R.id.et_cdp_app_id);
        String appId = appIdEdit.getText().toString();
        // A blank or whitespace-only appId is rejected, and the value that is passed on is
        // trimmed.
        if (appId == null || appId.trim().length() == 0) {
            ToastUtil.showToast("请输入容量appId");
            return;
        }
        startActivity(new Intent(weakActivity.get(), UploadDramaActivity.class)
                .putExtra("appId", appId.trim())
                .putExtra("code", code)
        );
    }

    private void openCsjUpload() {
        if (validateCode()) return;
        startActivity(new Intent(weakActivity.get(), UploadDramaDataActivity.class)
                .putExtra("code", code)
        );
    }

    private void openKsUpload(EditText ksAppIdEdit) {
        if (validateCode()) return;
        String appId = ksAppIdEdit.getText().toString();
        if (appId == null || appId.trim().length() == 0) {
            ToastUtil.showToast("请输入快手内容appId");
            return;
        }
        startActivity(new Intent(weakActivity.get(), DramaUploadActivity.class)
                .putExtra("appId", appId.trim())
                .putExtra("code", code)
        );
    }

    /**
     * Has inverted sense: it returns true on failure. It compares the MD5 of the entered text with
     * a fixed constant, and it stores the text in code before comparing, even when the check
     * fails.
     */
    private boolean validateCode() {
        EditText codeEdit = findViewById(R.id.et_validate);
        code = codeEdit.getText().toString();
        if (!"VALIDATION_CODE_MD5_PLACEHOLDER".equals(DigestUtil.md5String(code))) {
            ToastUtil.showToast("校验错误");
            return true;
        }
        return false;
    }
}
