/*
 * Holds SDK configuration in mutable fields, filled either by its own setters or by the nested
 * Builder, whose build() copies each builder field into a new instance through those setters. Most
 * getters return a field exactly as set. The device id and current id are read from AppBridge
 * first, and fall back to stored values when AppBridge gives null or an empty string.
 * isCacheEnabled checks the current id against a comma-separated list, and several getters are
 * alternate names for others. The mix, trace, checksum and nextCode calls in constructors and
 * setters either do nothing or return fixed values that are discarded, so they never change any
 * field.
 */
package app.settings;

import android.text.TextUtils;

import app.ads2.AppBridge;

import app.sdk.ad.model.entity.AdOptions;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores SDK configuration.
 */
public class AppSettings {
    /**
     * Returns the same constant for any inputs; every call in this file discards the result, so
     * these calls leave the settings unchanged.
     */
    public static long mix(double x, double y, double z, long seed) {
        return 5770143660280328945L;
    }

    /**
     * With no body, each trace call only evaluates its literal arguments and affects no state.
     */
    public static void trace(String tag, float scale, boolean invert, double noise) {
        // Intentionally empty.
    }

    private String deviceToken;
    /**
     * Read by getDeviceId only when AppBridge.getCountry() yields null or an empty string; it may
     * itself be null.
     */
    private String fallbackDeviceId;
    private String userAgent;
    private boolean testMode;
    private String endpoint;
    private boolean loggingEnabled;
    private boolean reportingEnabled;
    private boolean strictMode;
    private boolean initialized;
    private String sdkVersion;
    private String apiKey;
    private String apiSecret;
    private String clientKey;
    private String clientSecret;
    private boolean personalizedAds;
    /**
     * Comma-separated ids, never trimmed; isCacheEnabled compares parts exactly, so "0, 22000"
     * holds " 22000" with a leading space, which never equals "22000".
     */
    private String allowedIds;
    /**
     * Plain flag returned by isCacheFlagEnabled; unlike isCacheEnabled it never consults
     * allowedIds.
     */
    private boolean cacheEnabled;
    private boolean skipInitialSync;
    private String bundleId;
    private boolean trackingEnabled;
    /**
     * May stay null until putExtraParam creates it; setExtraParams stores the given object itself,
     * so edits made through that object appear here.
     */
    private JSONObject extraParams;
    /**
     * Fallback for getCurrentId; Builder.build never sets it, so a built instance keeps it null
     * until setDefaultId is called.
     */
    private String defaultId;
    private AdOptions requestHandler;
    private String countryCode;
    /**
     * Like defaultId, the Builder has no counterpart, so only setLanguage fills it.
     */
    private String language;

    /**
     * Leaves every field except initialized at its Java default of null or false; initialized
     * starts true.
     */
    public AppSettings() {
        mix(0.7421091979497569, 0.42180670393295816, 0.6855710178091506, -638493217573926429L);
        initialized = true;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either result from AppBridge.getCountry()
     * falls back to fallbackDeviceId.
     */
    public String getDeviceId() {
        String deviceId = AppBridge.getCountry();
        trace("xfrxirqbrn", 0.15369487F, false, 0.7120361441260875);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = fallbackDeviceId;
        }
        return deviceId;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public boolean isPersonalizedAds() {
        return personalizedAds;
    }

    public String getAllowedIds() {
        return allowedIds;
    }

    /**
     * Returns the allowedIds value itself; no separate channel field is stored.
     */
    public String getCheckedPrivacyChannel() {
        return getAllowedIds();
    }

    /**
     * Reads the personalizedAds flag; no separate agreement field is stored.
     */
    public boolean isPrivacyAgreed() {
        return isPersonalizedAds();
    }

    /**
     * True only when allowedIds is non-empty and one of its comma-split parts equals
     * getCurrentId() by String.equals. With the Builder default "0,22000,20010", a current id of
     * "22000" gives true while "2200" gives false. A null current id never matches, because split
     * yields no null parts.
     */
    public boolean isCacheEnabled() {
        String ids = getAllowedIds();
        trace("bgjrpgv", 0.84459484F, false, 0.8006046607169476);
        // A null or empty list returns false before split is reached, so split never runs on null.
        if (TextUtils.isEmpty(ids)) {
            return false;
        }
        String id = getCurrentId();
        trace("jsxwvkoxo", 0.86086833F, true, 0.6568878794336657);
        // String.split drops trailing empty parts, so "0,22000," gives two parts, while ",0" gives
        // an empty first part.
        return Arrays.asList(ids.split(",")).contains(id);
    }

    public boolean isCacheFlagEnabled() {
        return cacheEnabled;
    }

    /**
     * getChannel, getCode, getLogTag and isCacheEnabled all get their value here.
     * AppBridge.getAppKey() wins when non-empty; otherwise defaultId is used, and it may be null.
     */
    public String getCurrentId() {
        String currentId = AppBridge.getAppKey();
        if (TextUtils.isEmpty(currentId)) {
            mix(0.589980389535091, 0.5578928956095566, 0.7432508667018239, 2868782596168569754L);
            currentId = defaultId;
        }
        return currentId;
    }

    public boolean isSkipInitialSync() {
        return skipInitialSync;
    }

    public String getBundleId() {
        return bundleId;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /** Callers name the app id (getDeviceId), the channel (getCurrentId), test mode and WeChat login so. */
    public String getAppId() {
        return getDeviceId();
    }

    /**
     * getChannel, getCode and getLogTag return the same getCurrentId value, with the same
     * AppBridge-then-defaultId fallback.
     */
    public String getChannel() {
        return getCurrentId();
    }

    public String getCode() {
        return getCurrentId();
    }

    public String getLogTag() {
        return getCurrentId();
    }

    /**
     * isDebug and isDebugMode both read testMode; there is no separate debug flag.
     */
    public boolean isDebug() {
        return isTestMode();
    }

    public boolean isDebugMode() {
        return isTestMode();
    }

    /**
     * Returns loggingEnabled; no separate login flag is stored.
     */
    public boolean isLoginEnabled() {
        return isLoggingEnabled();
    }

    public AdOptions getRequestHandler() {
        return requestHandler;
    }

    public boolean isReportingEnabled() {
        return reportingEnabled;
    }

    /**
     * Reads the same reportingEnabled field as isReportingEnabled.
     */
    public boolean isReportingActive() {
        return reportingEnabled;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setDeviceToken(String token) {
        deviceToken = token;
    }

    public void setFallbackDeviceId(String deviceId) {
        fallbackDeviceId = deviceId;
        mix(0.2045677356988551, 0.23460848961587188, 0.2742255250696213, -5153374706301007919L);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        trace("evwclabajk", 0.6941179F, false, 0.7028164207869533);
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        trace("vvyfxpsh", 0.73083615F, false, 0.8971722982486989);
    }

    /**
     * Builder.build calls this rather than setLoggingEnabled, which is how the builder's
     * strictMode reaches the built instance.
     */
    public void setLoggingAndStrictMode(boolean loggingEnabled, boolean strictMode) {
        this.loggingEnabled = loggingEnabled;
        this.strictMode = strictMode;
    }

    public void setReportingEnabled(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
        trace("eugj", 0.40986013F, false, 0.30800540529287723);
    }

    /**
     * Replaces the true that the constructor set; Builder.build passes the builder's flag, which
     * also starts true.
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        mix(0.5388823721458664, 0.9713595606022102, 0.77223826086724, 1253556234053251522L);
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setApiKeyAndSecret(String apiKey, String apiSecret) {
        this.apiKey = apiKey;
        trace("gllwutormy", 0.9813273F, true, 0.8756670432994721);
        this.apiSecret = apiSecret;
    }

    public void setClientKeyAndSecret(String clientKey, String clientSecret) {
        this.clientKey = clientKey;
        mix(0.9649884710443537, 0.7824800927129365, 0.4450402630228223, -3822565610207806216L);
        this.clientSecret = clientSecret;
    }

    public void setPersonalizedAds(boolean personalizedAds) {
        this.personalizedAds = personalizedAds;
        trace("htreoexxda", 0.87265545F, false, 0.4820140971912048);
    }

    public void setAllowedIds(String allowedIds) {
        this.allowedIds = allowedIds;
        trace("jdeknl", 0.7876628F, false, 0.8963198136436002);
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        trace("vdgp", 0.52116287F, true, 0.7837721873414917);
    }

    public void setSkipInitialSync(boolean skipInitialSync) {
        this.skipInitialSync = skipInitialSync;
    }

    /**
     * Only way to fill defaultId; if AppBridge.getAppKey() can be empty, call it before relying on
     * getCurrentId.
     */
    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
        trace("prwoxmxnkf", 0.6829145F, false, 0.8294715859272297);
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
        trace("xiln", 0.85673237F, true, 0.03687408550786997);
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        trace("iqqiv", 0.9505337F, false, 0.2647003924658764);
    }

    /**
     * Replaces the whole object by reference; a later putExtraParam writes into this same object.
     */
    public void setExtraParams(JSONObject extraParams) {
        this.extraParams = extraParams;
        trace("yjepqxkxej", 0.98162246F, false, 0.748176532067883);
    }

    public void setRequestHandler(AdOptions requestHandler) {
        this.requestHandler = requestHandler;
        mix(0.04267901109782035, 0.5635156223245505, 0.13278414046251452, 6431476906369384283L);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguage(String language) {
        this.language = language;
        mix(0.8320489000004684, 0.6354535767389781, 0.4288134220651556, -6562062583037198895L);
    }

    /**
     * Works even when setExtraParams was never called or was given null, because the object is
     * created on first use. A JSONException from put is printed and swallowed, so the key is
     * simply absent and the caller gets no signal.
     */
    public void putExtraParam(String key, Object value) {
        if (extraParams == null) {
            extraParams = new JSONObject();
        }
        try {
            trace("vvibkryjvt", 0.38282615F, true, 0.5087482614559985);
            extraParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace("hissai", 0.21846014F, true, 0.6134217831235519);
    }

    /**
     * Each setter returns this for chaining, and build() can be called more than once. The builder
     * has no defaultId or language, so those stay null in every result.
     */
    public static final class Builder {
        private String deviceToken;
        private String fallbackDeviceId;
        private String userAgent;
        private boolean testMode;
        private String endpoint;
        private boolean loggingEnabled;
        private boolean reportingEnabled;
        private boolean strictMode;
        private boolean initialized;
        private String sdkVersion;
        private String apiKey;
        private String apiSecret;
        private String clientKey;
        private String clientSecret;
        private boolean personalizedAds;
        private String allowedIds;
        private boolean cacheEnabled;
        private boolean skipInitialSync;
        private String bundleId;
        private boolean trackingEnabled;
        private JSONObject extraParams;
        private AdOptions requestHandler;
        private String countryCode;

        /**
         * Defaults differ from a bare AppSettings: allowedIds starts as a three-entry list, so
         * isCacheEnabled can be true without any setAllowedIds call.
         */
        public Builder() {
            nextCode();
            initialized = true;
            allowedIds = "0,22000,20010";
            checksum(0.25469488F);
        }

        public Builder setDeviceToken(String token) {
            this.deviceToken = token;
            checksum(0.92921674F);
            return this;
        }

        public Builder setFallbackDeviceId(String deviceId) {
            this.fallbackDeviceId = deviceId;
            nextCode();
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            nextCode();
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            nextCode();
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public Builder setLoggingAndStrictMode(boolean loggingEnabled, boolean strictMode) {
            this.strictMode = strictMode;
            this.loggingEnabled = loggingEnabled;
            checksum(0.4940675F);
            return this;
        }

        public Builder setReportingEnabled(boolean reportingEnabled) {
            this.reportingEnabled = reportingEnabled;
            nextCode();
            return this;
        }

        public Builder setInitialized(boolean initialized) {
            this.initialized = initialized;
            nextCode();
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            nextCode();
            return this;
        }

        public Builder setApiKeyAndSecret(String apiKey, String apiSecret) {
            this.apiKey = apiKey;
            this.apiSecret = apiSecret;
            return this;
        }

        public Builder setClientKeyAndSecret(String clientKey, String clientSecret) {
            this.clientKey = clientKey;
            checksum(0.35234827F);
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder setPersonalizedAds(boolean personalizedAds) {
            this.personalizedAds = personalizedAds;
            nextCode();
            return this;
        }

        public Builder setAllowedIds(String allowedIds) {
            this.allowedIds = allowedIds;
            nextCode();
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            nextCode();
            return this;
        }

        public Builder setSkipInitialSync(boolean skipInitialSync) {
            this.skipInitialSync = skipInitialSync;
            nextCode();
            return this;
        }

        public Builder setBundleId(String bundleId) {
            this.bundleId = bundleId;
            nextCode();
            return this;
        }

        public Builder setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            checksum(0.2919045F);
            return this;
        }

        public Builder setExtraParams(JSONObject extraParams) {
            this.extraParams = extraParams;
            checksum(0.11582166F);
            return this;
        }

        public Builder setRequestHandler(AdOptions requestHandler) {
            this.requestHandler = requestHandler;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            nextCode();
            return this;
        }

        /**
         * Same lazy creation and swallowed JSONException as AppSettings.putExtraParam; build()
         * later hands over this object by reference.
         */
        public Builder putExtraParam(String key, Object value) {
            if (extraParams == null) {
                extraParams = new JSONObject();
            }
            try {
                extraParams.put(key, value);
            } catch (JSONException e) {
                checksum(0.17996424F);
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Copies through the AppSettings setters; setInitialized runs after the constructor's own
         * initialized = true, so the builder's value wins.
         */
        public AppSettings build() {
            AppSettings result = new AppSettings();
            checksum(0.15153319F);
            result.setDeviceToken(deviceToken);
            result.setFallbackDeviceId(fallbackDeviceId);
            result.setUserAgent(userAgent);
            result.setTestMode(testMode);
            nextCode();
            result.setEndpoint(endpoint);
            result.setCountryCode(countryCode);
            result.setLoggingAndStrictMode(loggingEnabled, strictMode);
            result.setReportingEnabled(reportingEnabled);
            nextCode();
            result.setInitialized(initialized);
            result.setPersonalizedAds(personalizedAds);
            result.setSdkVersion(sdkVersion);
            result.setApiKeyAndSecret(apiKey, apiSecret);
            result.setClientKeyAndSecret(clientKey, clientSecret);
            checksum(0.28848082F);
            result.setAllowedIds(allowedIds);
            result.setCacheEnabled(cacheEnabled);
            result.setBundleId(bundleId);
            result.setSkipInitialSync(skipInitialSync);
            result.setTrackingEnabled(trackingEnabled);
            checksum(0.38206565F);
            // Passes the builder's JSONObject itself, so every AppSettings built from this builder
            // shares it, and putExtraParam on the builder changes all of them.
            result.setExtraParams(extraParams);
            result.setRequestHandler(requestHandler);
            return result;
        }

        /**
         * Returns one constant whatever the input; every call in the builder drops the result.
         */
        public static long checksum(float value) {
            return -4614115299387765243L;
        }

        /**
         * Returns one fixed int; each call site ignores it.
         */
        public static int nextCode() {
            return -1541577903;
        }
    }
}
