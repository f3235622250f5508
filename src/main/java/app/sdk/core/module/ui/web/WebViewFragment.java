/*
 * Shows a web page inside a Fragment and ties a SwipeWebView to a toolbar, pull-to-refresh, a
 * loading spinner, file pickers and two JavaScript bridges, and passes ad and reward actions from
 * the page on to native screens. onCreate reads a URL and a JSON PageConfig from saved state or
 * the arguments. onCreateView then, in order, builds the bridges, inflates and wires the views,
 * applies the config, registers local broadcast receivers, registers result callbacks keyed by an
 * MD5 hash of the URL, and reaches loadPageOnce either at once or after user details arrive. The
 * fields url, pageConfig, pageLoaded and reloadCount are shared by these paths, and the pageLoaded
 * flag stops the page from loading twice when more than one path gets there. Teardown is split:
 * the receivers are unregistered in onDestroyView and the registry callbacks are removed in
 * onDestroy.
 */
package app.sdk.core.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import app.sdk.core.R;
import app.sdk.core.data.model.PageConfig;
import app.sdk.core.data.model.UserInfo;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.ClickRecord;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdContent;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdDetail;
import app.core.main.sdk.activity.dialog.RewardDialogActivity;
import app.sdk.core.module.js.handler.JsCallbackHolder;
import com.adsdk.app.ad.widget.SwipeWebView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.ecpm.RequestHelper;
import ads.ecpm.MainHandler;
import ads.ecpm.AdCallbackRegistry;

import codec.StringDecoder;

import app.util3.UsageAccessHelper;
import app.util3.ToastHelper;
import app.util3.DeviceHelper;
import app.util3.DeviceInfoJson;
import app.util3.Constants;

import drawable.LoadingDrawable;

import callback.WebJsCallback;

import ads.manager.AdManager2;

import ads.UserService;

import app.ad.bridge.JsBridge;
import app.ad.bridge.AdWebBridge;

import host.ActivityResultHolder;

import screen.ScreenUtils;

/**
 * Gives the fragment a fixed title for the analytics SDK's page tracking.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements WebJsCallback, ActivityResultHolder {
    /**
     * MMKV key for the last URL given to this fragment; readArguments and applyConfig write it,
     * and getInitialUrl reads it back.
     */
    private static final String URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code that onActivityResult matches to send picked files back to the web page.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private SwipeWebView webView;
    private ImageView backImage, refreshImage, loadingImage, closeImage;
    private TextView titleText;
    private Activity activity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;

    private JsBridge jsInterface;
    private AdWebBridge jsBridge;

    /**
     * Set once by onVisibleStart and never cleared in this class; it gates pausing and resuming
     * the web view and the reloads in requestReload.
     */
    private boolean resumed;
    private LoadingDrawable loadingDrawable;

    private String url;
    private String referer;
    /**
     * Counts requestReload calls; applyConfig resets it to 0, and onVisibleStart reloads only when
     * it is above 0.
     */
    private int reloadCount = 0;

    private PageConfig pageConfig;
    /**
     * Pending callback for the single-Uri openFileChooser overloads; it is nulled after a value is
     * delivered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback for onShowFileChooser, which takes an array of Uris; onActivityResult gives
     * it priority over uploadCallback.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private MainHandler taskExecutor;
    private ClickRecord fragmentHost;

    /**
     * MD5 hex of url, used as the AdCallbackRegistry key so the same key can be removed in
     * releaseResources.
     */
    private String resolvedUrl;
    /**
     * Guard for loadPageOnce; applyConfig clears it so that a new URL can load.
     */
    private boolean pageLoaded;

    private JsCallbackHolder.DownloadReceiver downloadReceiver;
    private JsCallbackHolder.WxShareResultReceiver shareResultReceiver;

    public WebViewFragment() {
    }

    @Override
    public Activity getHostActivityOrNull() {
        // Both host accessors return null here.
        return null;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; any other context fails this cast.
        activity= (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView so that url and pageConfig are ready when the views are
        // configured and the page loads.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges must exist before initViews, whose last step registers them on the web view
        // through addJavascriptInterface.
        jsInterface = new JsBridge(this);

        jsBridge = new AdWebBridge(this);
        jsBridge.setPage(this);
        
        // Created before the views because page callbacks call setLoadingVisibility, which posts
        // its auto-hide timer on this handler.
        taskExecutor = new MainHandler();

        View rootView = inflateLayout(inflater);
        initViews(rootView);

        // Has to follow initViews, since it changes the toolbar, refresh button and swipe layout
        // that initViews looks up.
        applyPageConfig(pageConfig);

        // When rebuilt from saved state with no token in the ad manager, the host activity is
        // finished; the remaining setup below still runs.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            activity.finish();
        }
        // Needs webView and jsInterface, which are both set by this point.
        registerReceivers();

        // The URL-keyed callbacks are registered before any page load, so results that arrive for
        // this URL have a handler.
        loadUrlFromConfig();
        ensureSession();

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == uploadCallback && null == filePathCallback) {
                return;
            }
            // A cancelled pick or a missing intent gives null, so the page is told that no file
            // was chosen.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // The array-based callback wins when both are pending; handleFileChooserResult
            // delivers it and clears it.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
                return;
            }
            if (null != uploadCallback) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            // For request code 17, the stored record is passed to setFragmentHost again, which
            // calls UsageAccessHelper.requestAccess once more.
            setFragmentHost(fragmentHost);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is forwarded only after onVisibleStart has set resumed; before that the web view
        // is left running.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same gate as onPause, so the web view's resume calls follow the fragment's only after
        // the first visible start.
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the registry callbacks before the superclass tears the fragment down.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes registerReceivers, which onCreateView calls, so that registration and removal
        // follow the view lifecycle.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(shareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onPageMessage(String data) {
    }

    @Override
    public Activity getActivityInstance() {
        return activity;
    }

    @Override
    public void callJs(String method, int param) {
        // Builds a script string from decoded fragments around the method name and the int
        // argument; loadUrl has to run on the UI thread, so it is posted through runOnUiThread.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + method + StringDecoder.decode(new byte[]{}, new byte[]{}) + param
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void callJsWithArgs(String method, String responseJson) {
        // Hands the method name and JSON to RequestHelper, which acts on this fragment's web view.
        RequestHelper.addQuery(webView, method, responseJson);
    }

    @Override
    public void reloadPage() {
        RequestHelper.notifyFailure(webView);
    }

    @Override
    public void sendResult(boolean success, String data) {
        RequestHelper.notifyResult(webView, success, data);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Both arguments are required; when either is empty a toast is shown and nothing else changes.
     */
    public void applyConfig(String targetUrl, String configData) {
        if (TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(configData)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        // pageConfig is assigned before the null check, so a failed parse leaves it null, and
        // later loads then use getInitialUrl.
        pageConfig = new Gson().fromJson(configData, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        // Resets the reload count, stores the URL under URL_KEY and clears pageLoaded; with
        // pageConfig now set, loadPageOnce loads this exact URL.
        reloadCount = 0;
        url = targetUrl;

        MMKV.defaultMMKV().encode(URL_KEY, url);
        pageLoaded = false;
        loadPageOnce();
    }

    public void reloadIfReady() {
        if (webView != null) {
            // Loads a decoded string into the web view, and only when the view exists.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyStatusBar() {
        // Applies the status bar style only when the config has a status bar section, passing on
        // its dark flag.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceHelper.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * Does nothing for a null config; any exception is printed and the remaining steps are
     * skipped.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int topMargin;
                // The toolbar's top margin is the notch height on notched screens and the status
                // bar height otherwise, so the toolbar sits below either one.
                if (ScreenUtils.hasNotch(activity)) {
                    topMargin = ScreenUtils.getNotchHeight(activity);
                } else {
                    topMargin = ScreenUtils.getStatusBarHeight(activity);
                }
                layoutParams.topMargin = topMargin;
                toolbarLayout.setLayoutParams(layoutParams);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshImage.setVisibility(View.GONE);
                    }
                    // With no swipe layout the refresh button's visibility is still set, but
                    // pull-to-refresh is not wired.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        // Enables swipe on the web view and loads a decoded string on each pull;
                        // onPageFinished later clears the refreshing indicator.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the record so that request code 17 in onActivityResult can pass it to requestAccess
     * again.
     */
    public void setFragmentHost(ClickRecord record) {
        fragmentHost = record;
        UsageAccessHelper.requestAccess(record, this);
    }

    @Override
    public void handleAdAction(final int actionType, final String payload) {
        // Type 1 parses an AdDetail and type 2 an AdContent; any other type is ignored. Both open
        // RewardDialogActivity with the parsed object as an extra and then schedule a video ad.
        if (actionType == 1) {
            if (!DeviceHelper.isNullOrEmpty(payload)) {
                try {
                    JSONObject json = new JSONObject(payload);
                    AdDetail detail = new AdDetail();
                    detail.jsonToObject(json);
                    // payload was already checked above, so the dialog opens whenever parsing
                    // succeeds.
                    if (!DeviceHelper.isNullOrEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                        intent.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(intent);
                    }

                    // 延迟 N 秒后执行下一步
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs after adConfig.time seconds; for example, a time of 3 gives a
                            // delay of 3 × 1000 = 3000 ms before jsBridge shows the ad type and
                            // code from the config.
                            jsBridge.showVideoAdWithType(
                                    detail.adConfig.adType, detail.adConfig.adCode, null
                            );
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                    // A malformed payload returns here quietly, with no dialog and no timer.
                    return;
                }
            }
        } else if (actionType == 2) {
            if (!DeviceHelper.isNullOrEmpty(payload)) {
                try {
                    JSONObject json = new JSONObject(payload);
                    AdContent content = new AdContent();
                    content.jsonToObject(json);
                    // Same flow as type 1, but the payload is parsed as an AdContent.
                    if (!DeviceHelper.isNullOrEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                        intent.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(intent);
                    }

                    // 延迟 N 秒后执行下一步
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(
                                    content.adConfig.adType, content.adConfig.adCode, null
                            );
                        }
                    }, content.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    @Override
    public void clearWebCache() {
        // Passes straight to RequestHelper.notifySuccess with this web view.
        RequestHelper.notifySuccess(webView);
    }

    @Override
    public void onVisibleStart() {
        // Only the first call does anything, since resumed is never reset here. If requestReload
        // ran earlier, for example twice while hidden (reloadCount 2), the load it skipped runs
        // once now.
        if (!resumed) {
            resumed = true;

            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public void addJsInterfaces() {
        // Both bridges are registered under decoded names; initViews calls this at its end, before
        // loadPageOnce, so the first page already sees them.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void requestReload() {
        // The count goes up even when the load is skipped, so that onVisibleStart can make up for
        // it later.
        reloadCount++;
        com.tencent.smtt.sdk.WebView view = webView;
        if (view != null && resumed && reloadCount > 0) {
            view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initViews(View view) {
        toolbarLayout = view.findViewById(R.id.toolbar_rl);

        webView = view.findViewById(R.id.tbsWebview);
        backImage = view.findViewById(R.id.back_iv);
        closeImage = view.findViewById(R.id.close_iv);
        titleText = view.findViewById(R.id.title_tv);
        refreshImage = view.findViewById(R.id.refresh_iv);
        loadingImage = view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Swipe starts out disabled; applyPageConfig may turn it on if the config asks for
        // pull-to-refresh.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are attached to the web view so that showErrorPage
        // can show them.
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);

        backImage.setOnClickListener(getBackClickListener());
        closeImage.setOnClickListener(getCloseClickListener());
        refreshImage.setOnClickListener(getRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(getReloadClickListener());

        boolean needWorkaround = false;
        // On SDK 25 or lower, when DeviceHelper.isDomesticRom() is true, the client is set on the
        // system WebView read by reflection; otherwise the smtt client below is used.
        if (DeviceHelper.getSdkVersion() <= 25 && DeviceHelper.isDomesticRom()) {
            needWorkaround = true;
        }
        if (needWorkaround) { // set the client on the system WebView held inside the web view, found by reflection
            try {
                Field fSysWebView = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fSysWebView.setAccessible(true);
                WebView sysWebView = (WebView) fSysWebView.get(webView);
                sysWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // 8 is View.GONE, so the spinner is hidden when the page finishes.
                        setLoadingVisibility(8);
                        swipeRefreshLayout.setRefreshing(false);

                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                        // URLs with either decoded prefix load in the outer web view, not the view
                        // passed in, and carry the last captured referer as a header when there is
                        // one.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> headers = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(referer)) {
                                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, headers);
                            } else {
                                webView.loadUrl(url, headers);
                            }

                            return true;
                        }

                        // Any other URL goes to an external activity through an intent with a
                        // decoded action; if nothing resolves it, a toast is shown. The method
                        // returns true in both cases, so the WebView never navigates to it.
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastHelper.showText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // The external app opens in its own task, separate from this
                            // fragment's activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }

                        return true;
                    }
                });
            } catch (Exception e) {
                // reflection failed; no client is set in this case
            }
        } else {
            // This client also shows error pages, shows the spinner on page start and captures the
            // referer header.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    setLoadingVisibility(8);
                    swipeRefreshLayout.setRefreshing(false);

                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, final String url) {
                    // Same routing as the reflected client, but the load goes through the view
                    // passed in.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(referer)) {
                            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, headers);
                        } else {
                            view.loadUrl(url, headers);
                        }

                        return true;
                    }

                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(activity.getPackageManager()) == null) {
                        ToastHelper.showText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }

                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Shows the error view for the failed URL; onPageStarted hides it again on the
                    // next load.
                    webView.showErrorPage(
                            activity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest,
                                            WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // The resource-error overload uses the outer field, because the parameter
                    // named webView hides it.
                    WebViewFragment.this.webView.showErrorPage(
                            activity, webResourceError.getErrorCode(),
                            webResourceRequest.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest,
                                                WebResourceResponse webResourceResponse) {
                    // HTTP error responses only reach the superclass and do not show the error
                    // page.
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // Shows the spinner, which also starts its 5-second auto-hide timer, and hides
                    // any earlier error view.
                    setLoadingVisibility(View.VISIBLE);

                    webView.errorView.setVisibility(View.GONE);

                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    String pageUrl = webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    // Records the referer header from intercepted requests so that later URL
                    // overrides can forward it.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            });
        }

        // Every file-chooser entry point stores its callback and opens the image picker; the
        // result comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                WebViewFragment.this.filePathCallback = filePathCallback;
                openImagePicker();
                // Returning true tells the WebView that the callback will be answered later, in
                // onActivityResult.
                return true;
            }

            // Only the three-argument overload is marked @Override; all three store the single-Uri
            // callback in uploadCallback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                WebViewFragment.this.uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                WebViewFragment.this.uploadCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                WebViewFragment.this.uploadCallback = valueCallback;
                openImagePicker();
            }
        });

        addJsInterfaces();
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        String configJson;
        Bundle argument = getArguments();

        // Saved state wins over the arguments; onSaveInstanceState copies the arguments into it,
        // so the same keys apply. On first creation getArguments() must be non-null, since it is
        // used directly.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = argument.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = argument.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only a non-empty URL is stored, so getInitialUrl can still fall back to an earlier one.
        if (!DeviceHelper.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(URL_KEY, url);
        }
        if (!DeviceHelper.isNullOrEmpty(configJson)) {
            // With no config JSON, pageConfig stays null and loadPageOnce takes the getInitialUrl
            // path.
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // readArguments reads the config and url back from here on a rebuild, under the arguments' keys.
        outState.putAll(getArguments());
    }

    private void loadUrlFromConfig() {
        // Nothing is registered for an empty URL, and releaseResources checks the same condition
        // before removing.
        if (!DeviceHelper.isNullOrEmpty(url)) {
            resolvedUrl = DeviceInfoJson.md5Hex(url);
            AdCallbackRegistry.getInstance().register(resolvedUrl,
                    new AdCallbackRegistry.ResultCallback() {
                        @Override
                        public void onResult(String jsonString) {
                            // The first callback loads a script built from decoded fragments, the
                            // result JSON and this fragment's url.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });

            // The second key is a decoded prefix plus the same hash; its callback loads a fixed
            // decoded string.
            AdCallbackRegistry.getInstance().register(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new AdCallbackRegistry.ResultCallback() {

                        @Override
                        public void onResult(String jsonString) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    private void releaseResources() {
        // Removes both keys, using the same condition that guarded their registration.
        if (resolvedUrl != null && !DeviceHelper.isNullOrEmpty(url)) {
            AdCallbackRegistry.getInstance().remove(resolvedUrl);
            AdCallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    private void ensureSession() {
        // With no current user, loading waits for the user details; if they fail, the page is not
        // loaded from here.
        if (ads.AdManager2.getUserService().getCurrentUser() == null) {
            ads.AdManager2.getUserService().addDetailCallback(new UserService.UserDetailCallback() {
                @Override
                public void onDetailLoaded(UserInfo user, String detailJson) {
                    loadPageOnce();
                }

                @Override
                public void onDetailError(String message) {
                }
            });
        } else {
            loadPageOnce();
        }
    }

    private void loadPageOnce() {
        // Any path reaching here after a load is ignored, until applyConfig clears the flag.
        if (pageLoaded) {
            return;
        }
        // For example, opened with a URL but no config JSON, pageConfig is null, so getInitialUrl
        // returns the URL that readArguments has just stored, and that same URL loads.
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    private String getInitialUrl() {
        // A stored URL wins; otherwise the choice is between two constants.
        String stored = MMKV.defaultMMKV().decodeString(URL_KEY);
        if (!DeviceHelper.isNullOrEmpty(stored)) {
            return stored;
        }
        String defaultUrl = Constants.DEFAULT_URL;
        // When the ad manager config exists and is enabled, DEBUG_URL replaces DEFAULT_URL.
        if (AdManager2.getInstance().config != null
                && AdManager2.getInstance().config.isEnabled()) {
            defaultUrl = Constants.DEBUG_URL;
        }
        return defaultUrl;
    }

    private void openImagePicker() {
        try {
            Intent i = new Intent();
            // Builds a pick intent with a decoded action, the external image content URI and a
            // decoded type. If starting it throws, the exception is swallowed and the stored
            // callback stays set.
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            startActivityForResult(i, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            return;
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Both the matching request code and a pending array callback are required; otherwise
        // nothing is delivered.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Each clip item becomes one Uri, for example three items give a three-element
                // array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any clip results with a one-element array; a cancelled
                // pick leaves results null.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            filePathCallback.onReceiveValue(results);
            // Cleared so that no later result reaches a callback that has already been answered.
            filePathCallback = null;
        }
    }

    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            // Showing starts the animated drawable and posts a 5000 ms timer that hides it again
            // on the UI thread; each show posts its own timer.
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // The drawable is created lazily once and reused on later shows.
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                taskExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Hiding stops the animation when a drawable exists.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View.OnClickListener getBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the back button does nothing here
            }
        };
    }

    private View.OnClickListener getCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                activity.finish();
            }
        };
    }

    private View.OnClickListener getRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon with a rotate animation and reloads the current page.
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener getReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view's button reloads the page; onPageStarted then hides the error
                // view.
                webView.reload();
            }
        };
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent; the fragment container adds the view to the layout.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    private void registerReceivers() {
        // One holder, built on the web view and jsInterface, backs both receivers, so this must
        // run after initViews and after the bridges exist.
        JsCallbackHolder jsCallbackHolder = new JsCallbackHolder(webView, jsInterface);
        downloadReceiver = jsCallbackHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered on the local broadcast manager; onDestroyView unregisters both receivers on
        // the same manager.
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        shareResultReceiver = jsCallbackHolder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(shareResultReceiver, shareFilter);
    }
}
