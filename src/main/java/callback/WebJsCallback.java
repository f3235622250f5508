/*
 * Declares the calls a web-hosting page answers, each as a default method. An implementer
 * overrides only the calls it handles, and every other call does nothing.
 */
package callback;

import android.app.Activity;

/**
 * What the web pages (BrowserActivity, BrowserActivity2, WebViewFragment) answer to the page's JS
 * calls. Each page overrides its own share of these; the rest do nothing.
 */
public interface WebJsCallback {

    /**
     * The default returns no activity, so a caller must allow for null unless the implementer
     * overrides this.
     */
    default Activity getActivityInstance() {
        return null;
    }

    default void onPageMessage(String data) {
    }

    /**
     * callJs, callJsFunction, callJsWithArgs and evaluateJs are separate methods with empty
     * defaults. Overriding one does not route the others to it.
     */
    default void callJs(String method, int param) {
    }

    default void callJsFunction(String func, int index) {
    }

    default void callJsWithArgs(String method, String responseJson) {
    }

    default void evaluateJs(String method, String params) {
    }

    default void setContext(String key, String value) {
    }

    default void addFlag(boolean flag, String value) {
    }

    default void applyConfigJson(String json) {
    }

    default void onConfigLoaded(String config) {
    }

    default void handleAdAction(int actionType, String payload) {
    }

    default void onAdResponse(int adId, String adDetail) {
    }

    default void sendResult(boolean success, String data) {
    }

    default void sendJsResult(boolean success, String data) {
    }

    default void notifySuccess() {
    }

    default void notifyFailure() {
    }

    default void reloadPage() {
    }

    default void clearWebCache() {
    }

    default void pauseWebView() {
    }

    default void resumeWebView() {
    }

    default void onFirstVisible() {
    }

    default void onVisibleStart() {
    }
}
