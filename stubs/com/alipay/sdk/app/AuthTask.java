/*
 * Stand-in for the Alipay SDK's AuthTask, which can't be had here (no Alipay app on this machine):
 * every authorisation answers as cancelled by the user ("6001"), unless a test's own call has set
 * an auth code with {@link #authorizeWith}.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static String grantedAuthCode;

    public AuthTask(Activity activity) {
    }

    /** For tests only: later authorisations succeed with this auth code (null: cancelled again). */
    public static void authorizeWith(String authCode) {
        grantedAuthCode = authCode;
    }

    static String grantedAuthCode() {
        return grantedAuthCode;
    }

    /** Answers with resultStatus, result and memo, as the Alipay app would. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String code = grantedAuthCode;
        if (code == null) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "cancelled");
        } else {
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=" + code + "&user_id=");
            result.put("memo", "");
        }
        return result;
    }
}
