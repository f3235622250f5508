// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api;

/** How an ad's video plays. */
public class KsAdVideoPlayConfig {
    final int videoAutoPlayType;

    KsAdVideoPlayConfig(Builder builder) {
        videoAutoPlayType = builder.videoAutoPlayType;
    }

    public static class Builder {
        int videoAutoPlayType;

        public Builder videoAutoPlayType(int videoAutoPlayType) {
            this.videoAutoPlayType = videoAutoPlayType;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(this);
        }
    }
}
