// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.PlainAd;

/** Loads native ads of a placement. */
public class ATNative extends PlainAd {
    private final Context context;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.context = context;
        this.listener = listener;
    }

    public void makeAdRequest() {
        fill(listener::onNativeAdLoaded);
    }

    /** The loaded ad, taken from the cache; null when none is loaded. */
    public NativeAd getNativeAd() {
        if (info == null) {
            return null;
        }
        NativeAd ad = new NativeAd(placementId, info);
        info = null;
        return ad;
    }
}
