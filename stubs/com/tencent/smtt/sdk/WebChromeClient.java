// Stand-in for the X5 (Tencent TBS) browser SDK's WebChromeClient: the core can't be had here.
// The stand-in WebView calls these from the system WebView's own chrome client callbacks.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** What the page's file input asks for; the system WebView's parameters stand behind it. */
    public static class FileChooserParams {
        final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** @return true when the app will answer filePathCallback, false to cancel the file input */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    /** The file input of older cores; the system WebView asks through onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }
}
