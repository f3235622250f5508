// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

/** The app's settings for the mediation; the stand-in only keeps them. */
public class GMAdConfig {
    private final Builder builder;

    GMAdConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        String appId;
        String appName;
        boolean debug;
        String publisherDid;
        boolean openAdnTest;
        GMConfigUserInfoForSegment userInfoForSegment;
        GMPangleOption pangleOption;
        GMPrivacyConfig privacyConfig;
        JSONObject customLocalConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            this.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfoForSegment) {
            this.userInfoForSegment = userInfoForSegment;
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            this.pangleOption = pangleOption;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject customLocalConfig) {
            this.customLocalConfig = customLocalConfig;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
