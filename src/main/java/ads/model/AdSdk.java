/*
 * Bundles SDK start-up options: a debug flag, a CustomController, a ThirdSdkSwitch and a media id.
 * Builder collects values through chained setters, and build copies them into a new AdSdk through
 * the static setters. Each static setter writes one field of the instance passed to it and returns
 * the value written. Options left unset on the Builder arrive as null or false.
 */
package ads.model;

public class AdSdk {
    private boolean isDebug;
    private CustomController customController;
    private ThirdSdkSwitch vThirdSdk;
    private String mediaId;

    public String getMediaId() {
        return this.mediaId;
    }

    public CustomController getCustomController() {
        return this.customController;
    }

    public boolean isDebug() {
        return this.isDebug;
    }

    public ThirdSdkSwitch getVThirdSdk() {
        return this.vThirdSdk;
    }

    /**
     * Takes the target instance as its first argument and returns what it stored. Because it is
     * public, an AdSdk's fields can still be changed after build.
     */
    public static String setMediaId(AdSdk adSdk, String string) {
        adSdk.mediaId = string;
        return adSdk.mediaId;
    }

    public static boolean setDebug(AdSdk adSdk, boolean bl) {
        adSdk.isDebug = bl;
        return adSdk.isDebug;
    }

    public static CustomController setCustomController(AdSdk adSdk, CustomController customController) {
        adSdk.customController = customController;
        return adSdk.customController;
    }

    public static ThirdSdkSwitch setVThirdSdk(AdSdk adSdk, ThirdSdkSwitch thirdSdkSwitch) {
        adSdk.vThirdSdk = thirdSdkSwitch;
        return adSdk.vThirdSdk;
    }

    public static class Builder {
        private boolean isDebug;
        private CustomController customController;
        private ThirdSdkSwitch vThirdSdk;
        private String mediaId;

        public Builder setCustomController(CustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setMediaId(String string) {
            this.mediaId = string;
            return this;
        }

        public Builder setDebug(boolean bl) {
            this.isDebug = bl;
            return this;
        }

        public Builder setVThirdSdk(ThirdSdkSwitch thirdSdkSwitch) {
            this.vThirdSdk = thirdSdkSwitch;
            return this;
        }

        /**
         * Each call makes a new AdSdk, so changing the Builder later does not alter objects
         * already built.
         */
        public AdSdk build() {
            AdSdk adSdk = new AdSdk();
            AdSdk.setCustomController(adSdk, this.customController);
            AdSdk.setDebug(adSdk, this.isDebug);
            AdSdk.setMediaId(adSdk, this.mediaId);
            AdSdk.setVThirdSdk(adSdk, this.vThirdSdk);
            return adSdk;
        }
    }
}
