/*
 * Implements the network service by adapting IQfqNetworkCallback listeners to QfqHttpRequest JSON
 * callbacks. wrapCallback forwards finish, success and error, and captures an "ext" object from
 * the raw response so it can be handed on when the extension callback fires. get sends an
 * asynchronous request while post sends a synchronous one.
 */
package network;

import com.app.core.model.UserInfo;
import app.common.sdk.net.QfqHttpRequest;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * 网络业务service
 */
public class NetworkServiceImpl implements IQfqNetworkService {

    @Override
    public String getName() {
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "";
    }

    /**
     * A null listener yields a null callback, which is handed to send as is.
     */
    private <T> QfqHttpRequest.JsonCallback<T> wrapCallback(IQfqNetworkCallback<T> internal) {
        if (internal == null) {
            return null;
        }
        return new QfqHttpRequest.JsonCallback<T>(internal.getClazz()) {

            // Filled in onResponse before delegating to the superclass; stays null when the reply
            // lacks "ext".
            private JSONObject extObject;

            @Override
            public void onFinish(boolean success) {
                if (internal != null) {
                    internal.onFinish(success);
                }
            }

            @Override
            public void onSuccess(T result) {
                if (internal != null) {
                    internal.onSuccess(result);
                }
            }

            @Override
            public void onError(String error) {
                if (internal != null) {
                    internal.onError(error);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null && jsonObject.has("ext")) {
                    extObject = jsonObject.optJSONObject("ext");
                }
                super.onResponse(jsonObject);
            }

            // The parsed UserInfo argument is not used; the listener receives the raw ext JSON
            // captured earlier, and nothing if none was captured.
            @Override
            public void onExtResponse(UserInfo extResponse) {
                if (extObject != null) {
                    if (internal != null) {
                        internal.onExtResponse(extObject);
                    }
                }
            }
        };
    }

    @Override
    public <T> void get(String tag, String url, JSONObject params, IQfqNetworkCallback<T> listener) {
        QfqHttpRequest.newAsyncWithUrl(tag, url)
                .setParams(params)
                .send(wrapCallback(listener));
    }

    @Override
    public <T> void post(String tag, String url, JSONObject params, IQfqNetworkCallback<T> listener) {
        // Unlike get, this builds a synchronous request, so it may block the calling thread.
        QfqHttpRequest.newSyncWithUrl(tag, url)
                .setParams(params)
                .send(wrapCallback(listener));
    }
}
