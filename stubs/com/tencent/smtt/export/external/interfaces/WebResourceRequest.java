// Stand-in for the X5 (Tencent TBS) browser SDK's WebResourceRequest: the core can't be had here.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
