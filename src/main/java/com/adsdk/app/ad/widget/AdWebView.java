/*
 * Wraps a WebView as the page loader used by the ad screens. Both constructors apply fixed
 * settings: JavaScript and DOM storage on, wide viewport, zoom off, mixed content blocked, and
 * downloads handed to DownloadEnqueuer. setSwipeRefreshLayout links an outer pull-to-refresh
 * layout, which onScrollChanged then enables only while the page is scrolled to the top.
 * onReceivedError reacts only to errors for the page's original URL and shows errorPanel with an
 * offline or not-found image. loadUrlLater defers a load to the view's message queue, while
 * loadPage loads at once.
 */
package com.adsdk.app.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivatra.main.AppResources;

import ByteHelper.StringDecoder;

import app.util3.DownloadEnqueuer;
import app.util3.NetworkUtils2;

import loader.WebLoader;

public class AdWebView extends WebView implements WebLoader {
    /**
     * Never assigned in this class, so the owner must set it before onReceivedError reaches either
     * branch that shows it.
     */
    public NetErrorView errorPanel;
    /**
     * Combined with the scroll position in onScrollChanged; it is not a standalone switch.
     */
    private boolean pullToRefreshEnabled;
    private SwipeRefreshLayout refreshLayout;
    private Activity activity;

    /**
     * Perform some common initialization processing.
     */

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getMarker(0.015062988F, false, true);
        // The cast throws ClassCastException when the view is created with a context that is not
        // an Activity.
        activity = (Activity) getContext();
        getMarker(0.4965673F, false, false);
        configureSettings();
    }

    /**
     * Returns the same constant whatever the arguments are, and every caller here discards the
     * result, so these calls change no state.
     */
    public static float getMarker(float value, boolean first, boolean second) {
        return 0.52812535F;
    }

    private void configureSettings() {
        // Runs inside the constructors, so every setting is in place before any page can be
        // loaded.
        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        getMarker(0.0126520395F, true, false);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        getMarker(0.2941376F, false, true);
        // 设置是否支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // 设置加载网页缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        getMarker(0.60998946F, false, true);
        // 设置https与http资源混合处理模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        // 使网页支持文件下载
        setupDownloadListener();
        getMarker(0.46523213F, false, true);
    }

    private void setupDownloadListener() {
        // Passes only the URL and context on for each download the page starts; the user agent,
        // content disposition, MIME type and length are dropped.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadEnqueuer.enqueueDownload(getContext(), url);
                downloadTag(-7758262599830810888L, "", 0.7040951F);
            }

            // Returns a fixed string that the caller ignores.
            public static String downloadTag(long seed, String text, float value) {
                return "acoshspd";
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getMarker(0.24799794F, false, false);
        // Until setSwipeRefreshLayout has been called, scrolling has no effect beyond the
        // superclass behaviour.
        if (refreshLayout == null) {
            return;
        }
        // Example: at scrollY 0 with the flag true the swipe is enabled; at scrollY 120 it is
        // disabled, so a downward drag scrolls the page instead of starting a refresh.
        refreshLayout.setEnabled(getScrollY() == 0 && pullToRefreshEnabled);
        getMarker(0.35921234F, true, true);
    }

    /**
     * refreshLayout must not be null, because it is dereferenced at once. It is enabled from the
     * flag alone, regardless of the current scroll position, and the next scroll event recomputes
     * the state.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean pullToRefreshEnabled
    ) {
        this.refreshLayout = refreshLayout;
        getMarker(0.764411F, true, true);
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        refreshLayout.setEnabled(pullToRefreshEnabled);
    }

    /**
     * Does the same setup as the two-argument constructor, except that configureSettings runs
     * before the second marker call.
     */
    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getMarker(0.40214133F, false, false);
        activity = (Activity) getContext();
        configureSettings();
        getMarker(0.63399225F, true, false);
    }

    @Override
    public void loadPage(String url) {
        // Loads right away on the calling thread; loadUrlLater is the queued variant.
        loadUrl(url);
        getMarker(0.6404788F, false, false);
    }

    /**
     * Errors reported for any URL other than getOriginalUrl() are ignored. TextUtils.equals also
     * treats two nulls as equal.
     */
    public void onReceivedError(Context context, int errorCode, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        getMarker(0.4886799F, false, true);
        // 网络不可用或者断网
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorPanel.setVisibility(View.VISIBLE);
            getMarker(0.8607328F, true, false);
            errorPanel.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorPanel.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            // 404页面
            getMarker(0.02899772F, true, false);
            // Reached for the WebViewClient codes -4 (authentication), -8 (timeout), -6 (connect)
            // and -7 (I/O) while the network is up. Any other code changes nothing, so the panel
            // keeps whatever visibility it already had.
            errorPanel.setVisibility(View.VISIBLE);
            errorPanel.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorPanel.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getMarker(0.7320723F, true, true);
    }

    @Override
    public void loadUrlLater(String url) {
        // Posting queues the load on the view's UI-thread message queue, so it runs after the
        // current work and this method can be called from other threads.
        this.post(new Runnable() {
            @Override
            public void run() {
                AdWebView.this.loadUrl(url);
                runMarker(6806456004321120385L, false);
            }

            // None of these static helpers affect the load. Each one returns a constant or does
            // nothing.
            public static void pingVoid(double first, double second, boolean flag, int value) {
            }

            public static long runToken(boolean flag, String text, float value, int count) {
                return 8959957119255480457L;
            }

            public static double runRatio(boolean flag, double first, float second) {
                return 0.6677998535671986D;
            }

            public static double runMarker(long seed, boolean flag) {
                return 0.5774190164805956D;
            }
        });
        getMarker(0.44619185F, true, true);
    }
}
