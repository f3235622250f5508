/*
 * Stand-in for the Alipay SDK's OpenAuthTask, which can't be had here (no Alipay app on this
 * machine): every authorisation answers as cancelled by the user (6001), unless a test's own call
 * has set an auth code with AuthTask.authorizeWith.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** Answers on the main thread: 9000 with auth_code in the bundle, or 6001. */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback, boolean isShowLoading) {
        final String code = AuthTask.grantedAuthCode();
        new Handler(Looper.getMainLooper()).post(() -> {
            Bundle bundle = new Bundle();
            if (code == null) {
                callback.onResult(6001, "cancelled", bundle);
            } else {
                bundle.putString("auth_code", code);
                callback.onResult(9000, "success", bundle);
            }
        });
    }
}
