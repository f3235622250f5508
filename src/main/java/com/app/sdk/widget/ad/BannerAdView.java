/*
 * A banner slot that moves itself by translation to the x and y the page gave in its AdInfo. Each
 * time it is attached to an activity's window, it asks the registered ad service to show the ad
 * tagged with the info's ad code inside this view. Every ad callback is then relayed to the
 * listener given through setListen. setListen has to be called before attachment, because without
 * a listener no request is made.
 */
package com.app.sdk.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.AdInfo;
import ads.FeedAd;
import app.ads.AdCallbacks;
import app.context.AdSdkManager;
import app.context.AdService;
import app.reward.AdDialogBuilder;

/**
 * A banner ad placed over a web page at the position the page asked for; loads once attached.
 */
public class BannerAdView extends FrameLayout {
    private final AdInfo adInfo;
    private FeedAd.FeedListener listener;

    public BannerAdView(Context context, AdInfo adInfo) {
        super(context);
        this.adInfo = adInfo;
        setTranslationX(adInfo.posX);
        setTranslationY(adInfo.posY);
    }

    public void setListen(FeedAd.FeedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdService adService = AdSdkManager.getAdService();
        // No request is made when no AdService is registered, when no listener is set, or when the
        // context is not an Activity, which AdDialogBuilder takes. onAttachedToWindow runs on
        // every attach, so a later re-attach tries again.
        if (adService == null || listener == null || !(getContext() instanceof Activity)) {
            return;
        }
        // Passing this view to the builder is what makes the ad appear inside the slot.
        adService.showRewardAd(new AdDialogBuilder((Activity) getContext(), this).setTag(adInfo.adCode),
                new AdCallbacks.BannerCallback() {
                    @Override
                    public void onFeedLoaded() {
                        // The field is read when each callback fires, so a listener set after the
                        // request receives the callbacks.
                        listener.onFeedLoaded();
                    }

                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdClose();
                    }

                    @Override
                    public void onError(int code, String message) {
                        listener.onError(code, message);
                    }
                });
    }
}
