package net;

import com.app.sdk.core.network.error.RequestError;

/** The listeners of one request of {@link api.ApiClient}. */
public interface ApiRequest {

    interface JsonResponseListener<T> {
        void onResponse(T response);
    }

    interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}
