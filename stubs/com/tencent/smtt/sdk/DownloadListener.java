// Stand-in for the X5 (Tencent TBS) browser SDK's DownloadListener: the core can't be had here.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
}
