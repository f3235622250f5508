// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlainAd;

/** A loaded native ad: rendered as a plain view into an ATNativeAdView. */
public class NativeAd {
    private final String placementId;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId, ATAdInfo info) {
        this.placementId = placementId;
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Draws the ad into view; the renderer of the real SDK's templates is not used here. */
    public void renderAdContainer(final ATNativeAdView view, Object renderer) {
        view.removeAllViews();
        TextView body = new TextView(view.getContext());
        body.setText("Ad " + placementId);
        body.setBackgroundColor(Color.LTGRAY);
        body.setTextColor(Color.BLACK);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        });
        view.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(view.getContext());
        close.setText("X");
        close.setTextColor(Color.BLACK);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Binds the rendered ad: it counts as shown once bound. */
    public void prepare(final ATNativeAdView view, Object prepareInfo) {
        PlainAd.MAIN.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
