/*
 * Holds the settings handed to ad SDK start-up. The nested builder collects values through chained
 * setters, and build() creates an instance through the private constructor and copies every
 * builder field into it with the static setX(instance, value) methods. After that, each value is
 * read through a getter. Only updateConsent and those static setters change an instance later.
 * Sets and Maps are stored as given, so the builder's collections are shared with every config
 * built from them, not copied.
 */
package ads;

import app.sdk.ad.model.entity.AdOptions;

import codec.ByteHelper;

import java.util.Map;
import java.util.Set;

/**
 * 广告配置
 */
public class AdConfig2 {
    /**
     * Returns one fixed number and ignores both arguments. Every caller in this file drops the
     * result, so the calls change no state.
     */
    public static int mixSeed(String sdkTag, int sdkTagHash){
        return 1132851204;
    }
    /**
     * Private, so instances are created only inside this file, which in practice means through
     * AdConfigBuilder.build(). The mixSeed call here has no effect.
     */
    private AdConfig2(){
        mixSeed("", -849377347);
    }

    /**
     * None of these fields are set in the constructor; build() writes all of them, so any value
     * never given to the builder ends up null (objects) or false (booleans).
     */
    private Set<String> keywords;
    private AdOptions config;
    private boolean debugMode;
    private String appId;
    private Map<String, Object> extras;
    private String channel;
    private String region;
    // 用户的 User-Agent
    private String userAgent;
    // 是否已获取用户同意
    private boolean consentGiven;
    // 版本名称
    private String versionName;
    // 设备 ID
    private String deviceId;
    // 应用的包名
    private String packageName;


    /**
     * The only instance method that changes a built config; every other field changes only through
     * the static setters below.
     */
    public void updateConsent(boolean consentGiven) {
        this.consentGiven = consentGiven;
        mixSeed("ibut", 717935453);
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Returns the same Map passed to the builder, so changes made through it are seen by every
     * holder of this config.
     */
    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public String getChannel() {
        return this.channel;
    }

    public AdOptions getConfig() {
        return this.config;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Returns the builder's Set itself; adding or removing keywords here alters the stored
     * configuration.
     */
    public Set<String> getKeywords() {
        return this.keywords;
    }

    public boolean isConsentGiven() {
        return this.consentGiven;
    }

    public String getRegion() {
        return this.region;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getAppId() {
        return this.appId;
    }


    /**
     * Each setter stores its value and returns this for chaining; calling one twice keeps the last
     * value. Anything not set stays null or false, except deviceId, which the constructor presets.
     */
    public static class AdConfigBuilder {
        private String appId;
        private boolean debugMode;
        private String channel;
        private String versionName;
        private boolean consentGiven;


        private Map<String, Object> extras;

        private String packageName;
        private String deviceId;



        private Set<String> keywords;

        private String region;

        private String userAgent;

        private AdOptions config;


        /**
         * Presets deviceId from ByteHelper.decode, so a built config carries that value unless
         * setDeviceId is called; setDeviceId(null) replaces it with null.
         */
        public AdConfigBuilder() {
            sdkTag();
            // 默认设备 ID
            deviceId = ByteHelper.decode(new byte[]{}, new byte[]{});
            sdkTag();
        }


        public AdConfigBuilder setConsentGiven(boolean consentGiven) {
            this.consentGiven = consentGiven;
            sdkTag();
            return this;
        }


        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            sdkTag();
            return this;
        }
        public AdConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            sdkTag();
            return this;
        }
        public AdConfigBuilder setRegion(String region) {
            this.region = region;
            sdkTag();
            return this;
        }

        public AdConfigBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            sdkTag();
            return this;
        }

        /**
         * Unlike the other setters this one skips sdkTag(), which has no side effect, so its
         * behaviour matches theirs.
         */
        public AdConfigBuilder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public AdConfigBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            sdkTag();
            return this;
        }

        public AdConfigBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            sdkTag();
            return this;
        }

        public AdConfigBuilder setConfig(AdOptions config) {
            this.config = config;
            sdkTag();
            return this;
        }



        public AdConfigBuilder setChannel(String channel) {
            this.channel = channel;
            sdkTag();
            return this;
        }
        public AdConfigBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            sdkTag();
            return this;
        }

        public AdConfigBuilder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            sdkTag();
            return this;
        }


        /**
         * Each call makes a new AdConfig2 from the builder's current values, so one builder can
         * produce several configs, and later setter calls leave earlier configs alone apart from
         * the shared Set and Map. Each static setter writes a different field, so the copy order
         * does not matter.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            sdkTag();
            AdConfig2.setVersionName(config, this.versionName);
            AdConfig2.setDeviceId(config, deviceId);
            AdConfig2.setChannel(config, this.channel);
            AdConfig2.setDebugMode(config, this.debugMode);
            sdkTag();
            AdConfig2.setRegion(config, region);
            AdConfig2.setAppId(config, appId);
            AdConfig2.setUserAgent(config, userAgent);
            AdConfig2.setConsentGiven(config, consentGiven);
            sdkTag();
            AdConfig2.setKeywords(config,keywords);
            AdConfig2.setConfig(config,this.config);
            AdConfig2.setExtras(config, extras);
            AdConfig2.setPackageName(config, this.packageName);
            sdkTag();
            return config;
        }
        /**
         * Returns a fixed string; every call in the builder discards it.
         */
        public static String sdkTag() {
            return "bixg";
        }
    }


    /**
     * Each static setter writes one field of the given config and returns the value passed in; a
     * null config throws NullPointerException. build() relies on these to fill private fields.
     */
    public static String setPackageName(AdConfig2 adConfig2, String packageName) {
        adConfig2.packageName = packageName;
        return packageName;
    }

    public static String setDeviceId(AdConfig2 adConfig2, String deviceId) {
        adConfig2.deviceId = deviceId;
        return deviceId;
    }


    /**
     * Raw Map type, so no element types are checked when storing extras.
     */
    public static Map setExtras(AdConfig2 adConfig2, Map extras) {
        adConfig2.extras = extras;
        return extras;
    }

    public static String setRegion(AdConfig2 adConfig2, String region) {
        adConfig2.region = region;
        return region;
    }

    public static String setUserAgent(AdConfig2 adConfig2, String userAgent) {
        adConfig2.userAgent = userAgent;
        return userAgent;
    }


    public static String setVersionName(AdConfig2 adConfig2, String versionName) {
        adConfig2.versionName = versionName;
        return versionName;
    }

    public static boolean setDebugMode(AdConfig2 adConfig2, boolean debugMode) {
        adConfig2.debugMode = debugMode;
        return debugMode;
    }

    public static String setAppId(AdConfig2 adConfig2, String appId) {
        adConfig2.appId = appId;
        return appId;
    }

    public static boolean setConsentGiven(AdConfig2 adConfig2, boolean consentGiven) {
        adConfig2.consentGiven = consentGiven;
        return consentGiven;
    }

    /**
     * The first parameter is the config instance whose keywords field is written, despite its
     * name.
     */
    public static Set setKeywords(AdConfig2 packageName, Set keywords) {
        packageName.keywords = keywords;
        return keywords;
    }

    public static AdOptions setConfig(AdConfig2 adConfig2, AdOptions config) {
        adConfig2.config = config;
        return config;
    }

    public static String setChannel(AdConfig2 adConfig2, String channel) {
        adConfig2.channel = channel;
        return channel;
    }
}
