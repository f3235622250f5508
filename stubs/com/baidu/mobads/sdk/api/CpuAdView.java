// Stand-in for the Baidu ad SDK (com.baidu.mobads), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
//
// The content feed is Baidu's server, which can't be had: the view shows one plain ad, which
// counts as shown once the view is on screen and as clicked when clicked.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    public interface CpuAdViewInternalStatusListener {
        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String contentId);

        void loadDataError(String message);

        void onLpContentStatus(Map<String, Object> statusMap);

        void onExitLp();
    }

    private final String adCode;
    private final CpuAdViewInternalStatusListener listener;
    private boolean requested;

    public CpuAdView(Activity activity, String adCode, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.adCode = adCode;
        this.listener = listener;
    }

    /** Fills the view; the ad counts as shown once the view is attached. */
    public void requestData() {
        requested = true;
        removeAllViews();
        TextView ad = new TextView(getContext());
        ad.setText("Ad " + adCode);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setTextColor(Color.BLACK);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> listener.onAdClick());
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (requested) {
            listener.onAdImpression("1");
        }
    }
}
