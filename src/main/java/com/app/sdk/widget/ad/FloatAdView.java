/*
 * A feed-ad slot that moves itself by translation to the page-given x and y from its AdInfo. On
 * each attach to an activity's window, it loads the feed ad tagged with the info's ad code into
 * this view. Unlike the banner, it requests even without a listener and relays only error, show
 * and click.
 */
package com.app.sdk.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.AdInfo;
import ads.SplashAd;
import app.ads.AdCallbacks;
import app.context.AdSdkManager;
import app.context.AdService;
import app.reward.AdDialogBuilder;

/**
 * A feed ad floated over a web page at the position the page asked for; loads once attached.
 */
public class FloatAdView extends FrameLayout {
    private final AdInfo adInfo;
    private SplashAd.SplashListener listener;

    public FloatAdView(Context context, AdInfo adInfo) {
        super(context);
        this.adInfo = adInfo;
        setTranslationX(adInfo.posX);
        setTranslationY(adInfo.posY);
    }

    public void setListen(SplashAd.SplashListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdService adService = AdSdkManager.getAdService();
        // No ad service, or a non-Activity context, means nothing is loaded. A listener is not
        // required.
        if (adService == null || !(getContext() instanceof Activity)) {
            return;
        }
        adService.loadFeedAd(new AdDialogBuilder((Activity) getContext(), this).setTag(adInfo.adCode),
                new AdCallbacks.FeedCallback() {
                    @Override
                    public void onError(int code, String message) {
                        // Each callback checks for a listener when it fires, so one set after the
                        // load began still gets the events.
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                });
    }
}
