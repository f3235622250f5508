/*
 * Declares GET and POST requests that send JSON params and report through a typed
 * ResponseCallback. The callback names, through getClazz, the class its result is meant to be, and
 * receives that result in onSuccess. Its other hooks are optional defaults.
 */
package app.context;

import org.json.JSONObject;

public interface NetworkService extends ModuleInfo {
    @Override
    String getName();

    <T> void postRequest(String url, String codeParam, JSONObject params, ResponseCallback<T> callback);

    <T> void getRequest(String url, String codeParam, JSONObject params, ResponseCallback<T> callback);

    /**
     * Only getClazz and onSuccess have to be implemented. The error, finish and raw-response hooks
     * default to doing nothing, and getMethod, getUrl and getRequestId ask NetworkResponseUtils,
     * which returns null.
     */
    interface ResponseCallback<T> {
        Class<T> getClazz();

        default String getMethod() {
            return NetworkResponseUtils.getMethod(this);
        }

        default String getUrl() {
            return NetworkResponseUtils.getUrl(this);
        }

        default void onError(String code) {
        }

        default void onExtResponse(JSONObject response) {
        }

        default void onFinish(boolean success) {
        }

        default void onResponse(JSONObject response) {
        }

        /**
         * Tag, key and name return null directly instead of going through NetworkResponseUtils.
         */
        default String getRequestTag() {
            return null;
        }

        default String getRequestId() {
            return NetworkResponseUtils.getRequestId(this);
        }

        default String getRequestKey() {
            return null;
        }

        default String getRequestName() {
            return null;
        }

        void onSuccess(T data);
    }
}
