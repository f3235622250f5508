/*
 * Handles Alipay authorization and account binding for a Provider, in either an open-auth mode or
 * a signed-auth mode. startOpenAuth and startSignAuth store the callback and the mode. If no
 * Alipay app id is cached, startAuth fetches it through getThirdAppId2, and dispatchAuthResult
 * then re-enters the chosen mode's method. Open mode runs OpenAuthTask and sends the returned
 * auth_code to bindAlipay2. Signed mode builds a sorted, encoded parameter string, has the server
 * sign it, runs AuthTask.authV2 on a worker thread, and lets a main-looper handler parse the
 * result and bind. Every outcome is reported once through finishCallback, which then clears
 * mCallback.
 */
package ads.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import provider.Provider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权
 */
public class AlipayAuth implements Provider {

    /**
     * Created again on every signed auth. Its handleMessage captures the AlipayAuth instance and
     * Activity of that call.
     */
    private static Handler handler;
    /**
     * Static, so it is shared by all instances and replaced on every signed auth that receives a
     * signature.
     */
    private static Runnable pendingTask;
    private final String mTag = AlipayAuth.class.getSimpleName();
    /**
     * The single pending caller. finishCallback delivers to it once and nulls it, so any later
     * result for the same attempt is dropped.
     */
    private Provider.Callback mCallback;
    /**
     * Cached once fetched, so later auths skip the AlipayPrivateKeyGet request.
     */
    private String appId;
    private QfqSdkInfo sdkInfo;
    /**
     * Holds the sorted, URL-encoded parameter string; once the server signature arrives it gains
     * "&sign=…" and is read by runAuth on the worker thread.
     */
    private String signedParams;
    /**
     * Filled by the app id fetch. When it is empty, buildAuthParams substitutes its fixed default.
     */
    private String pid;
    /**
     * Tells dispatchAuthResult which mode method to re-enter after the app id has been fetched.
     */
    private boolean signAuthMode;

    @Override
    public void startAuth(final Activity activity, String cashUid, int uiType) {
        getThirdAppId2(activity, cashUid, uiType,
                (result, msg) -> dispatchAuthResult(activity, cashUid, uiType, result, msg));
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
    /**
     * Example: time "0315142530" and nextInt -12345 give "0315142530-12345" plus "00000", cut to
     * "0315142530-1234". The padding guarantees at least 15 characters, because 10 digits, one or
     * more from nextInt, and 5 zeros always total at least 16.
     */
    private String generateRequestNo() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String str = dateFormat.format(new Date());
        Random random = new Random();
        int end = random.nextInt();
        return (str + end + "00000").substring(0, 15);
    }

    @Override
    public void getThirdAppId2(Activity activity, String cashUid, int uiType, Provider.Callback callback) {
        if (sdkInfo == null) {
            Log.e(mTag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            Log.e(mTag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }
        if (TextUtils.isEmpty(appId)){
            JSONObject postSnData = new JSONObject();
            try {
                postSnData.put("_appid", cashUid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            networkLoader.getQfqDataWithPath(null, "AlipayPrivateKeyGet", postSnData, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject object) {
                    JSONObject model = null;
                    // A success needs status 0 and a "model" object; anything else ends in the
                    // generic fetch-failure message.
                    if (object != null && object.optInt("status") == 0) {
                        model = object.optJSONObject("model");
                    }
                    if (model != null) {
                        // optString yields "" for a missing key, so an absent aliPayId falls into
                        // the empty-id branch. pid is stored even in that case.
                        appId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) {
                                callback.onResult(true, appId);
                            }
                        } else {
                            Log.e(mTag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            if (callback != null) {
                                callback.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }

                @Override
                public void onErrorResponse(String err) {
                    Log.e(mTag, "getThirdAppId 支付宝授权失败：" + err);
                    if (callback != null) {
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }
            });
        } else if (callback != null) {
            callback.onResult(true, appId);
        }


    }

    /**
     * Builds a fixed set of 12 keys. targetId becomes target_id, and signAuth picks the sign_type
     * value; within this class the only caller passes true.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean signAuth) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", targetId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", signAuth ? "RSA2" : "RSA");
        return params;
    }

    /**
     * Makes delivery one-shot by clearing the callback after the first call.
     */
    private void finishCallback(boolean result, String msg) {
        if (mCallback != null) {
            mCallback.onResult(result, msg);
            mCallback = null;
        }
    }

    /**
     * On success the mode method runs again with the stored callback. It now finds appId
     * non-empty, so it proceeds to the auth step instead of fetching again.
     */
    private void dispatchAuthResult(Activity activity, String cashUid, int uiType, boolean result, String msg) {
        if (result) {
            if (signAuthMode) {
                startSignAuth(activity, cashUid, uiType, AlipayAuth.this.mCallback);
            } else {
                startOpenAuth(activity, cashUid, uiType, AlipayAuth.this.mCallback);
            }
        } else {
            finishCallback(false, msg);
        }
    }

    @Override
    public void startOpenAuth(Activity activity, String cashUid, int uiType, Provider.Callback callback) {
        // The callback and mode must be stored before startAuth, because dispatchAuthResult reads
        // both fields when the fetch completes.
        mCallback = callback;
        signAuthMode = false;
        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, cashUid, uiType);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("url",
                    "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                            + appId
                            + "&scope=auth_user&state=init");

            // This local shadows the field inside this branch. It is built from cashUid and passed
            // as the first argument to execute, while the field's value is already embedded in the
            // URL above.
            String appId = "qfq_alipay_" + cashUid;
            new OpenAuthTask(activity).execute(appId, OpenAuthTask.BizType.AccountAuth, map,
                    (resultCode, resultContent, bundle) -> {
                        String result = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                                resultCode, resultContent, bundleToString(bundle));
                        // Per the original comment, 9000 means success: the bundle's auth_code
                        // goes to the bind request. 4001 maps to the not-installed message, and
                        // every other code maps to a generic failure.
                        if (resultCode == 9000) {//成功
                            String authCode = bundle.getString("auth_code");
                            bindAlipay2(activity, authCode);
                        } else if (resultCode == 4001) {
                            finishCallback(false, "未安装支付宝");
                        } else {
                            finishCallback(false, "支付宝授权失败！");
                        }
                    }, false);
        }
    }

    @Override
    public void startSignAuth(Activity activity, String cashUid, int uiType, Provider.Callback callback) {
        // The callback argument is also passed on to startZfbAuth2, but results are delivered
        // through mCallback.
        signAuthMode = true;
        mCallback = callback;
        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, cashUid, uiType);
        } else {
            startZfbAuth2(activity, callback);
        }
    }


    public void startZfbAuth2(Activity activity,Provider.Callback callback) {
        if (sdkInfo == null) {
            Log.e(mTag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            Log.e(mTag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // The server signs exactly this string, and authV2 later receives the same string with the
        // signature appended. Sorting keeps the order stable between the two.
        signedParams = buildSignContent(buildAuthParams(generateRequestNo(), true));
        JSONObject postSnData = new JSONObject();
        try {
            // Unlike the app id fetch, which sends cashUid, this request identifies itself with
            // the SDK's own app id.
            postSnData.put("_appid", sdkInfo.getAppId());
            postSnData.put("content", signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(mTag, "请求参数：" + postSnData.toString());
        networkLoader.postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign", postSnData, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject object) {
                Log.e(mTag, "onResponse: sign" + object);
                // Any exception while reading the response is routed to onErrorResponse, which
                // reports the sign failure through the callback.
                try {
                    JSONObject model = null;
                    if (object != null && object.optInt("status") == 0) {
                        model = object.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended as the last pair without further encoding.
                            signedParams += "&sign=" + sign;
                            Log.e(mTag, "startZfbAuth()>> sign:" + signedParams);
                            // Built for each signed auth, so authV2 runs with this call's
                            // Activity and signed parameters.
                            pendingTask = () -> runAuth(activity);
                            // authV2 blocks while the Alipay UI is shown, so it runs on a new
                            // thread rather than the network callback's thread.
                            new Thread(pendingTask).start();
                        } else {
                            Log.e(mTag, " 支付宝授权失败：支付宝签名为空");
                            notifyResult(AlipayAuth.this, false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String err) {
                Log.e(mTag, "getThirdAppId 支付宝签名为空：" + err);
                notifyResult(AlipayAuth.this, false, "获取支付宝签名为空");
            }
        });

                // Rebuilt on every signed auth and bound to the main looper, so result handling
                // and callbacks run on the UI thread with this call's Activity and instance.
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        // msg.obj is the Map returned by authV2 in runAuth.
                        Map<String, String> map = (Map<String, String>) msg.obj;
                        String statusFlag = map.get("resultStatus");
                        // If resultStatus is missing or empty, the message is ignored and the
                        // callback stays pending.
                        if (!TextUtils.isEmpty(statusFlag)) {
                            String result = map.get("result");
                            if (statusFlag.equals("9000")) {
                                String code = "";
                                String userId = "";
                                // Each pair containing "result_code" sets code, and each
                                // containing "auth_code" sets userId. The value taken is the text
                                // between the first and second '='.
                                String[] split = AlipayAuth.this.splitParams(result);
                                for (String param : split) {
                                    if (param.contains("result_code")) {
                                        code = param.split("=")[1];
                                    } else if (param.contains("auth_code")) {
                                        userId = param.split("=")[1];
                                    }
                                }
                                // Success needs both resultStatus 9000 and result_code 200. userId
                                // holds the auth_code value, which the bind request sends as its
                                // code.
                                if (code.equals("200")) {
                                    bindAlipayAccount(AlipayAuth.this, activity, userId);
                                } else {
                                    notifyResult(AlipayAuth.this, false, "系统异常");
                                }
                            } else if (statusFlag.equals("6001")) {
                                notifyResult(AlipayAuth.this, false, "用户中途取消");
                            } else {
                                notifyResult(AlipayAuth.this, false, "系统异常");
                            }
                        }
                    }
                };

    }

    /**
     * Runs on the worker thread started in startZfbAuth2. It reads signedParams and the static
     * handler at run time, and the second argument to authV2 is true.
     */
    private void runAuth(Activity activity) {
        // 在子线程中调起支付宝授权，结果交给主线程 handler 处理
        AuthTask authTask = new AuthTask(activity);
        Map<String, String> authResult = authTask.authV2(signedParams, true);
        Message msg = new Message();
        msg.what = 0;
        msg.obj = authResult;
        handler.sendMessage(msg);
    }

    /**
     * Example: ("scope", "kuaijie", true) gives "scope=kuaijie". With encoding on, UTF-8 URL
     * encoding turns "a b" into "a+b"; if the charset were unsupported, the raw value would be
     * used.
     */
    private String encodeParam(String key, String value, boolean isEncode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("=");
        if (isEncode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Keys are sorted ascending and joined with '&', with no trailing separator. Example: {b=2,
     * a=1} gives "a=1&b=2". The map must be non-empty, because the last key is read at index
     * size-1.
     */
    private String buildSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            builder.append(encodeParam(key, params.get(key), true)).append("&");
        }
        String tailKey = keys.get(keys.size() - 1);
        builder.append(encodeParam(tailKey, params.get(tailKey), true));
        return builder.toString();
    }

    /**
     * Drops the final character, then splits on '&'. Example: "x=1&y=2;" gives ["x=1", "y=2"]. The
     * input must be non-null and non-empty.
     */
    private String[] splitParams(String strResult) {
        String result = strResult.substring(0, strResult.length() - 1);
        return result.split("&");
    }

    /**
     * Returns "null" for a null bundle; otherwise it writes one "key=>value" line per entry.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Debug SDK info selects the test host; a null sdkInfo or non-debug build selects the
     * production host.
     */
    private String getServerUrl() {
        return sdkInfo != null && sdkInfo.isDebug()
                ? "http://test.server.example/" : "https://server.example/";
    }

    /**
     * Sends the authorization code to Share/BindAlipay. Status 0 reports success; any other status
     * reports "status：msg"; a null response or exception reports the bind-failure message.
     */
    private void bindAlipay2(Activity activity, String code) {
        if (sdkInfo == null) {
            Log.e(mTag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            Log.e(mTag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/BindAlipay",
                jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            if (object != null) {
                                // With no pending callback, a non-null response is read but
                                // nothing is reported.
                                if (mCallback != null) {
                                    int status = object.optInt("status");
                                    if (status == 0) {
                                        notifyResult(AlipayAuth.this, true, "支付宝绑定成功");
                                    } else {
                                        notifyResult(AlipayAuth.this, false, status + "：" + object.optString("msg"));
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String err) {
                        Log.e(mTag, "bindAlipay 支付宝授权失败: " + err);
                        notifyResult(AlipayAuth.this, false, "绑定支付宝失败！");
                    }
                });
    }

    /**
     * A static forwarder, called from the anonymous network callbacks and the handler to end the
     * attempt on the given instance.
     */
    private static void notifyResult(AlipayAuth alipayAuth, boolean result, String msg) {
        alipayAuth.finishCallback(result, msg);
    }

    /**
     * A static forwarder used by the main-looper handler to start the bind request with the parsed
     * auth_code.
     */
    private static void bindAlipayAccount(AlipayAuth alipayAuth, Activity activity, String alipayCode) {
        alipayAuth.bindAlipay2(activity, alipayCode);
    }

}
