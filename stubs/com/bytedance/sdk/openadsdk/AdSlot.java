// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.openadsdk;

/** What an ad request asks for; the stand-in fills any request, so most values are only kept. */
public class AdSlot {
    private final Builder builder;

    AdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getCodeId() {
        return builder.codeId;
    }

    public int getAdCount() {
        return builder.adCount;
    }

    public static class Builder {
        String codeId;
        int adCount = 1;
        int imageWidth;
        int imageHeight;
        float expressWidth;
        float expressHeight;
        boolean supportDeepLink;
        int nativeAdType;
        int orientation;
        String mediaExtra;
        String userId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            this.nativeAdType = nativeAdType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
