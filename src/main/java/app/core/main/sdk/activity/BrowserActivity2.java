/*
 * A full-screen web page host for an ad and reward SDK. onCreate reads a JSON page config and a
 * URL from the saved state or the launch intent, inflates one of two layouts, wires an AdWebView
 * with its clients and two JavaScript bridges, styles the toolbar and status bar from the config,
 * registers local broadcast receivers and registry callbacks keyed by an MD5 of the URL, and then
 * loads the URL. Page script and the bridges call back through the WebJsCallback methods to run
 * script, push results, replace the config or show a reward dialog followed by a delayed video ad.
 * The destroyed flag lets the registry cleanup in clearCache run once, whether the page closes
 * through finishBrowser or only reaches onDestroy.
 */
package app.core.main.sdk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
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
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.sdk.core.R;
import app.sdk.core.data.model.PageConfig;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.ClickRecord;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdContent;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdDetail;
import app.sdk.core.data.model.WebPageConfig;
import com.app.sdk.feature.ui.base.OrientationActivity;
import app.core.main.sdk.activity.dialog.RewardDialogActivity;
import app.sdk.core.module.js.handler.JsCallbackHolder;
import com.adsdk.app.ad.widget.AdWebView;
import com.adsdk.app.ad.widget.NetErrorView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.ecpm.AdCallbackRegistry;
import ads.ecpm.MainHandler;
import ads.ecpm.RequestHelper;

import codec.StringDecoder;

import app.util3.DeviceHelper;
import app.util3.DeviceInfoJson;
import app.util3.JsonUtils;
import app.util3.ToastHelper;
import app.util3.UsageAccessHelper;

import drawable.LoadingDrawable;

import callback.WebJsCallback;

import ads.manager.AdManager2;

import app.ad.bridge.JsBridge;
import app.ad.bridge.AdWebBridge;

import holder.ActivityResultHolder;

import app.ads2.AppBridge;

/**
 * Acts as its own WebJsCallback and ActivityResultHolder, so the bridges and receivers built in
 * onCreate reach the web view, the activity and the file picker through this object.
 */
public class BrowserActivity2 extends OrientationActivity implements WebJsCallback , ActivityResultHolder {

    /**
     * Found in initViews and used by nearly every method after it, so all of those assume onCreate
     * got past the empty-URL check; it also carries the error panel that its own onReceivedError
     * drives.
     */
    private AdWebView webView;
    private RelativeLayout toolbarLayout;
    private ImageView backView, closeView;
    private ImageView refreshView;
    private TextView titleView;
    /**
     * Pending callback from the single-Uri openFileChooser overloads; it is set before pickImage
     * and cleared in onActivityResult once a value has been delivered.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending callback from onShowFileChooser; onActivityResult prefers it over fileCallback when
     * both are set, and handleFileChooserResult clears it after delivering.
     */
    private ValueCallback<Uri[]> uploadCallback;
    /**
     * Also handed to JsCallbackHolder in registerReceivers, so broadcast results reach page script
     * through the same bridge instance.
     */
    private JsBridge shareBridge;
    private AdWebBridge adBridge;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null when neither the saved state nor the intent carries a config string; applyConfig then
     * does nothing, and the back button and back key fall to their default paths. onConfigLoaded
     * may replace it later.
     */
    private PageConfig config;

    // 广告相关
    private ClickRecord adSource;

    // 常量
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;

    /**
     * Both receivers are registered in registerReceivers and unregistered in onDestroy; the null
     * checks there cover an activity that finished before registration.
     */
    private JsCallbackHolder.DownloadReceiver downloadReceiver;
    private JsCallbackHolder.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Written in shouldInterceptRequest, which WebView calls off the UI thread, and read in
     * shouldOverrideUrlLoading; it holds the header value from the most recent request that
     * carried it.
     */
    private String referer;
    private String url;
    /**
     * MD5 hex of url, set in loadCurrentUrl; it stays null when the activity finishes before that
     * step, which clearCache checks before removing.
     */
    private String cacheKey;
    private ImageView loadingView;
    private Context context;
    /**
     * Stays false until the first onFirstVisible, so onResume loads its extra URL only on returns
     * after the page has first been shown.
     */
    private boolean resumed = false;
    private LoadingDrawable loadingDrawable;
    private MainHandler mainHandler;
    /**
     * Set only by finishBrowser; it makes onDestroy skip a second clearCache after finishBrowser
     * already ran one.
     */
    private boolean destroyed = false;

    /**
     * Exposes both bridge objects to page script under decoded names. initViews calls this before
     * loadInitialUrl, so the names are present on the first page load.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        webView.addJavascriptInterface(shareBridge, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * Has two branches. A config with a toolbar styles the toolbar layout and hides unwanted
     * buttons with INVISIBLE, which keeps their space. A config without one styles only the status
     * bar and hides buttons with GONE. Any exception, such as a colour string Color.parseColor
     * rejects, ends the remaining steps, which leaves some views in their earlier state.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    // use the toolbar style
                    if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws on
                        // anything it cannot read, which jumps to the catch at the end.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    } else {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }
                    if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    // The status bar follows the toolbar colour, or a decoded default when the
                    // config gives none.
                    if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        DeviceHelper.setStatusBarStyle(this, false, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), false);
                    } else {
                        DeviceHelper.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // The toolbar branch always turns pull-to-refresh off, whatever the button
                        // info says.
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            // A penetrable status bar draws over the content with light or dark
                            // icons from the config. The toolbar is then pushed down by a top
                            // margin, taken from one of two AppBridge values chosen by
                            // hasWindowFlag.
                            DeviceHelper.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // The cast requires the toolbar's parent in the inflated layout to be
                            // a FrameLayout; any other parent throws into the catch below.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AppBridge.hasWindowFlag(this) ?
                                    AppBridge.getScreenFlag(this) : AppBridge.getWindowFlags(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!DeviceHelper.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceHelper.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Resetting to zero matters when onConfigLoaded re-applies a config:
                            // otherwise a margin from an earlier penetrable config would stay.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                // With pull-to-refresh on, a swipe loads a decoded URL instead of
                                // calling reload, so what a refresh does is left to that URL.
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}
                                        ));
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
     * Must run after setContentLayout because every view is looked up in the inflated layout; it
     * ends by registering the script bridges.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off and is turned on only by applyConfig when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        webView.errorPanel = findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorPanel.retryView.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Only URLs with one of two decoded prefixes stay in this web view; everything
                // else goes to an external activity.
                if (url.startsWith(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) || url.startsWith(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))) {
                    // Carries the last captured referer under a decoded header name. When none has
                    // been captured, the map stays empty and the load goes out with no extra
                    // headers.
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), Uri.parse(url));
                    // Checking resolveActivity first shows a toast when no installed app can take
                    // the URL, instead of letting startActivity throw ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastHelper.showText(BrowserActivity2.this, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    } else {
                        // NEW_TASK starts the handling app in its own task rather than on top of
                        // this browser's back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returns true for every URL so the web view never loads one by itself. The in-app
                // case has already been loaded explicitly above, with headers.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new page shows the spinner and hides any error panel left by a failed earlier
                // load.
                setLoadingVisible(View.VISIBLE);
                webView.errorPanel.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                setLoadingVisible(View.GONE);
                // Ends the pull-to-refresh spinner when a refresh-triggered load completes.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both error callbacks, this older one and the request-based one below, forward
                // the error code and failing URL to AdWebView, which drives its error panel.
                webView.onReceivedError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 不信任SSL证书
                handler.cancel();
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request-based variant takes the code from WebResourceError and the URL from
                // the request, so both paths pass the same arguments.
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl()
                        .toString());
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                // Runs for every resource request, including subresources, so referer keeps
                // whatever value the latest request with that header carried.
                if (headers.containsKey(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))) {
                    referer = headers.get(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                // Returns the default response, so request content is never altered here; the
                // override only observes headers.
                return super.shouldInterceptRequest(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            // These openFileChooser overloads carry no @Override; older WebView versions find them
            // by name. Each stores the single-Uri callback and opens the picker.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                fileCallback = uploadFile;
                pickImage();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                fileCallback = valueCallback;
                pickImage();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                fileCallback = uploadFile;
                pickImage();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadCallback = filePathCallback;
                pickImage();
                return true;
            }
        });
        registerJsInterfaces();
    }

    /**
     * The toolbar back button walks web history first. Only when history is exhausted does it
     * consult the intercept flag, the reverse of the hardware back key in onKeyDown. With no
     * config the click does nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config != null) {
                    if (config.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (config.getButtonInfo().isHasInterceptBackBtn()) {
                            // With intercept on and no history left, the page gets a decoded URL
                            // to handle the back action instead of the activity closing.
                            webView.loadUrl(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        } else {
                            // finishBrowser calls finish() first so that exitBrowser's exit
                            // animation applies to this closing transition.
                            finishBrowser();
                            exitBrowser();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishBrowser();
                            exitBrowser();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishBrowser();
                exitBrowser();
            }
        };
    }

    /**
     * Spins the refresh icon once through the rotate animation as feedback, then reloads the
     * current page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Shows or hides the spinner. The drawable is created once, on first show, and reused. Each
     * show also posts a hide after 5000 ms, so the spinner goes away even when onPageFinished
     * never arrives, for example on a stalled load.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            // Reads the visibility back instead of testing the argument, so any value other than
            // VISIBLE takes the stop branch.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(),
                            R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread runs the hide at once when the posted runnable is already
                        // on the UI thread, and queues it otherwise.
                        BrowserActivity2.this.runOnUiThread(new Runnable() {
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callJsFunction(String func, int index) {
        final String url = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + func + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + index + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        runOnUiThread(new Runnable() {
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    /**
     * Opens an image picker with a decoded action and type. Request code 10000 routes the answer
     * to the pending upload callback in onActivityResult. A failure to start the picker is
     * swallowed.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the picker's request code feed the upload callbacks; any other code
        // goes to the branch below.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // With neither callback pending, a stray picker result is dropped.
            if (fileCallback == null && uploadCallback == null) return;
            Uri mImageUri = null;
            // A cancelled pick or a result with no data leaves the Uri null, and delivering null
            // tells the page no file was chosen.
            if (data != null && resultCode == RESULT_OK) {
                mImageUri = data.getData();
            }
            if (uploadCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(mImageUri);
                fileCallback = null;
            }
        } else {
            // A result for request code 17 re-runs bindAdSource with the stored adSource, which
            // repeats the usage check; adSource is null if it was never bound.
            if (requestCode == 17) {
                bindAdSource(adSource);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_PICK_IMAGE || uploadCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[] { Uri.parse(dataString) };
            }
        }
        uploadCallback.onReceiveValue(results);
        uploadCallback = null;
    }

    @Override
    public Activity hostActivity() {
        return this;
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    @Override
    public Fragment currentFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        finishBrowser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        shareBridge = new JsBridge(this);
        adBridge = new AdWebBridge(this);
        mainHandler = new MainHandler();
        parseIntent(savedInstanceState);
        if (DeviceHelper.isNullOrEmpty(url)) {
            finish();
            return;
        }
        enterBrowser();
        setContentLayout();
        initViews();
        applyConfig(config);
        // On a rebuild from saved state with no token2 in AdManager2, the activity finishes.
        // finish() does not return early, so the remaining setup still runs before the close.
        if (savedInstanceState != null) {
            if (AdManager2.getInstance().getToken2() == null) {
                finish();
            }
        }
        // Receivers and registry callbacks are in place before the first load, so early broadcasts
        // or results from the page find a handler.
        registerReceivers();
        loadCurrentUrl();
        loadInitialUrl();
    }

    private void setContentLayout() {
        // The toolbar layout is used only when the config has a toolbar; a later onConfigLoaded
        // does not switch layouts.
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void parseIntent(@Nullable Bundle savedInstanceState) {
        String configString;
        // Saved state wins over the intent, so a rebuilt activity uses the values saved in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            configString = savedInstanceState.getString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            url = savedInstanceState.getString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            configString = getIntent().getStringExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            url = getIntent().getStringExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        // Without a config string, config stays null, which selects the plain layout and makes
        // applyConfig do nothing.
        if (!DeviceHelper.isNullOrEmpty(configString)) {
            config = new Gson().fromJson(configString, PageConfig.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // parseIntent reads the config and url back from here on a rebuild, under the intent's keys.
        outState.putAll(getIntent().getExtras());
    }

    /**
     * Registers two callbacks for this page in AdCallbackRegistry. The first, under cacheKey,
     * loads a decoded URL built from the delivered file path and this page's url. The second,
     * under a decoded prefix plus cacheKey, loads a fixed decoded URL. Both keep a reference to
     * webView until clearCache removes them.
     */
    private void loadCurrentUrl() {
        if (!DeviceHelper.isNullOrEmpty(url)) {
            // The key depends only on the URL, so it is a fixed 32-character hex string for a
            // given page address.
            cacheKey = DeviceInfoJson.md5Hex(url);
            AdCallbackRegistry.getInstance().register(cacheKey, new AdCallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String filePath) {
                    webView.loadUrl(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + filePath + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + url + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            });
            AdCallbackRegistry.getInstance().register(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + cacheKey, new AdCallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String filePath) {
                    webView.loadUrl(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            });
        }
    }

    private void loadInitialUrl() {
        // The first load sends no extra headers; the referer is added only to later in-app
        // navigations.
        webView.loadUrl(url);
    }

    private void registerReceivers() {
        // One JsCallbackHolder, tied to this web view and the share bridge, backs both inner-class
        // receivers, so each broadcast reaches page script through them.
        JsCallbackHolder helper = new JsCallbackHolder(webView, shareBridge);
        downloadReceiver = helper.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareResultReceiver = helper.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver,
                filter1);
    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent and has JavaScript turned off before destroy,
        // so no layout or script touches it while it is torn down.
        if (webView != null) {
            ViewParent vParent = webView.getParent();
            if (vParent != null) {
                ((ViewGroup) vParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Skipped when finishBrowser has already cleared the registry; otherwise this is the only
        // cleanup path.
        if (!destroyed) {
            clearCache();
        }
        // super.onDestroy runs last, after the web view and receivers are released.
        super.onDestroy();
    }

    /**
     * JavaScript is disabled before finish(), so the page cannot run more script during the exit
     * animation. The destroyed flag keeps clearCache to one run even if close is triggered twice.
     */
    private void finishBrowser() {
        if (!destroyed) {
            destroyed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    private void enterBrowser() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * First hands a null result to the prefixed key through dispatchDelayed, then removes both
     * callbacks. If cacheKey is still null, string concatenation makes the dispatched key end in
     * the text "null", and the removal is skipped.
     */
    private void clearCache() {
        AdCallbackRegistry.getInstance().dispatchDelayed(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + cacheKey, null);
        if (cacheKey != null && !DeviceHelper.isNullOrEmpty(url)) {
            AdCallbackRegistry.getInstance().remove(cacheKey);
            AdCallbackRegistry.getInstance().remove(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + cacheKey);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (config != null) {
            if (config.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    return true;
                } else {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishBrowser();
                        exitBrowser();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void evaluateJs(String method, String params) {
        RequestHelper.callJs(webView, method, params);
    }

    @Override
    public void pauseWebView() {
        RequestHelper.pause(webView);
    }

    @Override
    public void resumeWebView() {
        RequestHelper.resume(webView);
    }

    @Override
    public void sendJsResult(boolean success, String data) {
        RequestHelper.sendResult(webView, success, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (resumed) {
                webView.loadUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    @Override
    public void onFirstVisible() {
        if (!resumed) {
            resumed = true;
            runOnUiThread(new Runnable() {
                public void run() {
                    webView.loadUrl(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            });
        }
    }

    /**
     * 绑定广告数据来源
     */
    public void bindAdSource(ClickRecord adSource) {
        // The stored source is replayed on a request-code-17 result in onActivityResult;
        // checkUsageStats receives it together with this activity.
        this.adSource = adSource;
        UsageAccessHelper.checkUsageStats(adSource, this);
    }

    @Override
    public void onAdResponse(int adId, String adDetail) {
        if (adId == 1) {
            if (!DeviceHelper.isNullOrEmpty(adDetail)) {
                try {
                    JSONObject json = new JSONObject(adDetail);
                    final AdDetail ad = new AdDetail();
                    ad.jsonToObject(json);
                    if (!DeviceHelper.isNullOrEmpty(adDetail)) {
                        Intent intent = new Intent();
                        // Passing the object as an extra compiles only because AdDetail is
                        // Parcelable or Serializable.
                        intent.putExtra(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), ad);
                        intent.setClass(this,
                                RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // The delay is in seconds, so adConfig.time 3 gives 3000 ms before
                    // showVideoAdWithType runs with the ad's type and code.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(ad.adConfig.adType
                                    , ad.adConfig.adCode, null);
                        }
                    }, ad.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (adId == 2) {
            if (!DeviceHelper.isNullOrEmpty(adDetail)) {
                try {
                    JSONObject json = new JSONObject(adDetail);
                    final AdContent ad = new AdContent();
                    ad.jsonToObject(json);
                    if (!DeviceHelper.isNullOrEmpty(adDetail)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), ad);
                        intent.setClass(this,
                                RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // Same delay rule as the adId 1 branch: adConfig.time 5 waits 5000 ms before
                    // the video ad starts.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(ad.adConfig.adType
                                    , ad.adConfig.adCode, null);
                        }
                    }, ad.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onConfigLoaded(final String config) {
        if (DeviceHelper.isNullOrEmpty(config)) return;
        this.config = new Gson().fromJson(config, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(BrowserActivity2.this.config);
            }
        });
    }

    /**
     * callJsFunction loads its script URLs through this getter.
     */
    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Starts this activity with a fixed WebPageConfig: orientation 1, no refresh or close button,
     * back on, toolbar status 1 and a decoded status bar colour. A blank title becomes "". The URL
     * is also put under its own decoded key, which parseIntent reads.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), builder.build());
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), config.getUrl());
        intent.setClass(activity, BrowserActivity2.class);
        activity.startActivity(intent);
    }

    /** Closes with the app's fade (OrientationActivity.applyExitAnimation). */
    private void exitBrowser() {
        applyExitAnimation();
    }
}
