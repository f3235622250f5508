/*
 * A fragment version of the ad web page that uses a Tencent X5 WebView. It keeps the battery
 * bridge, bind reporting and ad overlays of the activity version, but it caches battery updates
 * while the superclass's visible flag is false and flushes them in onFragmentVisible. The view
 * returned by the superclass's onCreateView is kept as rootView, which serves as the ad container.
 * A leaving flag is set by markLeaving and cleared by exitFragment just before the host activity's
 * back action runs.
 */
package com.app.sdk.ui.web.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.sdk.web.CommonWebFragment;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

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
import annotations.NonNull2;
import annotations.NullableAnnotation;

public class AdWebFragment extends CommonWebFragment {
    public Handler mainHandler;
    private boolean bindPending;
    public WeakReference<AdWebFragment> fragmentRef;
    public boolean leaving;
    public BannerAdView bannerView;
    public FloatAdView feedView;
    private View rootView;
    private BatteryInfo pendingParams;
    private String jsCallback;
    private boolean skipBindResult;
    public Object lock = new Object();
    private final Listener batteryListener = this::sendAdParams;
    private static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainHandler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container,
            @Nullable @NullableAnnotation Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // setAllowFileAccess is applied directly to the result of getWebViewInstance here, unlike
        // evaluateJs, which checks it for null.
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        return rootView;
    }


    @Override
    public void onDestroy() {
        // Drops the bind observer, the battery listener and queued handler work before the
        // fragment is destroyed.
        ShareStatus.getInstance().unobserve(this);
        // Removes the battery listener added in addJsInterfaces and the ShareStatus observer added
        // in startBind, and drops any queued handler work.
        CleanerManager.getInstance().removeListener(batteryListener);
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

        // When the fragment becomes visible, the update cached while it was hidden is sent;
        // sendAdParams clears the cache once it sends.
        if (isVisible && pendingParams != null) {
            sendAdParams(pendingParams);
        }
    }

    /**
     * 执行 js 脚本
     *
     * @param js js脚本
     */
    public void evaluateJs(String js) {
        // Only javascript: URLs pass; null, empty strings or other schemes are ignored.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) return;
        WebView webView = getWebViewInstance();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public boolean isLeaving() {
        return leaving;
    }

    /**
     * 是否销毁
     */
    public boolean isViewGone() {
        // The fragment counts as gone if it is detached, being removed or not added, or if its
        // activity is missing, finishing or destroyed.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }


    public void markLeaving() {
        leaving = true;
    }

    /**
     * 把参数分发给 js 回调，页面不可见时先缓存
     *
     * @param params 参数信息
     */
    private void sendAdParams(BatteryInfo params) {
        if (!isCallbackName(jsCallback)) return;
        // visible comes from the superclass. While it is false, only the newest update is kept in
        // pendingParams.
        if (!visible) {
            pendingParams = params;
            return;
        }
        pendingParams = null;
        String fmt = "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)";
        Object[] args = new Object[]{jsCallback, params.getHealth(), params.getTemperature(), params.getVoltage(),
                params.getScale(), params.getChargeStatus(), params.getTechnology(), params.getCapacity(), params.getCurrent()};
        // Locale.ENGLISH fixes '.' as the decimal separator. For example, a current of 1.25 is
        // printed by %.1f as 1.3, and the scale is printed by %f with six decimals.
        String js = String.format(Locale.ENGLISH, fmt, args);
        evaluateJs(js);
    }


    /**
     * 开始绑定
     *
     * @param param 绑定结果的 js 回调名
     */
    public void startBind(String param) {
        if (!bindPending) {
            // Unlike the activity, the pending flags are set only when an observer is actually
            // added, so a set flag leaves the state untouched.
            if (!ShareStatus.getInstance().isFlag()) {
                bindPending = true;
                // The first value delivered after observe() is skipped, so the page hears only a
                // later result.
                skipBindResult = true;
                ShareStatus.getInstance().unobserve(this);
                ShareStatus.getInstance().observe(this, isSuccess -> onBindResult(param, isSuccess));
            }

        }
    }

    /**
     * 清除标记并退出页面
     *
     */
    public void exitFragment() {
        leaving = false;
        // Clears leaving before the host activity handles back; getActivity() must be non-null
        // when this is called.
        getActivity().onBackPressed();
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
            ToastUtil.showShortToast(getContext(), "微信绑定成功");
        }
        String js;
        if (TextUtils.isEmpty(param) || "bindWechatResult".equals(param)) {
            // The default callback takes a number: 1 on success, 0 otherwise, including a null
            // result.
            js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isSuccess != null && isSuccess ? 1 : 0);
        } else if ("afterBindAuthPlatform".equals(param)) {
            js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (isSuccess != null && isSuccess) ? "1" : "0", "");
        } else if (isCallbackName(param)) {
            JSONObject json = new JSONObject();
            try {
                json.put("result", (isSuccess != null && isSuccess) ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For a custom name such as "onBound", the page receives the JSON text {"result":"0"}
            // or {"result":"1"} as a quoted string argument.
            js = String.format(Locale.ENGLISH, "javascript:%s(%s)", param, JSONObject.quote(json.toString()));
        } else {
            js = null;
        }
        evaluateJs(js);
        // Runs for every non-skipped result, even when no script was produced, so a later
        // startBind can observe again.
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
            ViewGroup container = null;
            // Only the view saved in onCreateView is used; if it is null or not a ViewGroup, no ad
            // is shown.
            if (rootView != null && rootView instanceof ViewGroup) {
                container = (ViewGroup) rootView;
            }
            if (container == null) {
                return;
            }
            switch (adInfo.adType) {
                case "feed":
                    // Any existing feed view is removed first. With closeAdvert set, no
                    // replacement is added, which closes the ad.
                    if (feedView != null) {
                        container.removeView(feedView);
                        feedView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        feedView = new FloatAdView(getActivity(), adInfo);
                        feedView.setListen(new SplashAd.SplashListener() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                // Uses the feed view that is current when the event fires, and
                                // reports nothing if it has been cleared.
                                final FloatAdView view = feedView;
                                if (view != null) {
                                    view.post(
                                            () -> {
                                                adInfo.setRealSize(view.getWidth(), view.getHeight());
                                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                            }
                                    );
                                }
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
                        bannerView = new BannerAdView(getActivity(), adInfo);
                        final BannerAdView banner = bannerView;
                        bannerView.setListen(new FeedAd.FeedListener() {
                            @Override
                            public void onAdShow() {
                                // A show event from a banner that a later call has replaced is
                                // ignored.
                                if (bannerView != banner) return;
                                // Posting defers reading the size until after layout, so
                                // setRealSize gets the measured width and height.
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

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The bridge is given the fragment through its weak reference. Re-adding the listener
        // after removing it keeps one registration per fragment when the page registers its
        // callback again.
        getWebViewInstance().addJavascriptInterface(new BatteryInfoBridge(fragmentRef.get(), jsCallbackName -> {
            jsCallback = jsCallbackName;
            CleanerManager.getInstance().removeListener(batteryListener);
            CleanerManager.getInstance().addListener(batteryListener);
        }), "QFQ_SYSTEM");
    }

    public static String marker(double d) { return "vbkexxuf"; }
}
