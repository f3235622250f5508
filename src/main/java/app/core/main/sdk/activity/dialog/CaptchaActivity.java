/*
 * Shows a dialog-sized WebView that loads the captcha address from the ad config and hands the
 * page's verdict to a static callback set by the launcher. launchWithCount, or start with a limit
 * of 3, stores the callback and the limit before starting the activity. onCreate reads the limit,
 * wires the WebView and a registered JS handler, then loads the page. Page results arrive through
 * the nested JsBridge and are posted to the main thread: a success finishes at once, while
 * failures are counted until the limit closes the dialog. A refresh control appears 5 seconds
 * after each load unless the page reports it is ready first, and script injection and JS method
 * calls are limited to pages whose scheme, host and port match the configured address.
 */
package app.core.main.sdk.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;
import app.sdk.core.data.model.AdConfigBean;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import app.webbridge.JsCallback;
import app.webbridge.JsMethodInvoker;

import app.ads2.SensorsHelper;

import ads.AdManager;

import util.ScreenUtils;

import api.ApiClient;

/**
 * 验证码页面
 * 用于加载验证码 H5 页面，处理验证码验证结果
 * 支持最大验证次数控制，达到上限后自动关闭并回调失败
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Intent extra key under which launchWithCount stores the attempt limit and onCreate reads it
     * back.
     */
    private static final String EXTRA_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_TIMES = 3; // 默认最大验证次数

    private View refreshContainer;
    private WebView webView;
    private app.webbridge.JsBridge jsBridge;
    /**
     * Written by the WebViewClient on every page start and finish, and read by invokeJsMethod to
     * decide whether a JS call is allowed, so it is volatile.
     */
    private volatile String currentUrl; // 当前页面地址
    /**
     * Counts failed results only and is compared with maxCount in countAttempt.
     */
    private int attemptCount; // 已验证次数
    private int maxCount; // 最大验证次数
    /**
     * Main-looper handler used both for the delayed refresh control and to move bridge results
     * onto the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so the one removeCallbacks call in onPageReady cancels every
     * pending show posted by loadCaptchaPage and reloadCaptcha.
     */
    private final Runnable showRunnable = () -> showRefreshContainer();

    /**
     * 回调接口
     */
    public interface CaptchaCallback {
        void onResult(boolean success, String token);
    }

    /**
     * Static because it is set before the activity exists; each launch replaces the listener from
     * the previous one.
     */
    private static CaptchaCallback callback;

    private void showRefreshContainer() {
        // 显示刷新按钮
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新加载验证码页面
     */
    private void reloadCaptcha() {
        loadCaptchaPage();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // 5秒后再次显示刷新按钮
        handler.postDelayed(showRunnable, 5000);
    }

    /**
     * 创建 CaptchaActivity 实例，执行初始化操作
     *
     * @param context  应用上下文对象，用于启动 Activity
     * @param times    最大验证次数
     * @param callback 验证结果回调接口
     */
    public static void launchWithCount(Context context, int times, CaptchaCallback callback) {
        // With a null context the method returns before storing the callback, so that listener is
        // never called.
        if (context == null) {
            return;
        }
        // 保存回调
        CaptchaActivity.callback = callback;
        
        // 启动 CaptchaActivity
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_COUNT, times);
        // A context that is not an Activity has no task to start into, so NEW_TASK is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 添加无过渡动画的标志
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * 增加验证次数
     */
    private void countAttempt() {
        // Example with maxCount 3: the first and second failures leave the page open, and the
        // third reports false, calls back with false and a null token, and finishes.
        attemptCount++;

        // 如果达到最大验证次数，关闭页面并回调失败
        if (attemptCount >= maxCount) {
            reportResult(false, null);
            if (callback != null) {
                callback.onResult(false, null);
            }
            finish();
        }
    }

    /**
     * 上报验证结果
     *
     * @param success 是否验证成功
     * @param token   验证令牌（成功时有效）
     */
    private void reportResult(boolean success, String token) {
        JSONObject properties = new JSONObject();
        // Failures while filling the properties are swallowed, so the event is still sent with
        // whatever keys were added.
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Throwable t) {
        }
        SensorsHelper.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * 初始化界面布局
     */
    private void setupLayout() {
        // 设置对话框宽度为屏幕宽度减去左右各30dp的间隔
        ViewGroup root = findViewById(AppResources.id.root);
        // Example: a 1080 px wide screen at density 3 gives 60 dp = 180 px, so the root becomes
        // 900 by 900 px; the height reuses the width, so the dialog is always square.
        int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            // Fallback params when the root has none yet; only width and height are set on them
            // below.
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        params.height = width;
        root.setLayoutParams(params);
    }

    /**
     * 加载验证码页面
     */
    private boolean loadCaptchaPage() {
        // 从广告配置中读取验证码地址
        AdConfigBean.AdConfigModel config = AdManager.getInstance().getAdConfig();
        // Returns false when the config is missing, its captcha address is empty, or the WebView
        // is not bound yet; onCreate treats false as a passed captcha.
        if (config != null && !TextUtils.isEmpty(config.getCaptchaUrl()) && webView != null) {
            webView.loadUrl(config.getCaptchaUrl());
            // 5秒钟之后显示刷新按钮
            handler.postDelayed(showRunnable, 5000);
            return true;
        }
        return false;
    }

    /**
     * 处理验证结果
     * 成功时上报并关闭页面，失败时增加验证次数
     *
     * @param success 是否验证成功
     * @param token   验证令牌（成功时有效）
     */
    private void handleResult(boolean success, String token) {
        // The token is passed on exactly as the page gave it and may be null.
        if (success) {
            reportResult(true, token);
            // 直接回调成功结果
            if (callback != null) {
                callback.onResult(true, token);
            }
            finish();
        } else {
            countAttempt();
        }
    }

    /**
     * 处理验证码结果（供 JS 桥接调用）
     *
     * @param success 是否验证成功
     * @param token   验证令牌（成功时有效）
     */
    public void onCaptchaResult(boolean success, String token) {
        // 在主线程处理
        handler.post(() -> handleResult(success, token));
    }

    /**
     * 刷新按钮点击事件处理
     *
     * @param v 被点击的视图
     */
    private void onRefreshClick(View v) {
        reloadCaptcha();
    }

    /**
     * 页面准备就绪回调（供 JS 桥接调用）
     * 当 H5 页面加载完成时调用，隐藏刷新按钮
     */
    public void onPageReady() {
        // Cancels every pending refresh post, including the two that reloadCaptcha leaves queued.
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRunnable);
    }

    /**
     * 启动验证码页面
     * 使用默认的最大验证次数
     *
     * @param context  应用上下文对象
     * @param listener 验证结果回调接口
     */
    public static void start(Context context, CaptchaCallback listener) {
        // Uses DEFAULT_TIMES, so the dialog closes after the third failed result.
        launchWithCount(context, DEFAULT_TIMES, listener);
    }

    /**
     * 上报验证码页面打开事件
     */
    private void reportOpen() {
        JSONObject properties = new JSONObject();
        // The open event carries an empty property object.
        SensorsHelper.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * WebView JS 桥接类
     * 提供 JS 与 Android 之间的通信接口
     */
    public static class JsBridge {
        /**
         * A weak reference, so a bridge held by the WebView does not keep a finished activity
         * alive; calls arriving after the activity is collected are dropped.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        /**
         * 构造函数
         *
         * @param activity CaptchaActivity 实例
         */
        public JsBridge(CaptchaActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * JS 调用 GET 请求的接口
         *
         * @param url 请求地址
         * @return 请求结果
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        public String doGet(final String url) {
            // Runs the request synchronously on the thread that made the JS call and returns the
            // response body straight to the page.
            return ApiClient.getInstance().syncGetUrl(url);
        }

        /**
         * JS 调用 POST 请求的接口
         *
         * @param url  请求地址
         * @param body 请求体内容
         * @return 请求结果
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        public String doPost(final String url, final String body) {
            return ApiClient.getInstance().postJsonSync(url, body);
        }

        /**
         * JS 调用通知验证码结果
         *
         * @param success 是否验证成功
         * @param token   验证令牌（成功时有效）
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String token) {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                // Only queues the result; the actual handling happens later on the main thread.
                activity.onCaptchaResult(success, token);
            }
        }

        /**
         * Signal from the page that its content is ready, used to hide the refresh control.
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPageReady();
            }
        }
    }

    /**
     * 获取 JS 桥接实例
     */
    public static app.webbridge.JsBridge getJsBridge(CaptchaActivity activity) {
        // Returns the app.webbridge.JsBridge created in onCreate, not the nested JsBridge class.
        return activity.jsBridge;
    }

    /**
     * 关闭界面时不设置返回动画
     */
    @Override
    public void finish() {
        // The transition is overridden after super.finish so the close has no animation, matching
        // the NO_ANIMATION flag used at launch.
        super.finish();
        // 禁用默认的返回动画
        overridePendingTransition(0, 0);
    }

    /**
     * Activity 创建时调用
     * 初始化界面，加载最大验证次数，设置刷新按钮和 WebView
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_captch_dialog);

        // 设置对话框宽度为屏幕宽度减去左右间隔
        setupLayout();

        // 从 Intent 中获取最大验证次数
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to DEFAULT_TIMES when the extra is absent.
            maxCount = intent.getIntExtra(EXTRA_COUNT, DEFAULT_TIMES);
        }

        // 点击刷新按钮重新加载验证码
        refreshContainer = findViewById(AppResources.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClick);

        // 初始化 WebView 并添加 JS 桥接
        webView = findViewById(AppResources.id.web_view);
        // This web-bridge object injects scripts and routes named handlers; the nested JsBridge
        // handles only the calls forwarded by invokeJsMethod.
        jsBridge = new app.webbridge.JsBridge(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                currentUrl = url;
                // Scripts are injected both when a page starts and when it finishes, and only for
                // pages on the captcha origin.
                if (isCaptchaOrigin(url)) {
                    jsBridge.loadScripts();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentUrl = url;
                if (isCaptchaOrigin(url)) {
                    jsBridge.loadScripts();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 所有链接都在当前 WebView 中打开
                view.loadUrl(url);
                return true;
            }
        });

        // Each JS call to this named handler is checked and dispatched by invokeJsMethod.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, function) -> {
            invokeJsMethod(data, function);
        });
        
        reportOpen();

        // No configured address counts as a pass: handleResult(true, null) is posted, which
        // reports success and notifies the callback.
        if (!loadCaptchaPage()) {
            // 未配置验证码地址时，直接回调成功
            onCaptchaResult(true, null);
            finish();
        }
    }

    /**
     * 将 JS 调用交给桥接对象处理
     */
    private void invokeJsMethod(Map map, JsCallback callback) {
        // Calls from pages off the captcha origin are dropped without invoking the callback.
        if (!isCaptchaOrigin(currentUrl)) {
            return;
        }
        // A new nested JsBridge is built for each call; JsMethodInvoker picks the method to run
        // from the map's contents.
        JsMethodInvoker.invokeMethod(new JsBridge(CaptchaActivity.this), map, callback);
    }

    /**
     * 判断地址是否与配置的验证码地址同源
     */
    private boolean isCaptchaOrigin(String url) {
        AdConfigBean.AdConfigModel config = AdManager.getInstance().getAdConfig();
        if (config == null || TextUtils.isEmpty(config.getCaptchaUrl()) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri expected = Uri.parse(config.getCaptchaUrl());
        Uri actual = Uri.parse(url);
        String scheme = expected.getScheme();
        String host = expected.getHost();
        // Uri.getPort returns -1 when no port is written, so a configured address without a port
        // does not match a page URL that names port 443 explicitly, even with the same scheme and
        // host.
        return scheme != null && scheme.equalsIgnoreCase(actual.getScheme())
                && host != null && host.equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    /**
     * 禁用返回按钮
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }
}
