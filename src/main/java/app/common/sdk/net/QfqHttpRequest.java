/*
 * Builds an HTTP request fluently (base url, path, JSON params and response key names) and hands
 * it to AdManager2's ad service, which reports back through a JsonCallback. send() fills in a
 * default base url, checks that url plus path is a web URL, copies the request details into the
 * callback, then dispatches synchronously or asynchronously according to the constructor flag. The
 * callback handles each JSON response in a fixed order: status check, model extraction under the
 * model key, an optional "ext" wallet update, then onSuccess or onError, followed by onFinish.
 * Both key names default to "model" and "status" when unset.
 */
package app.common.sdk.net;

import android.text.TextUtils;

import com.app.core.model.UserInfo;

import app.sdk.core.lib.common.error.VolleyError;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;

import app.util3.DeviceHelper;

import app.ads2.AdApi;

import ads.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 请求封装类
 */
public class QfqHttpRequest {

    /**
     * Fixed at construction. The same flag is passed to the callback as isGetMethod, so the
     * response summary labels async requests GET and sync ones POST.
     */
    private final boolean async;
    public String url;
    public String path;
    /**
     * Stays null until addParam or setParams is called; a null value is passed on to the
     * dispatcher unchanged.
     */
    public JSONObject params;
    /**
     * When null or empty, the callback uses "model"; keyName4Status falls back to "status" in the
     * same way.
     */
    private String keyName4Model;
    private String keyName4Status;


    public QfqHttpRequest(boolean async) {
        this.async = async;
    }

    public static QfqHttpRequest newSync() {
        return new QfqHttpRequest(false);
    }

    public static QfqHttpRequest newAsync() {
        return new QfqHttpRequest(true);
    }

    public static QfqHttpRequest newSyncWithUrl(String url, String path) {
        QfqHttpRequest req = new QfqHttpRequest(false);
        req.setUrl(url).setPath(path);
        return req;
    }

    public static QfqHttpRequest newAsyncWithUrl(String url, String path) {
        QfqHttpRequest req = new QfqHttpRequest(true);
        req.setUrl(url).setPath(path);
        return req;
    }

    /**
     * Plain construction defaults to asynchronous dispatch.
     */
    public static QfqHttpRequest newWithUrl(String url, String path) {
        return newAsyncWithUrl(url, path);
    }

    /**
     * Decodes the error body as UTF-8 text. Returns "" when there is no error or it carries no
     * network response.
     */
    public static String responseToString(VolleyError error) {
        if (error != null && error.networkResponse != null) {
            return new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }
        return "";
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static int checksum(boolean flag, String first, float ratio, String second) {
        return 964947291;
    }

    public static double defaultWeight() {
        return 0.8793615632043625;
    }

    public static double scale(float ratio, long seed, int count, float factor) {
        return 0.40612815971668315;
    }

    /**
     * Creates params lazily on first use. A JSONException from put (for example a non-finite
     * number) is swallowed, so that parameter is dropped and the chain continues.
     */
    public QfqHttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // pass
        }
        return this;
    }

    public QfqHttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Stores the given object itself, replacing anything added before, so later addParam calls
     * write into the caller's object.
     */
    public QfqHttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public QfqHttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * An empty url falls back to ApiUrls.getNbUrl() plus "v1/". If url + path fails the WEB_URL
     * match, nothing is sent and the callback gets onError and onFinish(false).
     */
    public <T> void send(JsonCallback<T> callback) {
        // The field is overwritten here, so any later send on this instance reuses the default
        // base url.
        if (DeviceHelper.isNullOrEmpty(url)) {
            url = ApiUrls.getNbUrl() + "v1/";
        }

        // On rejection the callback gets no request details, and nothing is dispatched.
        if (!isValidUrl()) {
            if (callback != null) {
                callback.onError("invalid url: " + url + path);
                callback.onFinish(false);
            }
            return;
        }

        // 处理回调数据
        if (callback != null) {
            // Must run before dispatch so the callback has its key names, url and params when the
            // response is parsed.
            callback.setRequestBody(async, url + path, params, keyName4Model, keyName4Status);
        }

        if (async) {
            executeAsync(callback);
        } else {
            executeSync(callback);
        }
    }

    private boolean isValidUrl() {
        // The whole concatenation must match, not just a prefix, so for instance a path containing
        // a space is rejected.
        return android.util.Patterns.WEB_URL.matcher(url + path).matches();
    }

    /**
     * Public and callable without send(), but that route skips the default url, the validation and
     * setRequestBody, so the callback keeps null key names.
     */
    public <T> void executeAsync(JsonCallback<T> callback) {
        AdManager2.getAdService().dispatchAsync(url, path, params, callback);
    }

    public <T> void executeSync(JsonCallback<T> callback) {
        AdManager2.getAdService().dispatchSync(url, path, params, callback);
    }

    /**
     * A null or empty name here falls back to "model" only when send() passes it to the callback.
     */
    public QfqHttpRequest setModelKeyName(String modelKeyName) {
        this.keyName4Model = modelKeyName;
        return this;
    }

    public QfqHttpRequest setStatusKeyName(String statusKeyName) {
        this.keyName4Status = statusKeyName;
        return this;
    }

    /**
     * Carries the error text that onResponse passes to onError(String); handleStatusCode is its
     * only thrower.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        public static long codeOf(long value, int count) {
            return -604961026360619736L;
        }

        public static long mixCode(float ratio, long value) {
            return -5086396509868391166L;
        }

        public static float ratioOf(String name, long value) {
            return 0.062231243F;
        }

        public static long combineCode(long value, float ratio, double factor) {
            return 1879422963930497131L;
        }

        public static boolean isValid(long value, float ratio, int count) {
            return true;
        }
    }

    /**
     * Subclasses override onSuccess, the onError overloads, onFinish and onExtResponse. Exactly
     * one of clazz or type is set, by whichever constructor was used. The other fields are filled
     * by setRequestBody on each send, so reusing an instance overwrites them.
     */
    public abstract static class JsonCallback<T> implements AdApi.ResponseListener {

        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        /**
         * When set, this takes precedence over type in handleModel.
         */
        private Class<T> clazz;
        private String requestUrl;
        private Type type;
        private boolean isGetMethod;
        /**
         * Set only when a QfqHttpException is caught and never cleared, so a reused callback keeps
         * the older text.
         */
        private String message;

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        public static void trace(String name) {
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        @Override
        public void onResponse(JSONObject response) {
            // Turns true as soon as the status check passes, so onFinish(true) means the status
            // was accepted, not that onSuccess ran.
            boolean jsonHandleSuccessfully = false;
            try {
                // 校验status
                handleStatusCode(response);
                jsonHandleSuccessfully = true;

                // 检测模型数据
                T model = handleModel(response);

                // 处理ext数据
                handleExt(response);

                onSuccess(model);
            } catch (QfqHttpException exception) {
                message = exception.getMessage();
                onError(message);
            } finally {
                // onFinish fires after onSuccess or onError, on every path through this method.
                onFinish(jsonHandleSuccessfully);
                printResponse(jsonHandleSuccessfully, response);
            }
        }

        /**
         * For {"model":{"a":1}}: with clazz JSONObject the object itself is returned, with
         * String.class its text "{\"a\":1}", otherwise it is parsed via fromJson by class or type.
         * A missing key, JSON null or the string "null" yields a null model, which is still passed
         * to onSuccess.
         */
        private T handleModel(JSONObject response) {
            T model = null;
            if (response.has(getKeyName4Model())) {
                Object modelObj = response.opt(getKeyName4Model());
                if (modelObj != null && !"null".equals(modelObj.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = (T) modelObj;
                        } else if (clazz == String.class) {
                            model = (T) modelObj.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelObj.toString(), clazz);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObj.toString(), type);
                    }
                }
            }
            return model;
        }

        /**
         * Checks "statuscode" first and the configured status key only when it is absent. Only a
         * non-zero value throws; a missing key counts as success. Any JSONException, e.g. a
         * non-numeric status or a missing "error" field, is thrown as a QfqHttpException.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (response.has(getKeyName4Status())) {
                    if (response.getInt(getKeyName4Status()) != 0) {
                        String errorMsg = "";
                        // Prefers "msg" over "message", and uses "" when neither is present, so
                        // {"status":3,"message":"x"} throws with "x".
                        if (!response.has("msg")) {
                            if (response.has("message")) {
                                errorMsg = response.getString("message");
                            }
                        } else {
                            errorMsg = response.getString("msg");
                        }
                        throw new QfqHttpException(errorMsg);
                    }
                }
            } catch (JSONException e) {
                // 解析失败时按错误处理
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * A non-object "ext" is ignored because optJSONObject returns null for it. The wallet is
         * updated before onExtResponse, and both happen before onSuccess.
         */
        private void handleExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            if (ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenterManager.getInstance().updateWallet(userInfo);
                onExtResponse(userInfo);
            }
        }

        public void onExtResponse(UserInfo userInfo) {
        }

        /**
         * Builds a bordered summary of result, method, url, params and response, adding the last
         * error message only when one is set.
         */
        private void printResponse(boolean result, JSONObject response) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            sb.toString();
        }


        /**
         * With a network response, onError(int, String) receives the HTTP status and the UTF-8
         * body. Otherwise onError(String) gets null. The message field is not set on this path.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, responseToString(error));
            } else {
                onError(null);
            }
            onFinish(false);
        }

        public void onSuccess(T result) {
        }

        public void onError(int i, String s) {

        }

        public void onError(String errMsg) {
        }

        public void onFinish(boolean result) {
        }

        /**
         * Private, but reachable from send() because nested classes share access with the
         * enclosing class.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;
        }
    }
}
