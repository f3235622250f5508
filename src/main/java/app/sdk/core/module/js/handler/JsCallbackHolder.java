package app.sdk.core.module.js.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.function.Consumer;

import app.ads2.JsBridge;

/**
 * Tells a web page what the app heard about on its behalf: the progress of a download it started
 * and the result of a WeChat share (WXEntryActivity's SHARE_RESULT, 1 shared, 0 not). Each result
 * is handed to the page's JS callback of that name, with the broadcast's extras as its argument.
 * The page's bridge is the one the page was built with; the answer goes through the page itself.
 */
public class JsCallbackHolder {

    public static final String JS_DOWNLOAD = "onDownloadResult";
    public static final String JS_SHARE = "onWxShareResult";

    private final Consumer<String> page;

    public JsCallbackHolder(com.tencent.smtt.sdk.WebView webView, JsBridge bridge) {
        this.page = webView::loadUrl;
    }

    public JsCallbackHolder(android.webkit.WebView webView, JsBridge bridge) {
        this.page = webView::loadUrl;
    }

    private void callPage(String function, Intent intent) {
        JSONObject args = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    args.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception ignored) {
                }
            }
        }
        page.accept("javascript:" + function + "(" + args + ")");
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            callPage(JS_DOWNLOAD, intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            callPage(JS_SHARE, intent);
        }
    }
}
