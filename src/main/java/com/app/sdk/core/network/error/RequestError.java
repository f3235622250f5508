package com.app.sdk.core.network.error;

import app.sdk.core.lib.common.error.VolleyError;
import network.NetworkResponse;

/** A failed request of {@link api.ApiClient}: the answer's status and body, or the cause. */
public class RequestError extends VolleyError {

    public RequestError(NetworkResponse response) {
        super(response);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
