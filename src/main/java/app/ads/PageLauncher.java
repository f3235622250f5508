/*
 * Opens the app's web pages. Most methods build a page-config map from toolbar, status-bar and
 * button entries, serialize it with QfqStringUtil.toJson, and pass path, config and a numeric type
 * to AppBridge.sendEvent through openPage, which prefixes non-http paths with ApiUrls.getWebUrl().
 * Query strings carry the app version plus the channel and app id read from LoginSdkManager's
 * config; buildTimestampQuery puts the current time first. openPrivacyPolicyPage instead starts
 * BottomButtonWebActivity directly, and startWebPage picks a target Activity or AppBridge from a
 * WebViewConfig. Each put* helper writes one nested map under a fixed key, replacing any earlier
 * entry there.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.sdk.web.BottomButtonWebActivity;
import app.sdk.core.manager.LoginSdkManager;

import app.ads2.AppBridge;

import app.feed.ApiUrls;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

import webconfig.WebViewConfig;

/**
 * 统一页面启动辅助类
 * <p>
 * 提供打开各业务页面的静态工具方法。
 * 所有方法均为静态方法，不需要实例化。
 * </p>
 */
public class PageLauncher {

    /**
     * 打开关于页面
     */
    public static void openAboutPage(Activity mActivity) {
        // Type 1 is passed with no config, and openPage prepends the web base URL to this relative
        // path.
        openPage(mActivity, 1, "page/help/about", null);
    }

    /**
     * 构建页面参数
     */
    private static String buildBaseQuery(Context context) {
        String _av = AppInfoUtils2.getVersionName(context);
        String _ch = LoginSdkManager.getInstance().getConfig().getChannel();
        String _appid = LoginSdkManager.getInstance().getConfig().getAppId();
        // The values are concatenated without encoding. For example, version 1.2, channel c1 and
        // app id 7 give ?_av=1.2&_ch=c1&_appid=7.
        return "?_av=" + _av + "&_ch=" + _ch + "&_appid=" + _appid;
    }

    /**
     * 生成状态栏配置
     */
    public static void putStatusBarConfig(Map<String, Object> config, boolean isPenetrable) {
        Map<String, Object> statusbar = new HashMap<>();
        statusbar.put("isPenetrable", isPenetrable);
        // The map is stored under "statusbar"; calling this again on the same config replaces the
        // earlier entry.
        config.put("statusbar", statusbar);
    }

    /**
     * 打开提现页面
     */
    public static void openCashoutPage(Activity mActivity) {
        Map<String, Object> webConfig = new HashMap<>();
        putToolbarConfig(webConfig, "#ee4235", "提现");
        putStatusBarConfig(webConfig, false);
        putButtonInfo(webConfig, true, true, true, false, false);
        // The base query is attached before openPage adds the web base URL, giving getWebUrl() +
        // "page/account/cashout?_av=…&_ch=…&_appid=…".
        openPage(mActivity, 0, "page/account/cashout" + buildBaseQuery(mActivity), QfqStringUtil.toJson(webConfig));
    }

    /**
     * 生成按钮信息配置
     */
    public static void putButtonInfo(Map<String, Object> config, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        // All five flags are written on every call, so false values appear as explicit entries
        // rather than missing keys.
        config.put("buttonInfo", buttonInfo);
    }

    /**
     * 生成工具栏配置
     */
    public static void putToolbarConfig(Map<String, Object> config, String bgColor, String title) {
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", bgColor);
        toolbar.put("title", title);
        config.put("toolbar", toolbar);
    }

    /**
     * 统一页面打开入口
     *
     * @param mActivity Activity上下文
     * @param isPage    打开类型
     * @param path      路径或URL（非 http 开头时拼接 Web 基础地址）
     */
    public static void openPage(Activity mActivity, int isPage, String path, String cfg) {
        // A null Activity or an empty path drops the call silently.
        if (mActivity == null || TextUtils.isEmpty(path)) return;
        // A path starting with "http", including https URLs, is used as is. Any other path is
        // appended with no separator inserted, so "page/help/about" becomes getWebUrl()
        // immediately followed by that text.
        if (!path.startsWith("http")) {
            path = ApiUrls.getWebUrl() + path;
        }
        // isPage and cfg pass through unchanged; cfg may be null, as in the about and protocol
        // pages.
        AppBridge.sendEvent(isPage, path, cfg, mActivity);
    }

    /**
     * 打开简单 URL 页面
     */
    public static void openUrlPage(Activity mActivity, String api) {
        Map<String, Object> config = new HashMap<>();
        putStatusBarConfig(config, true);
        // The status bar is penetrable and only the back button is enabled; api may be a full URL
        // or a relative path.
        putButtonInfo(config, false, true, false, false,false);
        openPage(mActivity, 0, api, QfqStringUtil.toJson(config));
    }

    /**
     * 打开网络测速页面
     */
    public static void openSpeedTestPage(Activity mActivity) {
        // Title and URL are set through WebViewConfig's chained setters. Whether startWebPage
        // starts an Activity or goes through AppBridge depends on this config's getTargetClass.
        WebViewConfig webViewConfig = new WebViewConfig().setTitle("网络测速");
        // Every "https:" is replaced by "http:" before "speedtest" is appended.
        startWebPage(mActivity, webViewConfig.setUrl(ApiUrls.getStaticUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 打开隐私协议页面
     */
    public static void openPrivacyProtocolPage(Activity mActivity) {
        // Type 1 with no config. openPrivacyPolicyPage opens the same path in
        // BottomButtonWebActivity with its own toolbar config.
        String url = "page/help/privacy_protocol" + buildTimestampQuery(mActivity);
        openPage(mActivity, 1, url, null);
    }

    /**
     * 打开意见反馈页面
     */
    public static void openFeedbackPage(Activity mActivity) {
        Map<String, Object> webConfig = new HashMap<>();
        putToolbarConfig(webConfig, "#24262C", "联系客服");
        putStatusBarConfig(webConfig, false);
        putButtonInfo(webConfig, true, true, true, false, false);
        openPage(mActivity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(webConfig));
    }

    /**
     * 打开隐私政策页面
     */
    public static void openPrivacyPolicyPage(Activity mActivity) {
        String path = "page/help/privacy_protocol" + buildTimestampQuery(mActivity);
        // These are the same checks and prefixing that openPage applies. They are repeated because
        // this method starts BottomButtonWebActivity itself instead of going through AppBridge.
        if (mActivity == null || TextUtils.isEmpty(path)) return;
        if (!path.startsWith("http")) {
            path = ApiUrls.getWebUrl() + path;
        }
        Map<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "隐私政策");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String configStr = QfqStringUtil.toJson(config);
        Intent intent = new Intent();
        // The extra keys match those used in startWebPage: ext_webView_from_url holds the full URL
        // and ext_webView_pageconfig holds the JSON config.
        intent.putExtra("ext_webView_from_url", path);
        intent.putExtra("ext_webView_pageconfig", configStr);
        intent.setClass(mActivity, BottomButtonWebActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 打开提现明细页面
     */
    public static void openCashoutListPage(Activity mActivity) {
        Map<String, Object> webConfig = new HashMap<>();
        putToolbarConfig(webConfig, "#ee4235", "提现明细");
        putStatusBarConfig(webConfig, false);
        putButtonInfo(webConfig, true, true, true, false, false);
        openPage(mActivity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(webConfig));
    }

    /**
     * 构建带时间戳的页面参数
     */
    private static String buildTimestampQuery(Context context) {
        // The current time in milliseconds comes first as r, so each call gives a different URL.
        // For example, r=1000 yields ?r=1000&_av=…&_ch=…&_appid=….
        long r = System.currentTimeMillis();
        String _av = AppInfoUtils2.getVersionName(context);
        String _ch = LoginSdkManager.getInstance().getConfig().getChannel();
        String _appid = LoginSdkManager.getInstance().getConfig().getAppId();
        return "?r=" + r + "&_av=" + _av + "&_ch=" + _ch + "&_appid=" + _appid;
    }

    /**
     * 打开协议页面
     */
    public static void openProtocolPage(Activity mActivity) {
        String url = "page/help/protocol" + buildTimestampQuery(mActivity);
        openPage(mActivity, 1, url, null);
    }

    /**
     * 打开带标题配置的页面
     *
     * @param mActivity Activity上下文
     * @param path      页面路径
     * @param title     页面标题（为空时显示空标题）
     */
    public static void openTitledPage(Activity mActivity, String path, String title) {
        Map<String, Object> config = new HashMap<>();
        // When isStringEmpty reports the title empty, an empty string is stored in its place.
        putToolbarConfig(config, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openPage(mActivity, 0, path, QfqStringUtil.toJson(config));
    }

    /**
     * 打开绑定页面
     */
    public static void openBindPage(Activity mActivity) {
        Map<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "个人资料");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openPage(mActivity, 0, "page/member/bind", QfqStringUtil.toJson(config));
    }

    /**
     * 打开调试页面
     * <p>
     * 拼接组件版本、SDK 版本、OAID 等调试参数跳转到 H5 调试页。
     * </p>
     */
    public static void openDebugPage(Activity mActivity) {
        if (mActivity == null) return;
        // The debug parameters follow the timestamped base query, so each one starts with &.
        StringBuilder params = new StringBuilder(buildTimestampQuery(mActivity));
        params.append("&_component=").append("5.7.5");
        try {
            // Only whether this class loads is recorded: 1 when Class.forName succeeds, 0 when it
            // throws.
            Class.forName("androidx.tool.kit.cp");
            params.append("&_has_daemon=").append("1");
        } catch (Exception e) {
            params.append("&_has_daemon=").append("0");
        }
        params.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        params.append("&_oaid=").append(ads.manager.AdManager2.getInstance().getOaid());
        // openPage prefixes the web base URL again unless this URL already starts with http.
        String api = ApiUrls.getWebUrl() + "page/help/debug" + params.toString();
        openPage(mActivity, 0, api, null);
    }

    /**
     * 打开 RaiseHome 页面
     *
     * @param mActivity Activity上下文
     */
    public static void openRaiseHomePage(Activity mActivity) {
        // The leading slash is kept, so the result is getWebUrl() followed by "/raise/home".
        openPage(mActivity, 1, "/raise/home", null);
    }

    /**
     * 启动 WebActivity
     *
     * @param context       上下文
     * @param webViewConfig Web配置
     */
    public static void startWebPage(Context context, WebViewConfig webViewConfig) {
        // With a target class, that Activity starts with the URL and the
        // config string. bottomTabName is added only when getUrl is non-empty. Without one,
        // context is cast to Activity, so it must be one.
        if (webViewConfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webViewConfig.getUrl());
            // In both branches, WebViewConfig.toString() serves as the page config string.
            bundle.putString("ext_webView_pageconfig", webViewConfig.toString());
            if (!TextUtils.isEmpty(webViewConfig.getUrl()))
                bundle.putString("bottomTabName", webViewConfig.getUrl());
            Intent intent = new Intent(context, webViewConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            AppBridge.sendEvent(0, webViewConfig.getUrl(), webViewConfig.toString(), (Activity) context);
        }
    }
}
