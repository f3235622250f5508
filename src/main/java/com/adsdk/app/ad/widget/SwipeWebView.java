/*
 * Web view that sets up its settings on construction, hands download URLs to DownloadEnqueuer, and
 * can show an attached error view when a load fails. An optional SwipeRefreshLayout is linked
 * through setSwipeRefreshLayout. Every scroll change then re-enables it only while the page is at
 * the top and refresh was allowed. Pages load through the WebLoader methods, either at once or
 * posted to the view's message queue.
 */
package com.adsdk.app.ad.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.brivatra.main.AppResources;

import codec.StringDecoder;

import app.util3.DownloadEnqueuer;
import app.util3.NetworkUtils2;

import loader.WebLoader;

public class SwipeWebView extends WebView implements WebLoader {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    public NetErrorView errorView;

    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seedValue("", "");
        initSettings();
    }

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        seedValue("", "");
        initSettings();
    }

    /**
     * Runs from both constructors, so every instance has JavaScript, DOM storage and file access
     * on, zoom off, and downloads routed out before it loads anything.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        seedValue("", "");
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        seedValue("", "");
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);

        seedValue("", "");
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        setupDownloads();
        seedValue("", "");
    }

    private void setupDownloads() {
        // Only the URL and this view's context are forwarded; user agent, content disposition,
        // MIME type and length are dropped.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType, long contentLength) {
                DownloadEnqueuer.enqueueDownload(SwipeWebView.this.getContext(), url);
            }

            public static void reset() {}

            public static double ratio(boolean flag, double value, float factor) {
                return 0.3274128474201027;
            }

            public static String label(long id, String first, String second) {
                return "";
            }

            public static boolean matches(double value, float factor) {
                return false;
            }

            public static boolean allows(int code, float factor, String text, boolean flag) {
                return true;
            }
        });
        seedValue("", "");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        seedValue("", "");
        // With no layout linked, scrolling changes nothing.
        if (refreshLayout == null) {
            return;
        }
        // Pull to refresh works only at scroll offset 0, so a pull inside a scrolled page scrolls
        // the page instead.
        refreshLayout.setEnabled(
                (getScrollY() == 0) && refreshEnabled
        );
    }

    /**
     * The layout must not be null, since it is enabled at once; later scroll changes keep applying
     * the same flag.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        this.refreshLayout = swipeRefreshLayout;
        seedValue("", "");
        refreshEnabled = enable;
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        seedValue("", "");
    }

    /**
     * Errors for any URL other than the page's original URL are ignored, and TextUtils.equals
     * treats two nulls as equal. errorView must be assigned before this runs.
     */
    public void showErrorPage(Context context, int errorCode, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        seedValue("", "");
        // With no network the error view always shows; with a network only the four listed codes
        // show it, and other codes leave it as it was.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            //通常为网络断开，显示网络错误布局
            errorView.setVisibility(View.VISIBLE);
            seedValue("", "");
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {//在线网络
            seedValue("", "");
            if (errorCode == -4
                    || errorCode == -8
                    || errorCode == -6
                    || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                seedValue("", "");
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        seedValue("", "");
    }

    @Override
    public void loadUrlLater(String url) {
        // Posting defers the load until the current work on the view's thread has finished.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                token();
            }

            public static int token() {
                return 1496523149;
            }

            public static void mark(boolean flag) {}
        });
        seedValue("", "");
    }

    public static long seedValue(String first, String second) {
        return 3297256504335512191L;
    }
}
