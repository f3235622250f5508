/*
 * Implements the share service as a set of page launchers and base URLs that depend on the
 * environment. Each URL getter chooses a test or production address from the login SDK's test-mode
 * flag at the moment of the call. buildShareUrl appends device parameters from DeviceInfoJson as
 * an encoded query string. registerShareCallback and shareSystem open web pages and use the class
 * set by setTargetClass when no other class is given. Most methods that take an Activity pass it
 * straight to one PageLauncher page.
 */
package app.wallet.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.core.manager.LoginSdkManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ActivityNavigator;
import app.ads.PageLauncher;
import app.ads2.AppBridge;
import auth.page.PageConfig;
import app.context.ShareService;
import app.context.ShareUtilG;
import app.util3.DeviceInfoJson;
import webconfig.WebViewConfig;

/**
 * 分享服务
 */
public class WebRouter implements ShareService {
   /**
    * The flag is read on every call, so changing the mode changes the URLs returned afterwards.
    */
   private boolean isTestEnvironment(){
        return LoginSdkManager.getInstance().getConfig().isTestMode();
    }

    /**
     * 获取通用查询字符串段
     *
     */
    private String buildQueryString() {
        // If the device info fails to parse, this empty object remains and the query string comes
        // out empty.
        JSONObject params = new JSONObject();
        try {
            // 普通参数
            params = new JSONObject(DeviceInfoJson.buildDeviceInfo(null));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        String item;
        // Keys are appended without encoding; a JSON null value becomes the text "null" through
        // String.valueOf.
        for (Iterator<String> iter = params.keys(); iter.hasNext();) {
            String key = iter.next();
            Object value = params.opt(key);

            // Every value is URL-encoded from its string form.
            if ("_token".equals(key)) {
                // 特殊处理登录token
                item = String.valueOf(value);
                try {
                    // URLEncoder uses form encoding, so "a b/c" becomes "a+b%2Fc".
                    item = URLEncoder.encode(item, "utf-8");
                } catch (Exception e) {
                    // 编码失败时使用原值
                }
                sb.append("&").append(key).append("=").append(item);
            } else {
                item = String.valueOf(value);
                try {
                    item = URLEncoder.encode(item, "utf-8");
                } catch (Exception e) {
                    // 编码失败时使用原值
                }
                sb.append("&").append(key).append("=").append(item);
            }
        }

        String commonParams = sb.toString();
        if (commonParams.length() > 0) {
            // Drops the leading '&': "&a=1&b=2" becomes "a=1&b=2".
            return commonParams.substring(1);
        } else {
            return commonParams;
        }
    }

    @Override
    public String getName() {
        return ShareUtilG.getShareServiceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void openShareDialog(Activity activity) {
        PageLauncher.openProtocolPage(activity);
    }

    @Override
    public String buildShareUrl(String url) {
        StringBuilder newUrl = new StringBuilder(url);
        int questionMarkIndex = url.indexOf("?");
        // 如果存在query段
        if (questionMarkIndex >= 0) {
            newUrl.append('&');
        } else {
            newUrl.append('?');
        }
        newUrl.append(buildQueryString());

        return newUrl.toString();
    }

    @Override
    public void registerShareCallback(Context context, PageConfig pageConfig) {
        // Writes the default target class into the caller's PageConfig. If no class was ever set,
        // the config still has none and the AppBridge branch runs, which casts context to
        // Activity.
        if (pageConfig.getActivityClass() == null) {
            pageConfig.setActivityClass(targetClass);
        }

        Bundle bundle;
        Intent intent;
        if (pageConfig.getActivityClass() != null) {
            bundle = new Bundle();
            // The page receives the URL and the config's string form as extras.
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());

            intent = new Intent(context, pageConfig.getActivityClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            AppBridge.sendEvent(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        }
    }

    /**
     * Set by setTargetClass and null until then; read by registerShareCallback, getShareClass and
     * shareSystem.
     */
    private Class targetClass;

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public void shareImage(Activity activity) {
        PageLauncher.openFeedbackPage(activity);
    }

    @Override
    public String getShareTitle() {
        String title;
        // Each getter below follows the same pattern of one test URL and one production URL.
        // shareSystem appends "account/newwithdraw" to this one.
        if(isTestEnvironment()) {
            title = "http://web3.beta.example/";
        } else {
            title = "https://web3.example/";
        }
        return title;
    }

    @Override
    public void shareLink(Activity activity) {
        PageLauncher.openCashoutListPage(activity);
    }

    @Override
    public void shareVideo(Activity activity) {
        PageLauncher.openAboutPage(activity);
    }

    @Override
    public String getShareContent() {
        String content;
        if(isTestEnvironment()){
            content = "http://withdraw.beta.example/v2/";
        } else {
            content = "https://main.example/v2/";
        }
        return content;
    }
    @Override
    public Class getShareClass() {
        return targetClass;
    }

    @Override
    public void shareText(Activity activity) {
        PageLauncher.openPrivacyProtocolPage(activity);
    }

    @Override
    public void shareFile(Activity activity) {
        PageLauncher.openPrivacyPolicyPage(activity);
    }

    @Override
    public void shareMiniProgram(Activity activity) {
        PageLauncher.openBindPage(activity);
    }

    @Override
    public String getShareIcon() {
        String icon;
        if(isTestEnvironment()){
            icon = "https://common.beta.example/api/";
        } else {
            icon = "https://common.example/api/";
        }

        return icon;
    }

    @Override
    public String getShareUrl() {
        String url;
        if(isTestEnvironment()){
            url = "http://main.test.example/";
        } else {
            url = "https://main.example/";
        }

        return url;
    }

    @Override
    public String getShareDesc() {
        String desc;
        if(isTestEnvironment()){
            desc = "http://webapp.beta.example/api/";
        } else {
            desc = "https://api4.example/api/";
        }
        return desc;
    }

    @Override
    public String getShareChannelName() {
        String name;
        if(isTestEnvironment()){
            name = "http://minigame.beta.example/api/";
        } else {
            name = "https://api3.example/api/";
        }
        return name;
    }

    @Override
    public String getShareImage() {
        String image;
        if(isTestEnvironment()){
            image = "https://web.test.example/";
        } else {
            image = "https://web.example/";
        }
        return image;
    }

    @Override
    public String getShareTarget() {
        String target;
        if(isTestEnvironment()){
            target = "http://hongbao2.beta.example/api/";
        } else {
            target = "https://api2.example/api/";
        }
        return target;
    }

    @Override
    public void shareWithPanel(Activity activity) {
        PageLauncher.openSpeedTestPage(activity);
    }

    @Override
    public void shareSystem(Activity activity) {
        WebViewConfig config = new WebViewConfig();
        // Opens the page with no back or refresh controls, passing the URL built from
        // getShareTitle to setTitleColor.
        PageLauncher.startWebPage(
                activity,
                config
                        .setTitleColor(getShareTitle() + "account/newwithdraw")
                        .setHasBack(false)
                        .setHasRefresh(false)
                        .setTargetClass(targetClass)
        );
    }

    @Override
    public String getShareKey() {
        String key;
        if (isTestEnvironment()) {
            key = "http://webservice.beta.example/v2/";
        } else {
            key = "https://main.example/v2/";
        }
        return key;
    }
}
