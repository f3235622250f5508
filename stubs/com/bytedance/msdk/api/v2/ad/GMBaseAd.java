// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * A loaded ad of the stand-in mediation. It is filled on the main thread once the SDK is
 * initialised; a full-screen one is shown as a plain view over the activity, and the person (or a
 * test) clicks its body or its close button.
 */
public class GMBaseAd extends TTLoadBase {
    /** The network the stand-in reports as having filled the ad. */
    protected static final String NETWORK = "pangle";

    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    private boolean ready;
    private boolean destroyed;
    private View shown;

    public GMBaseAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    /** Fills the ad on the main thread, then runs onFilled, or onFailed when the SDK is not started. */
    protected void fill(final Runnable onFilled, final FailCallback onFailed) {
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                onFailed.onFail(new AdError(40001, "GMMediationAdSdk is not initialised"));
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(NETWORK, adUnitId);
            ready = true;
            onFilled.run();
        });
    }

    protected interface FailCallback {
        void onFail(AdError error);
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    /** The record of the ad being shown. */
    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        removeShown();
    }

    /**
     * Shows the ad as a plain view in parent: a click on its body runs onClick, one on its close
     * button "X" removes it and runs onClose. Answers false when the ad is not ready.
     */
    protected boolean showPlain(ViewGroup parent, String closeText, final Runnable onClick, final Runnable onClose) {
        if (!isReady() || parent == null) {
            return false;
        }
        ready = false;
        FrameLayout view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        view.setClickable(true);
        TextView body = new TextView(parent.getContext());
        body.setText("Ad " + adUnitId);
        body.setTextColor(Color.WHITE);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> onClick.run());
        view.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(parent.getContext());
        close.setText(closeText);
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> {
            if (removeShown()) {
                onClose.run();
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = view;
        return true;
    }

    /** Shows a full-screen ad over the activity's content. */
    protected boolean showFullScreen(Activity host, Runnable onClick, Runnable onClose) {
        return host != null && showPlain((ViewGroup) host.findViewById(android.R.id.content), "X", onClick, onClose);
    }

    /** @return whether a shown ad was taken away */
    protected boolean removeShown() {
        if (shown == null) {
            return false;
        }
        if (shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
        return true;
    }
}
