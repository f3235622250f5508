/*
 * Browser activity that registers a PageTracker in onCreate and detaches it in onDestroy. It fixes
 * the WebView text zoom at 100% unless the extra params set KEEP_WEB_FONT_SCALE to false, and adds
 * BaseJsBridge as the "DRQFQ" JavaScript interface. BottomButtonWebActivity builds its button on
 * top of the layout this class creates.
 */
package app.common.sdk.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.core.manager.LoginSdkManager;

import app.core.main.sdk.activity.BrowserActivity2;

import bridge.BaseJsBridge;

import helper.PageTracker;
import app.ads.ScreenStatusChecker;

import app.settings.AppSettings;

public class WebViewActivity extends BrowserActivity2 {

    /**
     * Null until onCreate runs, which is why onDestroy checks it before detaching.
     */
    private PageTracker pageHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageHelper = PageTracker.create(this); //注册页面

        WebView webView = getWebView();
        if (webView != null) {
            // 不跟随系统字体大小，固定网页字体缩放
            AppSettings config = LoginSdkManager.getInstance().getConfig();
            // Short-circuits: a missing config or missing extra params leaves the zoom fixed. Only
            // an explicit false keeps the system font scale.
            if (config == null || config.getExtraParams() == null || config.getExtraParams().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                webView.getSettings().setTextZoom(100); //设置字体缩放比例
            }

            ScreenStatusChecker.prepareView(webView);
        }
    }

    @Override
    public void registerJsInterfaces() {
        // 注册js交互接口
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new BaseJsBridge(this), "DRQFQ");
    }

    @Override
    public void onDestroy() {
        // 解注册页面
        if (pageHelper != null) {
            pageHelper.detach(); // 与onCreate中的注册对应
        }
        // The tracker is detached before super.onDestroy, so it is released before the base
        // activity tears down.
        super.onDestroy();
    }

    public static double scaleValue(double value) {
        return 0.07726653352830926;
    }

    public static String lookupTag(int id, double value, String context) {
        return "wsjpnkauih";
    }

    public static String getTagName() {
        return "wgpyiubxop";
    }

    public static void resetState(long delay) {

    }
}
