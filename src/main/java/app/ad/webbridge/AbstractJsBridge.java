/*
 * Exposes an ad web page's JavaScript calls to native code: ad preloading and display, account
 * binding, page switching, logout, update checks and device details. Most entry points hand work
 * to runWithActivity, which posts it to the UI thread of the held activity and drops it if that
 * activity is finishing or destroyed. Results go back to the page through the AdReporter held in
 * webView, either as evaluated javascript: calls such as afterBindAuthPlatform and openVideoAd or
 * as reporter callbacks like onShowAd and onBind. Video ad outcomes arrive through an
 * AdVideoListener that calls onAdResponse, and getDeviceInfo keeps its JSON in deviceInfoCache
 * after the first call.
 */
package app.ad.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.sdk.core.debug.AppInfoActivity;
import app.client.sdk.ui.PermissionActivity;
import sdk.core.ad.manager.AdManager2;
import app.sdk.core.manager.LoginSdkManager;

import app.sdk.core.data.model.AdConfigBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.module.main.ui.setting.BasicSettingActivity;

import bridge.BaseJsBridge;

import app.context.AdService;

import app.ads.AdCacheUtil;

import app.ads.ToastUtil;

import app.helpers.ManifestMetaUtil;

import app.reward.AdDialogBuilder;

import ad.AdInfo;

import webhost.AdReporter;

import app.context.AdSdkManager;

import app.ads2.AppBridge;

import app.wxshare.ShareStatus;

import session.UserSession;


import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class AbstractJsBridge extends BaseJsBridge {

    /**
     * Reporter supplied by either constructor; it carries ad show and close requests, back-press
     * handling, bind callback names and script evaluation to the hosting screen.
     */
    private AdReporter webView;
    /**
     * JSON built by the first getDeviceInfo call; while it is null or empty the next call rebuilds
     * it.
     */
    private String deviceInfoCache;

    public AbstractJsBridge(Activity activity, AdReporter reporter) {
        super(activity);
        onFeedbackInput(false, "jxwfhhuenf", "wuneefuaml");
        this.webView = reporter;
    }

    /**
     * The fragment's host activity goes to the base class together with the fragment, so
     * getActivity, getContext and isActivityGone can prefer the fragment while it is still
     * referenced.
     */
    public AbstractJsBridge(Fragment activity, AdReporter reporter) {
        super(activity.getActivity(), activity);
        onEventReported(true, -161615587, true, "mty");
        this.webView = reporter;
    }

    private void handleBackPressed(Activity activity) {
        if (webView != null) {
            webView.onEnableBack();
        }
        onEventReported(false, 1192801662, false, "wxkvajufua");
    }

    /**
     * Accepts either an AdInfo JSON object or a bare ad type, and json must be non-null because
     * trim runs first. For example "banner" becomes a new AdInfo with adType "banner", and a
     * string starting with "{" that parses to null falls back the same way. The closeAdvert flag
     * is what lets onShowAd tell a close from a show.
     */
    private void closeAdvertView(String json, Activity activity) {
        AdInfo adInfo = null;
        if (json.trim().startsWith("{")) {
            adInfo = QfqStringUtil.fromJson(json, AdInfo.class);
        }
        randomRatio(0.31601518f, 0.7430673199860389, 0.6209927470359052);
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adType = (json);
        }
        onFeedbackInput(false, "pqbydwpsjv", "ogeomq");
        adInfo.closeAdvert = (true);
        webView.onShowAd(adInfo);
    }

    /**
     * Invalid JSON leaves jsonObject null, so the defaults apply: platform "wechat", bind-only
     * true and a null callback name. A valid object missing funName yields "" from optString. For
     * example {"platform":"xcx","showWithdrawDialog":false,"funName":"cb"} becomes
     * authPlatform(activity, "xcx", false, "cb").
     */
    private void bindWechatWithJson(String bindInfo, Activity activity) {
        String json = null;
        JSONObject jsonObject = null;
        try {
            randomRatio(0.19968951f, 0.08871870326565434, 0.04819065902762687);
            jsonObject = new JSONObject(bindInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform = jsonObject != null ? jsonObject.optString("platform", "wechat") : "wechat";
        onFeedbackInput(true, "agbpnpnnf", "jtoq");
        // showWithdrawDialog is passed as authPlatform's bindOnly argument, so false sends the
        // call to loginWithType.
        authPlatform(activity, platform, jsonObject != null ? jsonObject.optBoolean("showWithdrawDialog", true) : true, jsonObject != null ? jsonObject.optString("funName") : json);
        onFeedbackInput(true, "nqwaftro", "suo");
    }

    /**
     * bindOnly is false here, so authPlatform takes the loginWithType path with type 1.
     */
    private void doBindWechatOnly(Activity activity) {
        authPlatform(activity, "wechat", false, null);
    }

    /**
     * JSONObject.quote escapes the message so quotes or newlines cannot break the script, and
     * String.valueOf turns a null message into "null". For example success with message ok
     * evaluates afterBindAuthPlatform("1","ok").
     */
    private void notifyBindResult(boolean success, String message) {
        webView.onEvaluate((String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(message)))));
    }

    private void finishBackPressed(Activity activity) {
        if (webView != null) {
            webView.onFinishAd();
        }
        onFeedbackInput(true, "gjqlpjvifg", "uwllmvjna");
    }

    /**
     * The AdVideoListener created here routes the ad's response back to onAdResponse, which
     * reports it to the page through openVideoAd.
     */
    private void loadMixVideoAd(String topTitle, String subTitle, Activity activity) {
        AdService adService = AdSdkManager.getAdService();
        AdDialogBuilder code = new AdDialogBuilder(activity);
        randomRatio(0.37411153f, 0.8479628339599269, 0.7740922045548949);
        adService.showFeedAd(code.setTagAndSubtitle(topTitle, subTitle), new AdVideoListener(this));
    }

    /**
     * A null reason is sent as an empty string, so accept=true with reason null evaluates
     * javascript:openVideoAd(1, "").
     */
    private void notifyOpenVideoAd(boolean accept, String reason) {
        if (webView != null) {
            webView.onEvaluate((String.format("javascript:openVideoAd(%d, %s)", accept ? 1 : 0, JSONObject.quote(reason == null ? "" : reason))));
        }
        onFeedbackInput(true, "iribed", "bstota");
    }

    /**
     * AppBridge.sendEvent receives getActivity(), which is the fragment's host when a fragment is
     * referenced, rather than the activity argument.
     */
    private void openWebModule(int module, String page, String params, Activity activity) {
        AppBridge.sendEvent(module, page, params, getActivity());
    }

    /**
     * Either outcome reaches the page through afterBindAuthPlatform. With no login service, or
     * with an empty platform, "0" is sent straight away with a Chinese message meaning,
     * respectively, that no authentication service is configured or that the platform is
     * unsupported. "wechat" and "xcx" go through authPlatform in bind-only mode and hand the
     * reporter the callback name "afterBindAuthPlatform". Any other platform logs in directly and
     * reports through notifyBindResult.
     */
    private void doBindAuthPlatform(String platform, Activity activity) {
        if (AdSdkManager.getLoginService() == null) {
            randomRatio(0.13484633f, 0.09274209823518598, 0.05165137936928288);
            webView.onEvaluate("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        } else if (TextUtils.isEmpty(platform)) {
            webView.onEvaluate("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            randomRatio(0.37716252f, 0.177274627249712, 0.14347936251067883);
            return;
        } else {
            switch (platform) {
                case "wechat":
                case "xcx": {
                    randomRatio(0.907294f, 0.8549637018705788, 0.6584906799065899);
                    authPlatform(activity, platform, true, "afterBindAuthPlatform");
                    break;
                }
                default: {
                    AdSdkManager.getLoginService().login(activity, platform, (success, message) -> notifyBindResult(success, message));
                    break;
                }
            }
        }
        randomRatio(0.20984018f, 0.5987850014106078, 0.4742170777979572);
    }

    /**
     * Bind-only login with no callback name handed to the reporter.
     */
    private void doBindWechat(Activity activity) {
        authPlatform(activity, "wechat", true, null);
    }

    private void loadAdvertView(AdInfo adInfo, Activity activity) {
        webView.onShowAd(adInfo);
    }

    /**
     * Any exception during matching or activity start is swallowed and the method simply returns.
     */
    private void doSwitchTab(String pageToken, Activity activity) {
        try {
            if (TextUtils.isEmpty(pageToken)) {
                return;
            }
            onEventReported(true, 1645237753, true, "fofbqabs");
            String finalToken;
            // A token ending in "Activity" is compared in its Base64 form, so such tokens can only
            // match the encoded case labels, and every other token is compared as given.
            if (pageToken.endsWith("Activity")) {
                finalToken = Base64Utils.encode(pageToken.getBytes());
            } else {
                finalToken = pageToken;
            }
            onEventReported(true, 313760560, true, "lbvbtf");
            switch (finalToken) {
                case "cancelPermission":
                case "QfqPermissionActivity":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "labwr2":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5": {
                    Intent intent = new Intent(getContext(), PermissionActivity.class);
                    startActivity(intent);
                    onEventReported(true, -229119643, true, "bodw");
                    break;
                }
                case "QFQ_SETTING": {
                    Intent intent = new Intent(getContext(), BasicSettingActivity.class);
                    startActivity(intent);
                    break;
                }
                case "qfqInfo":
                    onFeedbackInput(true, "cnbbgs", "wcqmirxqc");
                    Intent AppInfoIntent = new Intent(getContext(), AppInfoActivity.class);
                    startActivity(AppInfoIntent);
                    break;
                default:
                    // An unmatched token is stored in its original form, not the encoded one.
                    BottomTabManager.getInstance().putValue(pageToken);
                    break;
            }

        } catch (Exception e) {
            return;
        }
        randomRatio(0.37200165f, 0.21363772936734315, 0.6914955273244626);
    }

    /**
     * WebView calls interface methods off the UI thread, so binding is posted through
     * runWithActivity before touching the activity.
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runWithActivity(activity -> doBindAuthPlatform(platform, activity));
        onFeedbackInput(false, "xdyayfqvq", "rwbm");
    }


    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runWithActivity((activity) -> doBindWechat(activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runWithActivity((activity) -> doBindWechatOnly(activity));
    }

    @JavascriptInterface
    public void bindWechatV2(String params) {
        runWithActivity((activity) -> bindWechatWithJson(params, activity));
        onFeedbackInput(false, "juvpvgtbv", "nerwobswyg");
    }

    /**
     * The cache* methods call AdCacheUtil directly on the calling thread with the position id
     * exactly as the page passed it.
     */
    @JavascriptInterface
    public void cacheFeed(String posId) {
        AdCacheUtil.loadFeed(getActivity(), posId);
        onEventReported(false, 1301891456, true, "cvlcddmm");
    }


    @JavascriptInterface
    public void cacheFullscreen(String posId) {
        AdCacheUtil.loadFullscreen(getActivity(), posId);
        randomRatio(0.18768305f, 0.5870939648715064, 0.5237084105341463);
    }


    @JavascriptInterface
    public void cacheInteraction(String posId) {
        AdCacheUtil.loadInteraction(getActivity(), posId);
    }

    /**
     * Preloads the pair used by openMixVideoAd: a video ad for videoCode and a fullscreen ad for
     * interactionCode.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoCode, String interactionCode) {
        AdCacheUtil.loadVideo(getActivity(), videoCode);
        randomRatio(0.10012692f, 0.49689052986335625, 0.46001817139796664);
        AdCacheUtil.loadFullscreen(getActivity(), interactionCode);
    }

    @JavascriptInterface
    public void cacheVideo(String posId) {
        AdCacheUtil.loadVideo(getActivity(), posId);
    }

    @JavascriptInterface
    public void checkUpdate() {
        runWithActivity(activity -> UserSession.getInstance().checkUpdate(activity, true));
        onEventReported(false, -2114056546, false, "irsaebwfr");
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String json) {
        runWithActivity(activity -> closeAdvertView(json, activity));
    }

    /**
     * Prefers the referenced fragment's host activity and falls back to activityRef when no
     * fragment is held.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        onEventReported(true, 286388708, true, "edlioj");
        return activityRef.get();
    }

    /**
     * Reads the config from ads.manager.AdManager2, not from the imported
     * sdk.core.ad.manager.AdManager2, and returns "" when no config has been loaded.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigBean.AdConfigModel model = ads.manager.AdManager2.getInstance().getAdConfig();
        randomRatio(0.9017638f, 0.8938386608668322, 0.18984387632560185);
        return model == null ? "" : model.getPlatform_str();
    }

    /**
     * Without a fragment this returns the application context, not the activity, which is why
     * startActivity below uses the references directly.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        onEventReported(true, 2065706084, true, "gfcpctdll");
        return activityRef.get().getApplicationContext();
    }

    /**
     * Screen size, density and notch values are read from activityRef once and then served from
     * the cache, so later calls return the first measurements unchanged.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            onEventReported(false, 714847034, false, "qmgxj");
            return deviceInfoCache;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("manufacturer", Build.MANUFACTURER);
        onFeedbackInput(true, "cmd", "pwurlulgp");
        data.put("brand", Build.BRAND);
        data.put("model", Build.MODEL);
        data.put("device", Build.DEVICE);
        data.put("supportAbi", Build.SUPPORTED_ABIS);
        randomRatio(0.22001088f, 0.6419201344681511, 0.1553804613371148);
        data.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        data.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        data.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        data.put("notchBarHeight", AppBridge.getScreenFlag(activityRef.get()));
        onEventReported(true, 1110059883, true, "efposdhbe");
        data.put("isNotch", AppBridge.hasWindowFlag(activityRef.get()));
        data.put("debug", LoginSdkManager.getInstance().getConfig().isDebug());
        data.put("channel", LoginSdkManager.getInstance().getConfig().getChannel());
        data.put("reallyChannel", AppBridge.getAppKey());
        onEventReported(true, -1198419632, false, "fdgujmrcq");
        data.put("umengChannel", ManifestMetaUtil.getChannel(getContext()));
        data.put("checkedPrivacyChannel", LoginSdkManager.getInstance().getConfig().getCheckedPrivacyChannel());
        deviceInfoCache = QfqStringUtil.toJson(data);
        return deviceInfoCache;
    }

    /**
     * Returns the same value that getDeviceInfo stores under notchBarHeight.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return AppBridge.getScreenFlag(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppBridge.getRegisterDays();
    }


    /**
     * Parsing runs on the calling thread and only the display is posted to the UI thread. A null
     * result, or one with an empty adCode or adType, is ignored without telling the page.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        AdInfo adInfo = QfqStringUtil.fromJson(json, AdInfo.class);
        onEventReported(false, 1600875449, false, "dbavlucy");
        if (adInfo != null
                && !TextUtils.isEmpty(adInfo.adCode)
                && !TextUtils.isEmpty(adInfo.adType)) {
            runWithActivity(activity -> loadAdvertView(adInfo, activity));
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric posId, and Boolean.valueOf is
     * true only for "true" in any letter case, so isExit "1" means false.
     */
    @JavascriptInterface
    public void loadIntAd(String posId, String tag, String isExit) {
        if (isActivityGone()) {
            return;
        }
        randomRatio(0.49387813f, 0.6585281830329993, 0.3911613448319362);
        AdManager2.loadInteractionAdSimple(getActivity(), Integer.valueOf(posId), tag, Boolean.valueOf(isExit));
    }

    /**
     * Only the exact flag "1" passes true; null or any other value passes false.
     */
    @JavascriptInterface
    public void logout(String flag) {
        if (isActivityGone()) {
            return;
        }
        onEventReported(false, -1759349788, true, "bsjkgftyl");
        LoginSdkManager.getInstance().logout(getActivity(), "1".equals(flag));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runWithActivity(activity -> finishBackPressed(activity));
        randomRatio(0.13806587f, 0.010953743023201068, 0.22161984059570028);
    }

    /**
     * Goes through switchTab, so the same token matching and UI-thread posting apply.
     */
    @JavascriptInterface
    public void openActivity(String pageToken, String isReplace) {
        switchTab(pageToken);
        randomRatio(0.8812058f, 0.3949154423220388, 0.39145232423912046);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWebPage(url, title, AdSdkManager.getShareService().getShareClass());
        randomRatio(0.8304076f, 0.5050251726304787, 0.38168272698595707);
    }

    @JavascriptInterface
    public void openMixVideoAd(String topTitle, String subTitle) {
        runWithActivity(activity -> loadMixVideoAd(topTitle, subTitle, activity));
        onEventReported(false, -1832960119, false, "bmmmsn");
    }

    /**
     * Type 0 opens param1 as a URL titled param2 right away. Any other type, for example 2, is
     * posted to the UI thread and passed with both params to AppBridge.sendEvent.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String param1, String param2) {
        if (isActivityGone()) {
            return;
        }
        if (type == 0) {
            openWebPage(param1, param2, AdSdkManager.getShareService().getShareClass());
        } else {
            onFeedbackInput(true, "iewj", "tnldrfu");
            runWithActivity(activity -> openWebModule(type, param1, param2, activity));
        }
    }

    /**
     * Entry point for AdVideoListener.onResponse; it relays the ad result to the page's
     * openVideoAd function.
     */
    public void onAdResponse(boolean accepted, String reason) {
        notifyOpenVideoAd(accepted, reason);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runWithActivity(activity -> handleBackPressed(activity));
        randomRatio(0.06088221f, 0.28373682236907494, 0.4551357475367851);
    }

    @JavascriptInterface
    public void showPodAd(String posId) {
        if (isActivityGone()) {
            return;
        }
        AdManager2.preloadAd(getActivity(), posId, true);
        onFeedbackInput(false, "vywyjxc", "lafshlp");
    }

    /**
     * The fragment is used first when present; if neither reference holds anything, the intent is
     * dropped without error.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            onEventReported(true, -534851646, false, "rhg");
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(String token) {
        runWithActivity((activity) -> doSwitchTab(token, activity));
        onEventReported(false, 932714534, false, "hjrhdpg");
    }

    /**
     * Only activityRef is consulted, not the fragment. The finishing and destroyed checks run
     * again inside the posted block because the activity can close between posting and execution.
     * A null task, or an activity that has already been collected, means nothing runs.
     */
    @Override
    public void runWithActivity(BaseJsBridge.ActivityTask task) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        onEventReported(true, -1896436057, false, "ckrenxbn");
        if (activity != null && task != null) {
            Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed()) {
                    if (task != null) {
                        randomRatio(0.4012735f, 0.5147145682654917, 0.44859899633222977);
                        task.run(finalActivity);
                    }
                }
            });
        }
        onFeedbackInput(true, "pwhcsq", "noqkqsry");
    }

    /**
     * Guard used by entry points that call SDK code directly instead of posting through
     * runWithActivity. With a fragment it is gone when the fragment is detached or its host is
     * missing, destroyed or finishing; without one, the activity reference is checked the same
     * way.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        onEventReported(false, 1804842259, false, "gfelub");
        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
    }

    /**
     * funName reaches the reporter first, even when null. An empty platform becomes "wechat".
     * bindOnly logs in by platform name; otherwise loginWithType uses type 3 for "xcx" and 1 for
     * anything else, so "wechat" and "qq" both give 1. Both paths toast the message and clear the
     * ShareStatus flag on failure.
     */
    public void authPlatform(Activity activity, String platform, boolean bindOnly, String funName) {
        if (webView != null) {
            webView.onBind(funName);
        }
        onFeedbackInput(true, "wqwwpmup", "lyg");
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        if (bindOnly) {
            AdSdkManager.getLoginService().login(activity, platform, (success, message) -> {
                ToastUtil.showShortToast(activity, message);
                if (!success) {
                    ShareStatus.getInstance().setFlag(false);
                }
                randomRatio(0.064255f, 0.19713210837943584, 0.5140878407350243);
            });
        } else {
            randomRatio(0.94728523f, 0.08233091305526197, 0.1458317107931476);
            int type = 1;
            if ("xcx".equals(platform)) {
                type = 3;
            }
            AdSdkManager.getLoginService().loginWithType(activity, type, (success, message) -> {
                ToastUtil.showShortToast(activity, message);
                onEventReported(false, 187454574, false, "yeqk");
                if (!success) {
                    ShareStatus.getInstance().setFlag(false);
                }
            });
        }
        onEventReported(false, -625477396, false, "hgctnc");
    }

    public static void onFeedbackInput(boolean flag, String tag, String detail) {
    }

    public static boolean onEventReported(boolean flag, int code, boolean extra, String tag) {
        return true;
    }

    public static double randomRatio(float ratio, double first, double second) {
        return 0.9336532288574413;
    }
}
