package adsdk.constant;

/**
 * The ad platforms the ad framework reports by number.
 */
public final class AdPlatform {

    public static final int GDT = 4;

    private AdPlatform() {
    }
}
