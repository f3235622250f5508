// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2;

/** Pangle's own settings inside the mediation; the stand-in only keeps them. */
public class GMPangleOption {
    private final Builder builder;

    GMPangleOption(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        boolean paid;
        int titleBarTheme;
        boolean allowShowNotify;
        boolean allowShowPageWhenScreenLock;
        int[] directDownloadNetworkType;
        boolean useTextureView;
        boolean needClearTaskReset;
        String keywords;

        public Builder setIsPaid(boolean paid) {
            this.paid = paid;
            return this;
        }

        public Builder setTitleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            this.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types;
            return this;
        }

        public Builder setIsUseTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            this.needClearTaskReset = true;
            return this;
        }

        public Builder setKeywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption(this);
        }
    }
}
