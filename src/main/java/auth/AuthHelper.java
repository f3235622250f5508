/*
 * Runs a one-click login flow: startAuthFlow fetches a token and session id from the server on a
 * worker thread, builds a FusionAuthClient from them and registers an anonymous callback that
 * reacts to client events. Token-verification events post the token through verifyToken and route
 * the server reply to reportSuccess, reportError or reportFailure, each of which first sets the
 * client's option for the flow key and then notifies the caller's AuthCallback. The anonymous
 * callback shares a log buffer and a retry flag across its handlers; the log becomes the error
 * text, and the flag decides whether a later termination event reports onFailed.
 */
package auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import app.sdk.core.lib.common.error.VolleyError;

import org.json.JSONObject;

import ByteHelper.StringDecoder;

import ads.manager.AdManager2;
import api.ApiClient;
import event.AuthEvent;
import auth.fusion.AuthRequestHandler;
import auth.fusion.BooleanCallback;
import auth.fusion.FusionAuthClient;
import page.AuthPageConfig;
import net.ApiRequest;
import app.util3.JsonUtils;
import app.util3.ThreadUtils2;

/**
 * 认证帮助类
 */
public class AuthHelper {

    /**
     * 开启认证
     *
     * @param activity    UI宿主
     * @param key         流程配置标识
     * @param response    响应回调
     */
    public static void startAuth(Activity activity, String key, AuthCallback response){
        // Passes a null request handler, so every later checkAuth call made by this flow receives
        // null.
        startAuthFlow(activity, key, response, null);
        trace();
    }

    /**
     * 开启认证
     *
     * @param activity    UI宿主
     * @param authKey     流程配置标识
     * @param response    响应回调
     * @param responseTwo 交给认证客户端的请求处理器
     */
    public static void startAuthFlow(Activity activity, String authKey,
                                     AuthCallback response,
                                     AuthRequestHandler responseTwo) {
        // readAuthResult does a blocking post, so all fetching and client setup is moved onto
        // ThreadUtils2's executor instead of the calling thread.
        ThreadUtils2.execute(() -> {

            AuthResult result = readAuthResult();
            trace();
            // A null result (debug mode, network or parse failure) ends the flow with
            // onError(null); no client is created and no further callback fires.
            if (result == null) {
                if (response != null) response.onError(null);
                return;
            }

            String sessionId = result.getSessionId();
            trace();
            String token = result.getToken();

            // Both values are required; an empty or null session id or token is handled the same
            // way as a missing result.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(token)) {
                if (response != null) response.onError(null);
                return;
            }
            // The session id travels inside the page config given to init, while the token is
            // passed to init directly.
            AuthPageConfig config = new AuthPageConfig();
            trace();
            config.setSessionId(sessionId);
            FusionAuthClient client = new FusionAuthClient();
            client.init(activity.getApplicationContext(), token, config);
            AlicomFusionAuthCallBack callBack = new AlicomFusionAuthCallBack() {
                // Set when verification returns the second recognized code, or a matching false
                // flag; in the termination handler Ӛ, a non-interrupt code reports onFailed only
                // when this is true.
                private boolean retry = false;
                // Collects each event's message followed by a decoded separator; its text becomes
                // the error string passed to reportError and reportFailure.
                private final StringBuilder log = new StringBuilder();

                /**
                 * 上报错误并记录log
                 */
                private void reportFailureWithLog(FusionAuthClient client, String key, AuthCallback response,
                                                   VolleyError error) {
                    // The VolleyError argument is not used; only the accumulated log is reported,
                    // and it reaches the caller through onError.
                    AuthHelper.reportError(client, key, log.toString(), response);
                }

                /**
                 * 处理验证接口的响应
                 */
                private void handleResponse(FusionAuthClient client, String key, AuthCallback response,
                                             AuthEvent authResponse, JSONObject jsonObject) {
                    // Decision order: a nested object under a decoded key decides by its code;
                    // without it, a top-level flag check on the event code may mark a retry;
                    // everything else, including a null reply, ends in reportError.
                    if (jsonObject != null) {
                        JSONObject content = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (content != null) {
                            String code = content.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String msg = content.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!TextUtils.isEmpty(msg)) {
                                // A non-empty message is sent to the log endpoint together with an
                                // integer from the same object, before the code is examined.
                                AuthHelper.logEvent(msg, content.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            // First recognized code means success: clears retry, sets the key's
                            // option true and hands the message to onSuccess.
                            if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                retry = false;
                                AuthHelper.reportSuccess(client, key, msg, response);
                                trace();
                                return;
                            } else if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                retry = true;
                                trace();
                                client.setOption(key, false);
                            } else {
                                // Any other code reports an error carrying the log text.
                                trace();
                                AuthHelper.reportError(client, key, log.toString(), response);
                            }
                            return;
                        }
                        // Reached only when no nested object exists; it needs the event code to
                        // match, the decoded key to be present and that key's boolean to be false.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(authResponse.getCode())
                                && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            retry = true;
                            client.setOption(key, false);
                            trace();
                            return;
                        }
                    }
                    trace();
                    AuthHelper.reportError(client, key, log.toString(), response);
                }

                @Override
                public void ࡂ(AuthPageConfig authFusionPageConfig, AuthEvent authResponse) {
                    // Records the message, then rebuilds the page params on a worker thread,
                    // because getAuthParams repeats the blocking server fetch.
                    log.append(authResponse.getMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 更新页面配置
                    ThreadUtils2.execute(() ->
                            client.setPageConfig(AuthHelper.getAuthParams())
                    );
                }

                @Override
                public AuthPageConfig ༀ() {
                    // Fetches fresh params on the calling thread; the result is null when the
                    // fetch fails or the session id is empty.
                    return AuthHelper.getAuthParams();
                }

                @Override
                public void Ṙ() {
                    // After a 500 ms delay, starts the check with the original activity, key and
                    // request handler.
                    ThreadUtils2.postDelayed(500L, () -> {
                        client.checkAuth(activity, authKey, responseTwo);
                        trace();
                    });
                }

                @Override
                public void ۆ(AuthEvent authResponse) {
                    log.append(authResponse.getMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Ignores this event.
                @Override
                public void 㯩(AuthEvent authResponse) {}

                @Override
                public void ɿ(AuthEvent authResponse, String host) {
                    log.append(authResponse.getMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trace();
                    // Logs the message and disables the option for the flow key; the caller is not
                    // called back here.
                    client.setOption(authKey, false);
                }

                @Override
                public void ຈ(String aliCloudAuthToken, String aliCloudAuthVersion, AuthEvent authResponse) {
                    log.append(authResponse.getMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // handleResponse decides the outcome from the server reply; a request failure,
                    // including an empty token, becomes reportError with the log.
                    AuthHelper.verifyToken(aliCloudAuthToken, jsonObject -> handleResponse(client, authKey, response, authResponse, jsonObject),
                    e -> reportFailureWithLog(client, authKey, response, e));

                    trace();
                }

                @Override
                public String 㷞(String s, AuthEvent authResponse) {
                    log.append(authResponse.getMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trace();
                    // Always returns null after logging the message.
                    return null;
                }

                @Override
                public void Ӛ(AuthEvent authResponse) {
                    log.append(authResponse.getMessage()).append(StringDecoder.decode(new byte[]{44}, new byte[]{}));
                    trace();
                    String actionCode = authResponse.getCode();
                    // The flow is stopped before the code is checked, so every path through this
                    // handler has already called stopAuth once.
                    client.stopAuth(authKey);
                    // Four decoded codes count as an interruption, and only these ask the caller
                    // whether to cancel.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionCode)
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionCode)
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionCode)
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionCode)) {
                        // With no callback, or when isCancellable returns false, an interruption
                        // ends without notifying anyone.
                        if (response != null && response.isCancellable()) {
                            trace();
                            // true stops the flow again; false restarts the check with the same
                            // key and handler.
                            if (response.onCancel()) {
                                client.stopAuth(authKey);
                            }
                            else {
                                trace();
                                client.checkAuth(activity, authKey, responseTwo);
                            }
                        }
                    }
                    else {
                        trace();

                        // Other codes report onFailed only when handleResponse set retry;
                        // otherwise nothing is reported to the caller.
                        if (retry) {
                            AuthHelper.reportFailure(client, authKey, log.toString(), response);
                            return;
                        }
                    }
                }

                @Override
                public void 㦽(String aliCloudAuthVersion, String aliCloudToken, AuthEvent authResponse, BooleanCallback callback) {
                    log.append(authResponse.getMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Answers the boolean callback: true only when a decoded field of the reply
                    // equals a decoded value; a null reply, a mismatch or a request error all give
                    // false.
                    AuthHelper.verifyToken(aliCloudToken,
                            jsonObject -> {
                                boolean able = false;
                                if (jsonObject != null) {
                                    trace();

                                    if (TextUtils.equals(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        callback.onResult(true);
                                        return;
                                    }
                                }
                                trace();
                                callback.onResult(able);
                            },
                            e -> callback.onResult(false));
                    trace();
                }
            };
            trace();
            client.setCallback(callBack);
        });
    }

    /**
     * 准备认证必要的参数如session id等
     */
    private static AuthResult readAuthResult() {
        // In debug mode no request is made and null is returned, which makes startAuthFlow end
        // with onError(null).
        if (AdManager2.getInstance().isDebug()) {
            return null;
        }
        trace();

        // Blocking post to a decoded path with no body; any parse failure, including a null or
        // malformed response, is caught and yields null.
        String response = ApiClient.getInstance().postJsonSync(StringDecoder.decode(new byte[]{}, new byte[]{}),
                null);
        try {
            return JsonUtils.fromJson(response, AuthResult.class);
        }
        catch (Throwable e) {
            return null;
        }
    }

    /**
     * 构建认证页面参数
     */
    private static AuthPageConfig buildAuthParams() {
        // Queries the server again on each call; nothing is cached between calls.
        AuthResult authResult = readAuthResult();
        trace();
        if (authResult != null) {
            String sessionId = authResult.getSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                AuthPageConfig value = new AuthPageConfig();
                value.setSessionId(sessionId);

                trace();
                return value;
            }
        }
        return null;
    }

    /**
     * 获取认证页面参数
     */
    public static AuthPageConfig getAuthParams() {
        return buildAuthParams();
    }

    /**
     * 提交token进行验证
     */
    private static void postToken(String token, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        // An empty token never reaches the network; the error listener receives null instead, so
        // error handlers must accept a null error.
        if (TextUtils.isEmpty(token)) {
            trace();
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        trace();

        JSONObject data = new JSONObject();
        try {
            // The token is sent as the only field, under a decoded key.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        }
        catch (Throwable e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        trace();
        // Returns at once; listener or errorListener is called later with the server reply or the
        // failure.
        ApiClient.getInstance().postRequest(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), data,
                listener, errorListener);
        trace();
    }

    /**
     * 验证accessToken
     */
    public static void verifyToken(String aliCloudGetTokenStr, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        postToken(aliCloudGetTokenStr, listener, errorListener);
    }

    /**
     * Builds a log record with the message, its code and the device OAID, and posts it with null
     * listeners, so no reply or failure is observed.
     */
    private static void sendLog(String content, int code) {
        JSONObject data = new JSONObject();
        try {
            trace();

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getOaid());
            trace();
        }
        catch (Throwable e) {
            // the log is sent with whatever fields were put
        }
        ApiClient.getInstance().postRequest(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                data, null, null);
    }

    /**
     * 上报认证信息
     *
     * @param client    核心流程处理
     * @param code      流程配置标识
     * @param msg       回调内容
     * @param response  事件回调
     */
    private static void notifySuccess(FusionAuthClient client, String code, String msg, AuthCallback response) {
        // The option for the key is set true before the caller hears of success; notifyError and
        // notifyFailure set it false instead.
        client.setOption(code, true);
        trace();
        if (response != null) {
            response.onSuccess(msg);
        }
    }

    /**
     * 上报认证信息
     *
     * @param client   核心流程处理
     * @param code     流程配置标识
     * @param msg      回调内容
     * @param response 事件回调
     */
    private static void notifyError(FusionAuthClient client, String code, String msg, AuthCallback response) {
        client.setOption(code, false);
        trace();
        if (response != null) {
            response.onError(msg);
        }
    }

    /**
     * 上报认证信息
     *
     * @param client   核心流程处理
     * @param code     流程配置标识
     * @param msg      回调内容
     * @param response 事件回调
     */
    private static void notifyFailure(FusionAuthClient client, String code, String msg, AuthCallback response) {
        client.setOption(code, false);
        trace();

        if (response != null) {
            response.onFailed(msg);
        }
    }

    public static void reportSuccess(FusionAuthClient client, String key, String content, AuthCallback callback) {
        notifySuccess(client, key, content, callback);
    }

    /**
     * Delivers through onError, whereas reportFailure uses onFailed; both set the key's option
     * false first.
     */
    public static void reportError(FusionAuthClient client, String key, String error, AuthCallback callback) {
        notifyError(client, key, error, callback);
    }

    public static void reportFailure(FusionAuthClient client, String key, String error, AuthCallback callback) {
        notifyFailure(client, key, error, callback);
    }

    public static void logEvent(String content, int code) {
        sendLog(content, code);
    }

    /**
     * Returns a fixed value and touches no state, so calls to it do not change the flow.
     */
    public static float trace() {
        return 0.9115204F;
    }
}
