package app.context;

import org.json.JSONObject;

public interface NetworkService extends ModuleInfo {
    @Override
    String getName();

    <T> void postRequest(String url, String codeParam, JSONObject params, ResponseCallback<T> callback);

    <T> void getRequest(String url, String codeParam, JSONObject params, ResponseCallback<T> callback);

    /**
     * T fixes the type of data passed to onSuccess, and getClazz reports that same type.
     */
    interface ResponseCallback<T> {
        Class<T> getClazz();

        String getMethod();

        String getUrl();

        void onError(String code);

        void onExtResponse(JSONObject response);

        void onFinish(boolean success);

        void onResponse(JSONObject response);

        void onSuccess(T data);
    }
}
