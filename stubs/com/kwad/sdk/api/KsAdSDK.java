// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = PlainTubePage::new;

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
