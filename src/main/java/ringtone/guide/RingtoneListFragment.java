/*
 * Shows a web-based ringtone list in a WebView and connects it to the app through a JavaScript
 * bridge, ads and a guide overlay. onCreateView sets up the WebView, exposes the bridge, loads the
 * home page and installs a client. The client sends listed app schemes to external apps and keeps
 * the bridge only on pages that share the home page's scheme, host and port; handleBack applies
 * the same rule when stepping back through history. A remote config answer can trigger a
 * full-screen or reward video. Becoming visible schedules a one-time guide anchor, and becoming
 * hidden stops playback in the page.
 */
package ringtone.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import app.context.AdSdkManager;

import app.client.core.ui.base.BaseFragment;
import com.brivatra.main.AppResources;

import bridge.JsInterface;

public class RingtoneListFragment extends BaseFragment {
    /**
     * The page loaded first; its scheme, host and port form the only origin that receives the
     * bridge.
     */
    private static final String HOME_URL = "https://iring.diyring.cc/friend/YOUR_APP_ID";
    /**
     * JavaScript name the bridge is exposed under; adding and removing use this same name, so both
     * act on one binding.
     */
    private static final String BRIDGE_NAME = "KuYinExt";
    private JsInterface jsInterface;

    /**
     * Compares scheme and host ignoring case and the port exactly, and ignores path and query.
     * Uri.getPort gives -1 when no port is written, so a URL with an explicit :443 does not match
     * a home URL without one. A null URL never matches.
     */
    private static boolean isHomeOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri home = Uri.parse(HOME_URL);
        Uri target = Uri.parse(url);
        return home.getScheme() != null && home.getScheme().equalsIgnoreCase(target.getScheme())
                && home.getHost() != null && home.getHost().equalsIgnoreCase(target.getHost())
                && home.getPort() == target.getPort();
    }

    private void updateBridge(WebView view, String url) {
        // Binding changes apply to the next page the WebView loads, which is why both callers run
        // this before starting that load.
        if (isHomeOrigin(url)) {
            view.addJavascriptInterface(jsInterface, BRIDGE_NAME);
        } else {
            view.removeJavascriptInterface(BRIDGE_NAME);
        }
    }

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        constantText("ydeoeybld", -6902849712529460959L, 0.8301351f, -1471283371);
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void tryShowAdAnchor() {
        showAdAnchor();
    }

    // 引导锚点是否已展示
    private boolean adShown = false;
    private void showAdAnchor() {
        // Requires the fragment to be attached and visible and the anchor not yet shown. adShown
        // is set before showing, so the guide appears at most once per fragment instance even when
        // later calls arrive.
        if (isAdded() && visible && !adShown) {
            getStatusCode();
            adShown = true;
            RingtoneGuideView.show(getActivity(), findViewById(AppResources.id.v_anchor));
        }
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    WebView webView;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(AppResources.id.webview);
        getStatusCode();

        // 在WebView加载页面前设置Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Accepts cookies from third-party origins embedded in the page, for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // Android特有的WebView设置
        WebSettings webSettings = webView.getSettings();
        constantText("eerwirsy", -5219512138140290254L, 0.36567903f, -1554416221);
        webSettings.setDomStorageEnabled(true);// 启用DOM存储
        webSettings.setJavaScriptEnabled(true);//启用JavaScript
        webSettings.setTextZoom(100);// 设置文本缩放为100%
        // Lets the page start media playback without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        getStatusCode();
        jsInterface = new JsInterface(this);
        // The bridge is added unconditionally here because the first page loaded is HOME_URL
        // itself.
        webView.addJavascriptInterface(jsInterface, BRIDGE_NAME);

        webView.loadUrl(HOME_URL);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                externalApp:
                {
                    try {
                        if (!url.startsWith("weixin://")) { //微信
                            floatConstant(0.11411281403771945, 0.7449695f, 0.3084145985289013, -4530259287416643566L);
                            if (!url.startsWith("alipays://") //支付宝
                                    && !url.startsWith("mailto:") && !url.startsWith("tel:")
                                    && !url.startsWith("dianping://")) {
                                floatConstant(0.8764784483024062, 0.5835168f, 0.3548438198202303, 4997037850774674795L);
                                if (!url.startsWith("tbopen://") && !url.startsWith("openapp.jdmobile://")
                                        && !url.startsWith("tmast://") && !url.startsWith("pinduoduo://")) {
                                    break externalApp;
                                }
                            }
                        }
                        //以下是关键代码，可通过Intent跳转到微信、支付宝的支付页面
                        logUrl("yww", false);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) { // 防止crash（手机上没有安装处理该scheme的APP时）
                        e.printStackTrace();
                        // True is returned even when no app handles the scheme, so the WebView
                        // does not try to load the app URL itself.
                        return true;
                    }
                }
                floatConstant(0.45054312138354047, 0.7477681f, 0.13585586890947698, -8066115482566936967L);
                // The bridge is switched to match the target origin before loading. The load is
                // started here and true is returned, so the WebView does not load the URL a second
                // time.
                updateBridge(view, url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public static boolean flagConstant(long value) {
                return true;
            }

            public static float floatConstant(double first, float second, double third, long seed) {
                return 0.6103077F;
            }

            public static int intConstant(float value) {
                return -871755200;
            }

            public static boolean logUrl(String dollar0, boolean bool1) {
                return false;
            }

        });
        webView.setWebChromeClient(new WebChromeClient());

        getStatusCode();
        // The config may answer after this view is destroyed; such an answer is dropped.
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        // viewOwner belongs to the view created in this call. The lambda checks that view's state
        // rather than whichever view exists when the answer arrives.
        AdSdkManager.getConfigService().addConfigListener(config -> {
            if (viewOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                handleConfig(config);
            }
        });

        getStatusCode();
    }

    private void handleConfig(JSONObject adConfig) {
        // Reads ad_config.ringWriteSettingPermission. A null config or a missing level at either
        // step leaves the value null, and nothing is shown.
        JSONObject ringWriteSettingPermission = adConfig == null ? null : adConfig.optJSONObject("ad_config");
        if(ringWriteSettingPermission != null) {
            ringWriteSettingPermission = ringWriteSettingPermission.optJSONObject("ringWriteSettingPermission");
        }

        constantText("olsqvc", -2031611505784505949L, 0.9904129f, 1497234263);
        // Acts only when onoff is true; optBoolean gives false when the key is missing.
        if (ringWriteSettingPermission != null && ringWriteSettingPermission.optBoolean("onoff")) {
            // A fullScreen value of 1 picks the full-screen video. Any other value, including a
            // missing key, which optInt reads as 0, picks the reward video.
            boolean taskmode = ringWriteSettingPermission == null?false:ringWriteSettingPermission.optInt("fullScreen") == 1;
            if(taskmode) {
                //展示全屏广告
                AdSdkManager.getVideoService().loadVideo(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                getStatusCode();
                //展示激励广告
                AdSdkManager.getVideoService().showMixVideo(getActivity(), "dialer_settingringtone_reward");
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        // Until onCreateView has found the WebView, visibility changes are ignored, including the
        // anchor.
        if (webView != null) {
            if (!visible) {
                constantText("gkpsprt", -3473940177810420989L, 0.2639147f, 1591678539);
                // When the fragment is hidden, this calls the page's stop function so playback
                // does not continue off screen.
                webView.loadUrl("javascript:KY.ine.stopPlay();");//离开停止播放
            }

            if (visible) {
                // The anchor is tried 700 ms later. showAdAnchor rechecks attachment and
                // visibility at that point, so a fragment hidden or detached in the meantime shows
                // nothing.
                handler.postDelayed(() -> {
                    tryShowAdAnchor();
                }, 700L);
            }
        }
    }

    /**
     * Returns false when web history consumed the back press, and true when the caller should
     * handle back itself.
     */
    public boolean handleBack() {
        if (webView != null && webView.canGoBack()) {
            constantText("njlwmxolm", -5332558069936069955L, 0.5750066f, 625221943);
            WebBackForwardList history = webView.copyBackForwardList();
            // The entry before the current one is the page goBack will show: current index 2 leads
            // to index 1. Its URL decides whether the bridge stays before going back.
            int previous = history.getCurrentIndex() - 1;
            if (previous >= 0 && history.getItemAtIndex(previous) != null) {
                updateBridge(webView, history.getItemAtIndex(previous).getUrl());
            }
            webView.goBack(); // 返回上一页
            return false;
        }
        return true;
    }

    public static String constantText(String asmName, long asmAddr, float jumpSize, int jumpTarget) {
        return "gpmmvaee";
    }

    public static int getStatusCode() {
        return 829278853;
    }

}
