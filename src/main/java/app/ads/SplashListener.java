package app.ads;

/**
 * Told how a splash pop-up of the ad service ended: the event type, or "" when it could not be
 * shown.
 */
public interface SplashListener {
    void onResult(String eventType);
}
