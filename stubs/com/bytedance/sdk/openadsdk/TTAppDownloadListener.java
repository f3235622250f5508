// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.openadsdk;

/** The progress of an app that a download ad offers; the stand-in's ads offer no download. */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
