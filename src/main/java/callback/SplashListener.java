package callback;

/**
 * Told how a splash pop-up ended: the event type, or "" when it could not be shown.
 */
public interface SplashListener {
    void onResult(String eventType);
}
