package integration;

/**
 * A position entry of an ads.model.AdConfig2 (integrated or disabled positions per key).
 */
public class PosIntegration {
}
