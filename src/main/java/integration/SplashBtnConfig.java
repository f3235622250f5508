package integration;

/**
 * A splash button setting of an ads.model.AdConfig2, keyed by type and name.
 */
public class SplashBtnConfig {
}
