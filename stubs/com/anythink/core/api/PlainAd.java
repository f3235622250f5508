// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * The stand-in's fill of one placement: filled on the main thread when loaded, and shown as a
 * plain view whose body is the ad (a click on it is an ad click) and whose close mark ends it.
 */
public class PlainAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String placementId;
    protected Map<String, Object> localExtra;
    protected ATAdInfo info;
    private View shown;

    protected PlainAd(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /** Fills the ad on the main thread, then runs onLoaded. */
    protected void fill(final Runnable onLoaded) {
        MAIN.post(() -> {
            info = new ATAdInfo(placementId);
            onLoaded.run();
        });
    }

    public boolean isAdReady() {
        return info != null && shown == null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(isAdReady());
    }

    /** Shows the ad in parent; false when it is not ready. */
    protected boolean showIn(ViewGroup parent, String closeText, final Runnable onClick, final Runnable onClose) {
        if (!isAdReady() || parent == null) {
            return false;
        }
        Context context = parent.getContext();
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setClickable(true);
        TextView body = new TextView(context);
        body.setText("Ad " + placementId);
        body.setTextColor(Color.WHITE);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> onClick.run());
        view.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText(closeText);
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> {
            if (end()) {
                onClose.run();
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = view;
        return true;
    }

    protected boolean showFullScreen(Activity activity, Runnable onClick, Runnable onClose) {
        return activity != null && showIn((ViewGroup) activity.findViewById(android.R.id.content), "X", onClick, onClose);
    }

    /** Takes the shown ad away; the fill is used up. @return whether one was shown */
    protected boolean end() {
        if (shown == null) {
            return false;
        }
        if (shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
        info = null;
        return true;
    }
}
