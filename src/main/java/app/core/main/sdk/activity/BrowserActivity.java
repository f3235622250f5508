/*
 * Shows one web page in a full-screen activity with a configurable toolbar, pull-to-refresh, file
 * picking, and a JavaScript bridge that lets the page reload, restyle the toolbar, report results
 * and open ad dialogs. onCreate reads a page URL and a JSON page configuration from the launch
 * intent, or from the saved state on a rebuild, and picks the layout from that configuration. It
 * then binds the views and web clients, registers two local broadcast receivers and two result
 * callbacks, and loads the URL. The callbacks are keyed by an MD5 digest of the URL in a shared
 * registry. The closing flag makes sure those registry entries are cleared exactly once, either by
 * closeBrowser or by onDestroy.
 */
package app.core.main.sdk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.brivatra.main.AppResources;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdContent;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdDetail;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.ClickRecord;
import app.sdk.core.data.model.PageConfig;
import app.sdk.core.data.model.WebPageConfig;
import com.app.sdk.feature.ui.base.OrientationActivity;
import app.core.main.sdk.activity.dialog.RewardDialogActivity;
import app.sdk.core.module.js.handler.JsCallbackHolder;
import com.adsdk.app.ad.widget.SwipeWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.ecpm.RequestHelper;
import ads.ecpm.MainHandler;
import ads.ecpm.AdCallbackRegistry;

import strings.StringDecoder;

import app.util3.UsageAccessHelper;
import app.util3.DeviceHelper;
import app.util3.ToastHelper;
import app.util3.DeviceInfoJson;
import app.util3.JsonUtils;

import drawable.LoadingDrawable;

import callback.WebJsCallback;

import ads.manager.AdManager2;

import app.ad.bridge.JsBridge;
import app.ad.bridge.AdWebBridge;

import holder.ActivityResultHolder;

import app.ads2.AppBridge;

/**
 * 浏览器页面
 */

public class BrowserActivity extends OrientationActivity implements WebJsCallback, ActivityResultHolder {
    /* 下载广播接收 */
    private JsCallbackHolder.DownloadReceiver downloadReceiver;
    /* 微信分享广播接收 */
    private JsCallbackHolder.WxShareResultReceiver wxShareReceiver;
    /*页面配置对象*/
    private PageConfig browserConfig;
    // 用来显示webview的控件
    private SwipeWebView          webView;
    private TextView              titleView;
    // 返回
    private ImageView backView;
    // 关闭
    private ImageView closeView;
    // 刷新
    private ImageView refreshView;
    // 加载loading
    private ImageView loadingView;
    // 加载动效
    private LoadingDrawable loadingDrawable;
    // 顶部容器栏
    private RelativeLayout toolbarLayout;
    /*刷新布局*/
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to this activity in onCreate; the listeners and web clients use it where they need a
     * Context.
     */
    private Context context;
    private String  url;
    /**
     * Holds the record last passed to setResultCallback, so a request-code-17 result can run the
     * usage check again with the same record.
     */
    private ClickRecord resultCallback;
    //JsInterface
    private JsBridge   jsInterface;
    /**
     * Registered as a JavaScript interface in initJsBridge, and also called directly by
     * handleAdAction to show a video ad after a delay.
     */
    private AdWebBridge jsBridge;
    // 上传文件回调
    private ValueCallback<Uri> uploadCallback;
    // 文件回调
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code shared by every file-chooser launch; onActivityResult matches it to route the
     * result to whichever upload callback is pending.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;//上传文件请求码

    /**
     * Runs delayed work: the automatic hide of the loading spinner and the delayed video-ad calls
     * from handleAdAction.
     */
    private MainHandler delayedHandler;

    /**
     * Set once by reloadPage and never cleared in this class, so after the first reloadPage call
     * every onResume loads the same fixed URL again.
     */
    private boolean needsReload   = false;
    /**
     * Tells onDestroy whether closeBrowser has already cleared the cached page callbacks, so the
     * clearing runs only once.
     */
    private boolean closing;
    /**
     * Last value of a request header captured in shouldInterceptRequest; shouldOverrideUrlLoading
     * sends it back as a header on in-app navigations.
     */
    private String  referer;
    /**
     * MD5 hex digest of url, filled in by loadPage and used as the key, alone or with a prefix,
     * for the two registry callbacks.
     */
    private String  cachedUrl;

    {
        // Starts every instance with closing false, so the first closeBrowser call does the
        // cleanup.
        closing = false;
    }

    /**
     * Opens this activity for the given config with fixed defaults: portrait, back button only, no
     * refresh or close, and toolbar status 1. A blank title becomes the empty string. The built
     * config and the raw URL go into two intent extras, which readArguments later reads back.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[0], new byte[0]));
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), config.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Lets the JavaScript callbacks reach the web view; returns null until bindViews has run.
     */
    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * The steps must run in this order. readArguments must come first because initLayout picks the
     * layout from browserConfig, and bindViews needs the layout to exist. applyBrowserConfig needs
     * the bound views. registerReceivers needs both webView and jsInterface.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new JsBridge(this);
        jsBridge = new AdWebBridge(this);
        // initData
        delayedHandler = new MainHandler();
        // bundle
        readArguments(savedInstanceState);
        // Without a URL the activity closes before any view is bound, so onDestroy later finds
        // webView and both receivers still null.
        if (DeviceHelper.isNullOrEmpty(url)) {
            finish();
            return;
        }
        // animation
        playExitAnimation();
        // initLayout
        initLayout();
        // initViews
        bindViews();
        // Styles the toolbar from the configuration read at launch; applyConfigJson can later call
        // this again with a config sent from the page.
        applyBrowserConfig(browserConfig);

        // finish() does not stop this method, so the receivers are still registered and the URL is
        // still loaded; onDestroy undoes both.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {//页面重建时若没有token，则关闭页面
            finish();
        }
        // 注册接收器
        registerReceivers();
        // 注册页面回调
        loadPage();
        //loadurl
        loadInitialUrl();
    }

    /**
     * Adds both bridge objects to the page's JavaScript under two separate names. It is called at
     * the end of bindViews, before any URL loads, so the first page already sees them.
     */
    public void initJsBridge() {
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[0], new byte[0]));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Picks the second layout when the config has a toolbar section, and the first when the config
     * is null or has no toolbar section.
     */
    private void initLayout() {
        // 内置
        if (browserConfig!=null && browserConfig.getToolbar() != null) {
            // 外置
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Looks up every view, wires the toolbar buttons and the retry button, and installs the web
     * clients. Pull-to-refresh starts out disabled here; only applyBrowserConfig turns it on.
     */
    private void bindViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        titleView = findViewById(AppResources.id.title_tv);
        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // The web view's own error view is shown by showErrorPage; its retry button simply reloads
        // the current page.
        webView.errorView = findViewById(AppResources.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.retryView.setOnClickListener(createReloadClickListener());
        // web
        // 监听
        webView.setWebViewClient(new WebViewClient() {
            // A finished page hides the spinner and ends any pull-to-refresh animation started by
            // the swipe gesture.
            @Override
            public void onPageFinished(WebView webView, String s) {
                BrowserActivity.this.showLoading(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Each new page shows the spinner and hides any error page left over from a failed
                // earlier load.
                BrowserActivity.this.showLoading(View.VISIBLE);
                BrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            // Newer-style error callback: shows the web view's error page with the error code and
            // the failing request URL.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            // HTTP status errors only reach the default handler, so a 404 or 500 page is shown as
            // delivered and no error page appears.
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Older-style error callback, handled the same way as the request-based one above.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Remembers one request header from any request that carries it, so later in-app
                // navigations can send the same value.
                Map<String, String> headersMap = request.getRequestHeaders();
                if (headersMap.containsKey(StringDecoder.decode(new byte[0], new byte[0]))) {
                    referer = headersMap.get(StringDecoder.decode(new byte[0], new byte[0]));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                /*网页链接跳转拦截：以指定前缀开头的链接在当前webview加载，否则交给系统中能处理该链接的应用打开。
                 */
                if ( url.startsWith(StringDecoder.decode(new byte[0], new byte[0])) || url.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
                    // The header map is passed even when empty. When referer has been captured, it
                    // is added under the decoded header name.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[0], new byte[0]), referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Links without either prefix go to another app through an intent built from a
                    // decoded action and the link; if no activity resolves it, only a toast is
                    // shown.
                    Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]), Uri.parse(url));
                    //没有能处理该链接的应用时给出提示
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastHelper.showText(BrowserActivity.this, StringDecoder.decode(new byte[0], new byte[0]));
                    } else {
                        // NEW_TASK together with RESET_TASK_IF_NEEDED opens the other app in its
                        // own task rather than on top of this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true in both branches means the web view never follows a link by
                // itself; every navigation passes through the code above.
                return true;
            }
        });
        // 设置显示进度，并且可打开图片上传框
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Stores the multi-file callback and opens the image picker; returning true tells the
            // web view that the callback will be answered later in onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //file选择器
                BrowserActivity.this.filePathCallback = filePathCallback;
                BrowserActivity.this.openImageChooser();
                return true;
            }

            // The three openFileChooser overloads store a single-file callback instead, which
            // onActivityResult answers with one Uri or null.
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                BrowserActivity.this.openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                BrowserActivity.this.openImageChooser();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                BrowserActivity.this.openImageChooser();
            }
        });
        // Bridges are added only after both clients are set and before loadInitialUrl runs in
        // onCreate.
        initJsBridge();
    }

    /**
     * Toolbar back button: with history it always goes back one page. Without history it loads a
     * fixed URL when the config asks to intercept back, and otherwise closes. A null config makes
     * the button do nothing.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (browserConfig==null)return;
                if (browserConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // Interception applies only once history is used up, unlike onKeyDown,
                        // where interception wins even when the page can go back.
                        if (browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]));
                        } else {
                            closeBrowser();
                            applyExitAnimation();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closeBrowser();
                        applyExitAnimation();
                    }
                }
            }
        };
    }

    /**
     * Close button: always leaves the page, whatever history the web view has.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBrowser();
                applyExitAnimation();
            }
        };
    }

    /**
     * Spins the refresh icon once with the rotate animation while the current page reloads.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    /**
     * Retry button on the error page: reloads without the animation.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Starts the image picker with a decoded action and type against the external images
     * collection; the result returns to onActivityResult with REQUEST_FILE_CHOOSER.
     */
    private void openImageChooser() {
        // Any exception here, including no activity to handle the intent, is swallowed; the stored
        // upload callback then gets no answer from this path.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[0], new byte[0]));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[0], new byte[0]));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    //把文件选择的结果交给onShowFileChooser传入的回调
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Runs only for the file-chooser request while a multi-file callback is pending. A
        // cancelled pick or missing data hands null to the callback.
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            //获取返回结果时，一定要记得将回调置空
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // Multiple picks arrive as ClipData; for example, three chosen images give an
                // array of three Uris in picking order.
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri mUri = item.getUri();
                        result[i] = mUri;
                    }
                }
                // When the data string is also present it replaces the ClipData array with a
                // one-element array, so a single data Uri always wins.
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            //将选择的文件返回给js
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    /**
     * Both receivers share one holder built around the web view and jsInterface. They are
     * registered on the local broadcast manager, so only broadcasts sent inside this app reach
     * them, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        final JsCallbackHolder holder = new JsCallbackHolder(webView, jsInterface);
        //注册观察者
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        //注册观察者
        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter2);
    }

    /**
     * Registers two callbacks in the shared registry under the URL digest, one with a prefix and
     * one without, so other parts of the program can push results into this page. clearCachedPage
     * removes both.
     */
    private void loadPage() {
        if (!DeviceHelper.isNullOrEmpty(url)) {
            //url的摘要作为回调的key
            cachedUrl = DeviceInfoJson.md5Hex(url);
            //注册回调
            AdCallbackRegistry.getInstance().register(cachedUrl, new AdCallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // Builds a URL from decoded pieces around the received result and the page
                    // URL, then loads it into the web view.
                    webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]) + result + StringDecoder.decode(new byte[0], new byte[0]) + url + StringDecoder.decode(new byte[0], new byte[0]));
                }
            });
            //注册回调
            AdCallbackRegistry.getInstance().register(StringDecoder.decode(new byte[0], new byte[0]) + cachedUrl, new AdCallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The prefixed key ignores its result and loads a fixed URL; clearCachedPage
                    // fires this key with null just before removing it.
                    webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]));
                }
            });
        }
    }

    /**
     * On a rebuild the config JSON and URL come from the saved bundle, otherwise from the launch
     * intent; onSaveInstanceState copies the intent extras, so the same keys work in both cases. A
     * null or empty config leaves browserConfig null.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String configJson = null;
        if (savedInstanceState != null) {
            // rebuild
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[0], new byte[0]));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            // from intent
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Gson fills a PageConfig from the JSON; fields missing from the JSON stay at their
        // defaults.
        if (!DeviceHelper.isNullOrEmpty(configJson)) {
            browserConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    /**
     * startActivity always puts two extras, so a launch through it gives a non-null bundle here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // readArguments reads the config and url back from here on a rebuild, under the intent's keys.
        outState.putAll(getIntent().getExtras());
    }

    /**
     * Sets the right-slide enter and alpha-out transition for opening this activity; it runs in
     * onCreate before the layout is set.
     */
    private void playExitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Stores the record and passes it with this activity to the usage check; onActivityResult
     * calls this again for request code 17 with the stored record.
     */
    public void setResultCallback(ClickRecord resultCallback) {
        this.resultCallback = resultCallback;
        UsageAccessHelper.checkUsageStats(resultCallback, this);
    }

    /**
     * Tears down the web view before the receivers, then clears the cached callbacks unless
     * closeBrowser already did, and only then calls super.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            // The web view is removed from its parent before destroy so the view tree no longer
            // holds it when it is released.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // 取消下载广播监听
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        // 取消分享监听
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // When the activity ends without closeBrowser, for example when the system destroys it,
        // this is the only place the registry entries get cleared.
        if (!closing) {
            clearCachedPage();
        }
        super.onDestroy();
    }

    /**
     * File-chooser results go to whichever callback is pending, and the multi-file callback wins
     * when both are set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // With no pending callback the result is dropped, for example when the picker was
            // opened but the page had already been answered.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }

            // The single-file path takes only getData(); a cancelled pick or missing data gives
            // null.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 repeats the usage check with the record stored in resultCallback.
            setResultCallback(resultCallback);
        }
    }

    /**
     * The system back action closes the page outright; stepping back through history is done in
     * onKeyDown, or by the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        closeBrowser();
    }

    /**
     * Handles the back key only when a config with button info exists. Then interception comes
     * first, history second and closing third. Other keys, and back without button info, go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (browserConfig != null) {
            if (browserConfig.getButtonInfo() != null) {
                // Loads a fixed URL instead of going back, even when the web view has history.
                if (keyCode == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeBrowser();
                    applyExitAnimation();
                    return true;
                }
            }
        }
        // Without button info the back key falls through to the default handling and reaches
        // onBackPressed, which closes without going back through history and without the exit
        // animation.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the web view's timers and rendering; once reloadPage has run, it also loads the
     * fixed URL again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Builds a call URL from decoded pieces around the status code and reward, for example a
     * status of "1" and a reward of 50 both end up as text inside that URL.
     */
    @Override
    public void callJs(String statusCode, int reward) {
        final String methodName = StringDecoder.decode(new byte[0], new byte[0]) + statusCode + StringDecoder.decode(new byte[0], new byte[0]) + reward + StringDecoder.decode(new byte[0], new byte[0]);

        // runOnUiThread runs at once on the main thread and otherwise posts there, so this method
        // may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(methodName);
            }
        });
    }

    /**
     * Passes the key and value with the web view to RequestHelper.
     */
    @Override
    public void setContext(String key, String value) {
        RequestHelper.addQuery(webView, key, value);
    }

    /**
     * Replaces browserConfig with JSON sent from the page and restyles the toolbar on the main
     * thread; null or empty input keeps the current config. The layout chosen in onCreate is not
     * changed.
     */
    @Override
    public void applyConfigJson(String s) {
        if(DeviceHelper.isNullOrEmpty(s))return;
        // The parse runs on the calling thread; a malformed JSON string throws here before
        // anything is applied.
        browserConfig = new Gson().fromJson(s, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyBrowserConfig(browserConfig);
            }
        });
    }

    /**
     * Both notify methods hand the web view to RequestHelper to report the outcome.
     */
    @Override
    public void notifyFailure() {
        RequestHelper.notifyFailure(webView);
    }

    @Override
    public void notifySuccess() {
        RequestHelper.notifySuccess(webView);
    }

    /**
     * Category 1 parses an AdDetail and category 2 an AdContent. Either way it opens
     * RewardDialogActivity with the parsed object and, after adConfig.time seconds, asks the
     * bridge to show a video ad of the configured type and code. Any other category, empty JSON,
     * or any parse or field error does nothing.
     */
    @Override
    public void handleAdAction(int adCate, String adJson) {
        if (adCate == 1) {//广告
            if (!DeviceHelper.isNullOrEmpty(adJson)) {
                try {
                    //adDetail页面
                    JSONObject jsonObject = new JSONObject(adJson);
                    // jsonToObject fills adConfig from the JSON; a missing adConfig makes the
                    // delayed-call setup below throw, and the catch swallows it after the dialog
                    // has already started.
                    final AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(adJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adDetail);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // The delay is given in seconds; for example, time 3 posts the ad call 3000 ms
                    // later on delayedHandler, even if this page has closed by then.
                    delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (adCate == 2) {//广告激励
            if (!DeviceHelper.isNullOrEmpty(adJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(adJson);
                    // Same flow as category 1, with an AdContent carrying the same adConfig
                    // fields.
                    final AdContent adContent = new AdContent();
                    adContent.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(adJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adContent);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // Same seconds-to-milliseconds delay; time 0 runs the ad call on the next pass
                    // of the handler.
                    delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adContent.adConfig.adType, adContent.adConfig.adCode, null);
                        }
                    }, adContent.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Passes the flag and string with the web view to RequestHelper.
     */
    @Override
    public void addFlag(boolean b, String s) {
        RequestHelper.addFlag(webView, b, s);
    }

    /**
     * Only the first call does anything: it sets needsReload and loads the fixed URL on the main
     * thread. From then on onResume repeats that load.
     */
    @Override
    public void reloadPage() {
        if (this.needsReload)
            return;
        this.needsReload = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]));
            }
        });
    }

    /**
     * Idempotent cleanup. Only the first call turns off JavaScript and clears the registry
     * entries, but every call finishes the activity. onDestroy checks closing so it does not clear
     * the entries a second time.
     */
    private void closeBrowser() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        finish();
    }

    /**
     * First fires the prefixed callback with null, which makes it load its fixed URL, and then
     * removes both keys. The removal is skipped while cachedUrl is null, which happens when
     * loadPage never ran.
     */
    private void clearCachedPage() {
        AdCallbackRegistry.getInstance().dispatchDelayed(StringDecoder.decode(new byte[0], new byte[0]) + cachedUrl, null);
        if (cachedUrl != null && !DeviceHelper.isNullOrEmpty(url)) {
            AdCallbackRegistry.getInstance().remove(cachedUrl);
            AdCallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[0], new byte[0]) + cachedUrl);
        }
    }

    /**
     * Loads the page exactly as given; in-page navigations after that go through
     * shouldOverrideUrlLoading.
     */
    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * VISIBLE shows and starts the spinner and posts a hide for five seconds later. GONE stops the
     * spinner. Every show posts its own hide, so a hide left over from an earlier page can clear a
     * later show.
     */
    private void showLoading(int isHidden) {
        try {
            loadingView.setVisibility(isHidden);
            if (loadingView.getVisibility() == View.VISIBLE) {
                // The drawable is created on the first show and reused by every later one.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // The hide runs on the main thread through runOnUiThread; it only makes the
                // spinner GONE, so a page still loading after five seconds loses its spinner.
                delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // If GONE arrives before any show, loadingDrawable is still null; the exception
                // this causes is caught and printed below.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There are two styling paths. With a toolbar section, colors, title and buttons come from
     * that section, hidden buttons stay INVISIBLE and pull-to-refresh stays off. Without one, the
     * status bar section sets the status bar and top margin, hidden buttons become GONE, and
     * pull-to-refresh follows the button info. Any exception stops the remaining steps and is
     * printed.
     */
    public void applyBrowserConfig(PageConfig browserConfig) {
        if (browserConfig != null) {
            try {
                // 按外置主题显示
                if (browserConfig.getToolbar() != null) {
                    // 顶栏背景色
                    if (DeviceHelper.isNullOrEmpty(browserConfig.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the SDK background color; otherwise
                        // Color.parseColor reads strings such as "#FF0000", and an unparsable
                        // value throws into the catch.
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(browserConfig.getToolbar().getToolbarBgColor()));
                    }
                    // 标题
                    if (!DeviceHelper.isNullOrEmpty(browserConfig.getToolbar().getTitle())) {
                        titleView.setText(browserConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    // 状态栏颜色
                    if (DeviceHelper.isNullOrEmpty(browserConfig.getToolbar().getToolbarBgColor())) {
                        DeviceHelper.setStatusBarStyle(this, false, StringDecoder.decode(new byte[0], new byte[0]), false);
                    } else {
                        DeviceHelper.setStatusBarStyle(this, false, browserConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    // 按钮样式
                    if (browserConfig.getButtonInfo() != null) {
                        // 返回
                        if (browserConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the button's space, so the title stays in the same
                            // position whichever buttons are hidden.
                            backView.setVisibility(View.INVISIBLE);
                        }
                        // 关闭
                        if (browserConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        // 刷新
                        if (browserConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // 下拉刷新失效
                        if (swipeRefreshLayout != null) {
                            // In the toolbar path pull-to-refresh is always switched off, whatever
                            // the button info says.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (browserConfig.getStatusbar() != null) {
                        // 按状态栏配置显示
                        if (browserConfig.getStatusbar().isPenetrable()) {
                            // 半透明
                            DeviceHelper.setStatusBarStyle(this, true, null, browserConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A penetrable status bar draws over the page, so the toolbar is
                            // pushed down by a height chosen from one of two AppBridge values.
                            layoutParams.topMargin = AppBridge.hasWindowFlag(this) ? AppBridge.getScreenFlag(this) : AppBridge.getWindowFlags(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            // 有颜色
                            if (!DeviceHelper.isNullOrEmpty(browserConfig.getStatusbar().getStatusbarColor())) {
                                DeviceHelper.setStatusBarStyle(this, false, browserConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A status bar with its own color takes space, so the toolbar margin
                            // returns to 0; an empty color leaves the current status bar color
                            // unchanged.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    // 按钮样式
                    if (browserConfig.getButtonInfo() != null) {
                        // 返回
                        if (browserConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            // GONE lets the remaining views take the freed space; this differs
                            // from the toolbar path above.
                            backView.setVisibility(View.GONE);
                        }
                        // 关闭
                        if (browserConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        // 刷新
                        if (browserConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // 下拉刷新
                            if (browserConfig.getButtonInfo().hasPullToRefresh()) {
                                // Enables the swipe gesture; pulling loads a fixed URL rather than
                                // reloading the current page, and onPageFinished stops the refresh
                                // spinner.
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The callback interface may ask for a host; here both the current and the host activity are
     * this activity.
     */
    @Override
    public Activity currentActivity() {
        return this;
    }

    /**
     * There is no fragment host, so callers always get null.
     */
    @Override
    public Fragment currentFragment() {
        return null;
    }

    @Override
    public Activity hostActivity() {
        return this;
    }

    /**
     * Lets the JavaScript callbacks reach the refresh layout; returns null until bindViews has
     * run.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
}
