// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api.proxy.app;

public class BaseFragmentActivity extends androidx.fragment.app.FragmentActivity {
    /** The SDK's own page of one drama episode. */
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
