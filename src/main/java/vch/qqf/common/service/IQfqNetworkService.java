package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The SDK's network service: GET and POST of a path under a base url, the answer's model parsed to
 * the callback's class.
 */
public interface IQfqNetworkService {

    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    <T> void get(String tag, String url, JSONObject params, IQfqNetworkCallback<T> listener);

    <T> void post(String tag, String url, JSONObject params, IQfqNetworkCallback<T> listener);

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onFinish(boolean success);

        void onSuccess(T result);

        void onError(String error);

        void onExtResponse(JSONObject ext);
    }
}
