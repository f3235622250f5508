/*
 * Callback pair handed with the delete paths to FileCleaner through JunkScanManager.startDelete.
 */
package app.cleanup;

public interface DeleteListener {
    void onStart();

    void onComplete();
}
