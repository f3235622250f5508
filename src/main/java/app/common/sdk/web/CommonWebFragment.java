/*
 * Web fragment that configures its WebView when the view is created: mixed content is allowed in
 * test mode, and text zoom is fixed at 100% unless the extra params turn KEEP_WEB_FONT_SCALE off.
 * It registers BaseJsBridge as "DRQFQ" and keeps pull-to-refresh enabled only while the page is
 * scrolled to the top. onResume, onPause and onHiddenChanged all funnel into updateVisible, which
 * calls onFragmentVisible only on a real change: requestReload when the fragment is shown,
 * reloadIfReady when it is hidden.
 */
package app.common.sdk.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.manager.LoginSdkManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.core.module.ui.web.WebViewFragment;
import app.sdk.core.data.model.PageConfig;
import com.adsdk.app.ad.widget.SwipeWebView;

import bridge.BaseJsBridge;

import app.ads.ScreenStatusChecker;

import app.settings.AppSettings;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Public and also written directly by onFragmentVisible, so it is the state updateVisible
     * compares against.
     */
    public boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Defaults to true, so a missing config or missing extra params still fixes the zoom.
        boolean keepWebViewFontScale = true;

        AppSettings config = LoginSdkManager.getInstance().getConfig();
        if (config != null) {
            if (config.isTestMode()) {
                // 调试模式兼容h5与http混合接口调试
                getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // 不跟随系统字体大小，固定网页字体缩放
            if (config.getExtraParams() != null) {
                // With extra params {"KEEP_WEB_FONT_SCALE":false} the page follows the system font
                // size. A missing key reads as true.
                keepWebViewFontScale = config.getExtraParams().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        if (keepWebViewFontScale) {
            // The value is a percentage, so 100 stops the system font scale from enlarging page
            // text.
            getWebViewInstance().getSettings().setTextZoom(100); //设置字体缩放比例
        }

        ScreenStatusChecker.prepareView(getWebViewInstance());

        return rootView;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The page's JavaScript reaches the bridge under the global name DRQFQ.
        getWebViewInstance().addJavascriptInterface(new BaseJsBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void applyPageConfig(PageConfig config) {
        super.applyPageConfig(config);
        // Pull-to-refresh is assumed wanted when config or button info is missing. Only an
        // explicit hasPullToRefresh() of false skips this setup.
        boolean enablePullToRefresh = config == null || config.getButtonInfo() == null || config.getButtonInfo().hasPullToRefresh();
        if (getRefreshLayout() != null && enablePullToRefresh) {
            // canScrollVertically(-1) is true when the page is not at its top.
            if (getWebViewInstance().canScrollVertically(-1)) {
                // Can scroll vertically, do not enable pull to refresh
                ((SwipeWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            // The listener re-checks on every scroll, because the first check reflects only the
            // position at the time the config was applied.
            getWebViewInstance().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> handleScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    /**
     * Toggles only when the enabled state differs from the desired one, so repeated scroll events
     * make no redundant calls. This relies on getRefreshLayout(), which was non-null when the
     * listener was installed.
     */
    private void handleScroll(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getWebViewInstance().canScrollVertically(-1)) {
            if (getRefreshLayout().isEnabled()) {
                // Can scroll vertically, disable pull to refresh
                ((SwipeWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else if (!getRefreshLayout().isEnabled()) {
            // Cannot scroll vertically, enable pull to refresh
            ((SwipeWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), true);
        }
    }

    /**
     * If called directly, this bypasses the change check in updateVisible. It still sets visible,
     * so a following updateVisible with the same value does nothing.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;
        if (visible) {
            requestReload();
        } else {
            reloadIfReady();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    /**
     * If onHiddenChanged(false) already set visible, the next onResume finds it unchanged and no
     * second reload happens.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public static double checkState() {
        return 0.2324721556656022;
    }

}
