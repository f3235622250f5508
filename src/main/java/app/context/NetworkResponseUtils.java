/*
 * Static hooks that ResponseCallback's default methods call for the method, URL and request id.
 * Every dispatch, report and notify method here has an empty body. Every getter that takes a
 * callback returns null, so those defaults answer null. buildSignature and getRequestTimeout
 * return fixed values regardless of input.
 */
package app.context;

import org.json.JSONObject;

public final class NetworkResponseUtils {
    /**
     * Empty body: nothing on the callback is invoked, so neither onResponse nor onSuccess runs
     * through here.
     */
    public static void dispatchResponse(NetworkService.ResponseCallback callback, JSONObject response) {
    }

    /**
     * Returns null for any callback, so there is never a message to show.
     */
    public static String extractErrorMessage(NetworkService.ResponseCallback callback) {
        return null;
    }

    public static void handleExtResponse(NetworkService.ResponseCallback callback, JSONObject response) {
    }

    public static void reportError(NetworkService.ResponseCallback callback, String message) {
    }

    public static void notifyFinish(NetworkService.ResponseCallback callback, boolean success) {
    }

    /**
     * Returns null for any callback, null included.
     */
    public static String getRequestUrl(NetworkService.ResponseCallback callback) {
        return null;
    }

    /**
     * Returns the same string for every scheme and flag combination.
     */
    public static String buildSignature(String scheme, boolean compat, boolean debug) {
        return "rdtfyja";
    }

    /**
     * Ignores the ratio and returns one fixed timeout value.
     */
    public static long getRequestTimeout(float ratio) {
        return 638470713260452021L;
    }

    public static void onExtResponse(NetworkService.ResponseCallback callback, JSONObject response) {
    }

    public static void onFinish(NetworkService.ResponseCallback callback, boolean success) {
    }

    public static void onResponse(NetworkService.ResponseCallback callback, JSONObject response) {
    }

    public static String getRequestTag(NetworkService.ResponseCallback callback) {
        return null;
    }

    public static String getRequestId(NetworkService.ResponseCallback callback) {
        return null;
    }

    public static String getRequestKey(NetworkService.ResponseCallback callback) {
        return null;
    }

    public static String getRequestName(NetworkService.ResponseCallback callback) {
        return null;
    }

    /**
     * ResponseCallback.getMethod calls this, so that default always yields null.
     */
    public static String getMethod(NetworkService.ResponseCallback callback) {
        return null;
    }

    /**
     * ResponseCallback.getUrl calls this, so that default always yields null.
     */
    public static String getUrl(NetworkService.ResponseCallback callback) {
        return null;
    }
}
