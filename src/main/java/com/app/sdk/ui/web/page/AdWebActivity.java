/*
 * Hosts an ad web page in a WebView and connects it to native features. The page registers a
 * battery callback through the QFQ_SYSTEM bridge, and each battery update is formatted into a
 * javascript: URL; while the activity is paused, the latest update is cached and replayed on
 * resume. startBind watches ShareStatus and reports the bind result to a page callback. showAdView
 * places at most one feed view and one banner view over the page and reports their measured size
 * back. Back presses go to the page's onBack() while interception is on.
 */
package com.app.sdk.ui.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.common.sdk.web.WebViewActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.brivatra.main.AppResources;
import com.app.sdk.widget.ad.BannerAdView;
import com.app.sdk.widget.ad.FloatAdView;

import app.common.CleanerManager;
import app.ad.webbridge.BatteryInfoBridge;
import app.ads.ToastUtil;
import app.wxshare.ShareStatus;
import ad.AdInfo;
import ads.FeedAd;
import ads.SplashAd;
import battery.BatteryInfo;
import battery.Listener;

public class AdWebActivity extends WebViewActivity {
    public WeakReference<AdWebActivity> activityRef;
    private BannerAdView bannerView;
    private FloatAdView feedView;
    public boolean interceptBack;
    public boolean resumed;
    private boolean bindPending;
    private String jsCallback;
    public Handler mainHandler;
    private BatteryInfo pendingParams;
    private boolean skipBindResult;
    private Object lock = new Object();
    private final Listener batteryListener = this::sendAdParams;
    /**
     * Accepts plain or dotted JavaScript identifiers such as "onBattery" or "app.bridge.cb", and
     * rejects "" or "cb();x". Only names that match are placed in generated javascript: URLs.
     */
    private static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }


    @Override
    public Resources getResources() {
        // 使用默认文字大小设置，不跟随系统字体缩放
        float startMem = 1;
        // A scale of exactly 1 keeps the normal resources. Any other scale, such as 1.3, returns
        // resources built from a default configuration, so page text is not enlarged by the system
        // font setting.
        float fontScale = super.getResources().getConfiguration().fontScale;
        if (fontScale != startMem) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }

        return super.getResources();
    }


    @Override
    public void onBackPressed() {
        if (isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            // The WebView may be absent, so file access is only set once the superclass has
            // created it.
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the bind observer from startBind and the battery listener, and clears queued
        // handler work before the activity goes away.
        ShareStatus.getInstance().unobserve(this);
        // batteryListener is added from the bridge callback and is removed here, along with any
        // runnables still queued on mainHandler.
        CleanerManager.getInstance().removeListener(batteryListener);
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While interception is on, a back key press is consumed and forwarded to the page as
        // onBack().
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing this makes sendAdParams cache updates instead of sending them while the
        // activity is in the background.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Replays the last update cached while paused; sendAdParams then clears pendingParams.
        if (pendingParams != null) sendAdParams(pendingParams);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // The page calls the bridge with its callback name. Removing the listener before adding it
        // keeps a single registration even if the page registers several times.
        getWebView().addJavascriptInterface(new BatteryInfoBridge(this, jsCallbackName -> {
            jsCallback = jsCallbackName;
            CleanerManager.getInstance().removeListener(batteryListener);
            CleanerManager.getInstance().addListener(batteryListener);
        }), "QFQ_SYSTEM");
    }

    /**
     * 执行 js 脚本
     *
     * @param js js脚本
     */
    public void evaluateJs(String js) {
        // Anything that is not a javascript: URL, including null or an empty string, is ignored,
        // so a null script from onBindResult is a no-op.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) return;
        WebView webView = getWebView();
        if (webView != null) {
            // Posting to the WebView runs loadUrl on its own thread, since callers such as the
            // bridge or ad listeners may run elsewhere.
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /**
     * 允许拦截按键
     */
    public void enableBackIntercept() {
        interceptBack = true;
    }

    /**
     * 关闭按键拦截并返回
     */
    public void disableBackIntercept() {
        interceptBack = false;
        // Clears the flag before calling onBackPressed, so this call takes the normal back path
        // instead of calling onBack() again.
        onBackPressed();
    }

    /**
     * 是否拦截按键
     */
    public boolean isBackIntercepted() {
        return interceptBack;
    }

    /**
     * 是否销毁
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 把参数分发给 js 回调，页面不在前台时先缓存
     *
     * @param params 参数信息
     */
    private void sendAdParams(BatteryInfo params) {
        // With no valid callback registered, updates are dropped, not cached.
        if (!isCallbackName(jsCallback)) return;
        if (!resumed) {
            // Only the most recent update is kept; earlier ones received while paused are
            // overwritten.
            pendingParams = params;
            return;
        }
        pendingParams = null;
        String fmt = "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)";
        Object[] args = new Object[]{jsCallback, params.getHealth(), params.getTemperature(), params.getVoltage(),
                params.getScale(), params.getChargeStatus(), params.getTechnology(), params.getCapacity(), params.getCurrent()};
        // Locale.ENGLISH keeps '.' as the decimal separator. Example: callback "cb" with scale 100
        // and current 1.25 gives "javascript:cb(…,100.000000,…,1.3)": %f prints six decimals, %.1f
        // rounds to one, and the technology value is wrapped in double quotes.
        String js = String.format(Locale.ENGLISH, fmt, args);
        evaluateJs(js);
    }


    /**
     * 开始绑定
     *
     * @param param 绑定结果的 js 回调名
     */
    public void startBind(String param) {
        // A call made while a bind is already pending does nothing, and the first param is kept.
        if (!bindPending) {
            bindPending = true;
            // The first value the observer receives after observe() is dropped by onBindResult, so
            // only a later change is reported.
            skipBindResult = true;
            if (!ShareStatus.getInstance().isFlag()) {
                ShareStatus.getInstance().unobserve(this);
                ShareStatus.getInstance().observe(this, isSuccess -> onBindResult(param, isSuccess));
            } else {
                // When the flag is already set, no observer is added and the pending state is
                // cleared at once.
                bindPending = false;
            }

        }
    }

    /**
     * 绑定完成的回调结果
     *
     * @param param     绑定结果的 js 回调名
     * @param isSuccess 是否绑定成功
     */
    private void onBindResult(String param, Boolean isSuccess) {
        if (skipBindResult) {
            skipBindResult = false;
            return;
        }
        if (isSuccess != null && isSuccess) {
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定成功");
        }
        String js;
        // An empty or null param falls back to bindWechatResult(1) on success or (0) otherwise.
        if (TextUtils.isEmpty(param) || "bindWechatResult".equals(param)) {
            js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isSuccess != null && isSuccess ? 1 : 0);
        } else if ("afterBindAuthPlatform".equals(param)) {
            // This callback gets the result as the string "1" or "0" plus an empty second
            // argument.
            js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (isSuccess != null && isSuccess) ? "1" : "0", "");
        } else if (isCallbackName(param)) {
            JSONObject json = new JSONObject();
            try {
                json.put("result", (isSuccess != null && isSuccess) ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Other valid names receive the JSON as a quoted string. Example: "onBound" with
            // success becomes javascript:onBound("{\"result\":\"1\"}").
            js = String.format(Locale.ENGLISH, "javascript:%s(%s)", param, JSONObject.quote(json.toString()));
        } else {
            // An invalid name sends nothing, but the observer is still removed and the pending
            // state is still cleared below.
            js = null;
        }
        evaluateJs(js);
        ShareStatus.getInstance().unobserve(this);
        bindPending = false;
    }

    /**
     * 显示广告view
     *
     * @param adInfo 广告信息
     */
    public void showAdView(AdInfo adInfo) {
        synchronized (lock) {
            // Uses the view with id root if the layout has one; otherwise it uses the first child
            // of the content frame if that child is a ViewGroup.
            ViewGroup container = findViewById(AppResources.id.root);
            if (container == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View view = contentView.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        container = (ViewGroup) view;
                    }
                }
            }
            if (container == null) {
                // Without a usable container the ad request is ignored.
                return;
            }
            switch (adInfo.adType) {
                case "feed":
                    if (feedView != null) {
                        // Any existing feed view is removed first, so a request with closeAdvert
                        // set only removes the ad.
                        container.removeView(feedView);
                        feedView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        feedView = new FloatAdView(activityRef.get(), adInfo);
                        feedView.setListen(new SplashAd.SplashListener() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                // Reads the current field, so a show event is reported for
                                // whichever feed view is current, or skipped if none is.
                                final FloatAdView view = feedView;
                                if (view == null) return;
                                // Posted so the width and height are read after layout, and then
                                // sent to the page through loadAdvertViewInPosOnBack.
                                view.post(
                                        () -> {
                                            adInfo.setRealSize(view.getWidth(), view.getHeight());
                                            evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                        }
                                );
                            }

                            @Override
                            public void onError(int code, String error) {

                            }
                        });
                        container.addView(feedView);
                    }
                    break;
                case "banner":
                    if (bannerView != null) {
                        container.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        bannerView = new BannerAdView(activityRef.get(), adInfo);
                        final BannerAdView banner = bannerView;
                        bannerView.setListen(new FeedAd.FeedListener() {
                            @Override
                            public void onAdShow() {
                                // Ignores show events from a banner that a later request has
                                // replaced or removed.
                                if (bannerView != banner) return;
                                banner.post(
                                        () -> {
                                            adInfo.setRealSize(banner.getWidth(), banner.getHeight());
                                            evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                        }
                                );
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onFeedLoaded() {
                            }

                            @Override
                            public void onError(int code, String error) {

                            }
                        });
                        container.addView(bannerView);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    public static boolean recordCall(float sessionBudget, int tenantId) {
        return false;
    }

    public static String marker() { return "nutqeeg"; }
}
