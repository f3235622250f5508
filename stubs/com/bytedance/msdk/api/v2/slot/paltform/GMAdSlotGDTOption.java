// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/** The GDT (Tencent ads) options of a request, handed on to the app's GDT adapter. */
public class GMAdSlotGDTOption {
    private final int autoPlayPolicy;
    private final boolean detailPageMuted;
    private final boolean enableDetailPage;
    private final boolean enableUserControl;
    private final FrameLayout.LayoutParams nativeAdLogoParams;

    GMAdSlotGDTOption(Builder builder) {
        autoPlayPolicy = builder.autoPlayPolicy;
        detailPageMuted = builder.detailPageMuted;
        enableDetailPage = builder.enableDetailPage;
        enableUserControl = builder.enableUserControl;
        nativeAdLogoParams = builder.nativeAdLogoParams;
    }

    public int getGDTAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public boolean isGDTDetailPageMuted() {
        return detailPageMuted;
    }

    public boolean isGDTEnableDetailPage() {
        return enableDetailPage;
    }

    public boolean isGDTEnableUserControl() {
        return enableUserControl;
    }

    /** Where the GDT logo goes in the ad view; null leaves it where GDT puts it. */
    public FrameLayout.LayoutParams getNativeAdLogoParams() {
        return nativeAdLogoParams;
    }

    public static class Builder {
        int autoPlayPolicy = 1;
        boolean detailPageMuted;
        boolean enableDetailPage = true;
        boolean enableUserControl;
        FrameLayout.LayoutParams nativeAdLogoParams;

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption(this);
        }
    }
}
