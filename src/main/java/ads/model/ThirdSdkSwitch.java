/*
 * Switches for four ad formats; each returns true unless a subclass overrides it.
 */
package ads.model;

public class ThirdSdkSwitch {

    public boolean isSplashEnabled() {
        return true;
    }

    public boolean isBannerEnabled() {
        return true;
    }

    public boolean isInterstitialEnabled() {
        return true;
    }

    public boolean isNativeEnabled() {
        return true;
    }
}
