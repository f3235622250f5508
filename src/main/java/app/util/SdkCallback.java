/*
 * Callbacks for init completion, plus progress and result reports that carry a code and a success
 * flag.
 */
package app.util;

public interface SdkCallback {
    void onInitComplete();

    void onProgress(boolean success, int code);

    void onResult(int code, boolean success);
}
