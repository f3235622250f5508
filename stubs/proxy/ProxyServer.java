/*
 * Stand-in for the app's video cache proxy (a local caching HTTP proxy library, not served here):
 * it caches nothing, so every URL is played from its source and none counts as cached.
 */
package proxy;

import android.content.Context;

public class ProxyServer {

    public ProxyServer(Context context) {
    }

    public String proxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }
}
