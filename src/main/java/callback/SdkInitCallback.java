package callback;

/**
 * Told once when an SDK that a screen needs has finished starting, or could not start.
 */
public interface SdkInitCallback {

    void onInitSuccess();

    void onInitFailed(int code, String message);
}
