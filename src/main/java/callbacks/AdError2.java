package callbacks;

/**
 * The outcome of an ad SDK's start or of an ad load: success, or an error code and message.
 */
public interface AdError2 {

    void onSuccess();

    void onError(int code, String message);
}
