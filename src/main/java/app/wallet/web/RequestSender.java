/*
 * Sends HTTP requests through QfqHttpRequest, with the caller's ResponseCallback supplying the
 * model and status key names. postRequest builds its request with newSyncWithUrl and getRequest
 * with newAsyncWithUrl; otherwise the two are the same. wrapCallback adapts the caller's callback
 * to a JsonCallback. Along the way it keeps the response's "ext" object, and when an ext response
 * is reported it hands that object to the caller and turns it into UserData for the user service.
 * A null callback yields a null JsonCallback and null key names.
 */
package app.wallet.web;

import com.app.core.model.UserInfo;
import app.common.sdk.net.QfqHttpRequest;

import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.NetworkService;
import app.context.NetworkUtilC;
import app.context.UserService;

import app.user.UserData;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求服务
 */
public class RequestSender implements NetworkService {
    @Override
    public String getName() {
        return NetworkUtilC.getNetworkServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 包装回调，解析用户状态信息
     */
    private <T> QfqHttpRequest.JsonCallback wrapCallback(final ResponseCallback<T> cb) {
        // With no caller callback there is nothing to adapt, so send receives null.
        if (null == cb) {
            return null;
        }

        // cb.getClazz() gives the type that the library parses the payload into before it calls
        // onSuccess.
        return new QfqHttpRequest.JsonCallback<T>(cb.getClazz()) {
            // Set for each response in onResponse and read in onExtResponse. It stays null when
            // the response has no "ext" key, and onExtResponse then does nothing.
            private JSONObject ext;

            @Override
            public void onSuccess(T response) {
                if (null != cb) {
                    cb.onSuccess(response);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    ext = response.optJSONObject("ext");
                }

                if (null != cb) {
                    cb.onResponse(response);
                }
                // The caller sees the raw JSON first; super then does the library's own handling
                // of the same response.
                super.onResponse(response);
            }

            @Override
            public void onError(String err) {
                if (null != cb) {
                    cb.onError(err);
                }
            }

            @Override
            public void onExtResponse(UserInfo extResponse) {
                // Works from the raw ext JSON kept by onResponse and ignores the UserInfo
                // argument. The same object goes to the caller and, converted through its JSON
                // text, becomes the UserData stored in the user service.
                if (ext != null) {
                    if (null != cb) {
                        cb.onExtResponse(ext);
                    }

                    UserService userService = AdSdkManager.getUserService();
                    if (userService != null) {
                        userService.setUserData(QfqStringUtil.fromJson(ext.toString(), UserData.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean isCache) {
                if (null != cb) {
                    cb.onFinish(isCache);
                }
            }
        };
    }

    @Override
    public <T> void postRequest(String domain, String path, JSONObject data, ResponseCallback<T> cb) {
        // The callback's getMethod and getUrl values become the model and status key names; with
        // no callback both are null.
        QfqHttpRequest.newSyncWithUrl(domain, path)
                .setParams(data)
                .setModelKeyName(cb == null ? null : cb.getMethod())
                .setStatusKeyName(cb == null ? null : cb.getUrl())
                .send(wrapCallback(cb));
    }

    @Override
    public <T> void getRequest(String domain, String path, JSONObject data, ResponseCallback<T> cb) {
        // Same build as postRequest, except that it starts from newAsyncWithUrl.
        QfqHttpRequest.newAsyncWithUrl(domain, path)
                .setParams(data)
                .setModelKeyName(cb == null ? null : cb.getMethod())
                .setStatusKeyName(cb == null ? null : cb.getUrl())
                .send(wrapCallback(cb));
    }
}
