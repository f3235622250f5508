/*
 * Exposes the SDK's identity, settings, secrets and readiness to callers; AdSdkManager.isAvailable
 * depends on isReady here.
 */
package app.context;

public interface SdkInfoService extends ModuleInfo {
    @Override
    String getName();

    String getSdkVersion();

    String getToken();

    String getAppId();

    int getChannelId();

    boolean isDebug();

    String getConfigValue(String key);

    String getRegion();

    boolean isEnabled();

    int getLimit(int defaultValue);

    boolean isReady();

    String getProperty(String key);

    String getHeader(String key);

    long getLastUpdateTime();

    String getSecret();

    /**
     * The money, red-packet and availability checks all answer with isEnabled, and getLaunchCount
     * returns the channel id.
     */
    default boolean isMoneyEnabled() { return isEnabled(); }

    default boolean isRedPacketEnabled() { return isEnabled(); }

    default boolean isAvailable() { return isEnabled(); }

    default int getLaunchCount() { return getChannelId(); }
}
