/*
 * Declares the login calls a registered login implementation offers: by credentials with custom
 * headers, by token, by a URL and data, or by numeric type. Results come back through
 * LoginCallback, except that the credentials path uses LoginResultCallback, which adds a message
 * string.
 */
package app.context;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginService extends ModuleInfo {
    /**
     * Channel names kept as constants on the interface, so every implementer and caller shares the
     * same strings.
     */
    String WECHAT = "wechat";
    String MINI_PROGRAM = "xcx";
    String ALIPAY = "alipay";

    @Override
    String getName();

    void loginWithCredentials(Activity activity, String path, JSONObject params, Map<String, String> headers, LoginResultCallback callback);

    void login(Activity activity, String token, LoginCallback callback);

    void loginWithToken(Activity activity, String url, String data, LoginCallback callback);

    void loginWithType(Activity activity, int type, LoginCallback callback);

    interface LoginCallback {
        void onLogin(boolean success, String errorMsg);
    }

    interface LoginResultCallback {
        void onLoginResult(boolean success, String errorMsg, String message);
    }
}
