// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;

import android.app.Activity;

import java.util.List;

/**
 * A native ad of another network, which the app's own adapter describes with the setters and
 * whose events it reports with the call methods; the mediation shows it as a GMNativeAd.
 */
public abstract class GMCustomNativeAd extends GMNativeAd {
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setNativeAdAppInfo(GMNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    /** The activity the ad was bound in, or null before it is. */
    public Activity getActivity() {
        return activity;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    public void destroy() {
        onDestroy();
        super.destroy();
    }

    public final void callNativeAdShow() {
        notifyShow();
    }

    public final void callNativeAdClick() {
        notifyClick();
    }

    public final void callNativeRenderSuccess(float width, float height) {
        notifyRenderSuccess(width, height);
    }

    // The app sets no video listener on the mediation's ads, so the video events stop here.
    public final void callNativeVideoStart() {
    }

    public final void callNativeVideoPause() {
    }

    public final void callNativeVideoResume() {
    }

    public final void callNativeVideoCompleted() {
    }

    public final void callNativeVideoError(GMCustomAdError error) {
    }
}
