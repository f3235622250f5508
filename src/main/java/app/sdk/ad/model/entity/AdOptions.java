package app.sdk.ad.model.entity;

/**
 * Extra ad options carried by ads.AdConfig2 (setConfig/getConfig) to the ad core.
 */
public class AdOptions {
}
