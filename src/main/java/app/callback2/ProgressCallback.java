/*
 * Callback contract for receiving a progress value together with a status code.
 */
package app.callback2;

public interface ProgressCallback {

    void onProgress(int progress, int status);
}
