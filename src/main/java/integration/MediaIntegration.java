package integration;

/**
 * A mediation network entry of an ads.model.AdConfig2 (integrated or disabled media lists).
 */
public class MediaIntegration {
}
