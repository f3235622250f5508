package ads.ecpm;

import android.view.View;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * What a browser page does to its web view for the page's JS calls (the X5 view of WebViewFragment
 * and BrowserActivity, the system view of BrowserActivity2): call a function of the page, reload,
 * clear the cache, hand a result to the page. Each runs on the view's UI thread.
 */
public final class RequestHelper {

    /** The page functions that get a result. */
    static final String JS_SUCCESS = "onSuccess";
    static final String JS_FAILURE = "onFailure";
    static final String JS_FLAG = "onFlag";

    private RequestHelper() {
    }

    /** Calls the page's function method with the JSON text as its argument. */
    public static void addQuery(com.tencent.smtt.sdk.WebView web, String method, String json) {
        callJs(web, method, json);
    }

    public static void addQuery(android.webkit.WebView web, String method, String json) {
        callJs(web, method, json);
    }

    /** Reloads the page. */
    public static void notifyFailure(com.tencent.smtt.sdk.WebView web) {
        web.post(web::reload);
    }

    public static void notifyFailure(android.webkit.WebView web) {
        web.post(web::reload);
    }

    /** Clears the page's cache. */
    public static void notifySuccess(com.tencent.smtt.sdk.WebView web) {
        web.post(() -> web.clearCache(true));
    }

    public static void notifySuccess(android.webkit.WebView web) {
        web.post(() -> web.clearCache(true));
    }

    /** Hands a result to the page: onSuccess(data) or onFailure(data). */
    public static void notifyResult(com.tencent.smtt.sdk.WebView web, boolean success, String data) {
        callJs(web, success ? JS_SUCCESS : JS_FAILURE, data);
    }

    public static void sendResult(android.webkit.WebView web, boolean success, String data) {
        callJs(web, success ? JS_SUCCESS : JS_FAILURE, data);
    }

    /** Tells the page a flag: onFlag(flag, name). */
    public static void addFlag(com.tencent.smtt.sdk.WebView web, boolean flag, String name) {
        run(web, web::loadUrl, "javascript:" + JS_FLAG + "(" + flag + "," + JSONObject.quote(name) + ")");
    }

    /** Calls the page's function method with params (a JSON text, or a plain string) as its argument. */
    public static void callJs(com.tencent.smtt.sdk.WebView web, String method, String params) {
        run(web, web::loadUrl, script(method, params));
    }

    public static void callJs(android.webkit.WebView web, String method, String params) {
        run(web, web::loadUrl, script(method, params));
    }

    public static void pause(android.webkit.WebView web) {
        web.post(web::onPause);
    }

    public static void resume(android.webkit.WebView web) {
        web.post(web::onResume);
    }

    static String script(String method, String params) {
        String arg = params == null ? "" : isJson(params) ? params : JSONObject.quote(params);
        return "javascript:" + method + "(" + arg + ")";
    }

    private static boolean isJson(String text) {
        String t = text.trim();
        return (t.startsWith("{") && t.endsWith("}")) || (t.startsWith("[") && t.endsWith("]"));
    }

    private static void run(View view, Consumer<String> load, String url) {
        view.post(() -> load.accept(url));
    }
}
