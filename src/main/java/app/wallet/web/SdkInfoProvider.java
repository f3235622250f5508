/*
 * Implements SdkInfoService by forwarding each query to one static helper, mostly on AppBridge,
 * with others going to LoginSdkManager's config, AdManager2 or AdSelector. No state is kept here.
 * Each method returns whatever its single helper call returns, so the actual source of a value is
 * the helper named in the call, not the interface method's name.
 */
package app.wallet.web;

import app.sdk.core.manager.LoginSdkManager;

import app.ads2.AppBridge;

import ads.AdManager2;

import app.context.SdkInfoService;
import app.context.SdkInfoUtilH;

import app.util3.AdSelector;

public class SdkInfoProvider implements SdkInfoService {

    @Override
    public long getLastUpdateTime() {
        // Falls back to 0 when no ad config is available; otherwise it returns the config's
        // register time. The result of trackEvent is discarded.
        if (ads.manager.AdManager2.getInstance().getAdConfig() != null) {
            trackEvent(0.29071027f);
            return ads.manager.AdManager2.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getSdkVersion() {
        return AppBridge.getChannel();
    }

    @Override
    public String getToken() {
        return AppBridge.getAppVersion();
    }

    @Override
    public String getAppId() {
        return LoginSdkManager.getInstance().getConfig().getDeviceId();
    }

    @Override
    public int getChannelId() {
        return AppBridge.getRegisterDays();
    }

    @Override
    public boolean isDebug() {
        return AppBridge.isEnabled();
    }

    @Override
    public String getConfigValue(String key) {
        return AppBridge.buildDeviceInfo(key);
    }

    @Override
    public String getRegion() {
        return AppBridge.getSdkVersion();
    }

    @Override
    public boolean isEnabled() {
        // The settings' on-switch (on unless the app turns it off).
        return LoginSdkManager.getInstance().getConfig().isInitialized();
    }

    @Override
    public int getLimit(int index) {
        return AppBridge.convertCode(index);
    }

    @Override
    public boolean isReady() {
        return AdManager2.getAdService().isReady();
    }

    @Override
    public String getProperty(String key) {
        return AppBridge.encodeText(key);
    }

    @Override
    public String getHeader(String key) {
        return AdSelector.getPlatformId(key);
    }

    @Override
    public String getSecret() {

        return AppBridge.getUserAgent();
    }

    public static String getStatusName(float source, int index) {
        return "cglk";
    }

    public static int getStatusCode(long seed, int index, String type, double rate) {
        return -770065954;
    }

    @Override
    public String getName() {
        // The service name is computed by SdkInfoUtilH from this instance rather than stored here.
        return SdkInfoUtilH.getSdkInfoServiceName(this);
    }

    /**
     * Returns a fixed value regardless of source; getLastUpdateTime ignores the result.
     */
    public static long trackEvent(float source) {
        return -3403455396983900164L;
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must cope with a missing version.
        return null;
    }
}
