// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

/** The drama page's settings: which drama, and who listens. */
public class DPWidgetDramaDetailParams {
    DPDrama drama;
    IDPDramaListener listener;
    IDPAdListener adListener;
    int bottomOffset;
    int scriptTipsTopMargin;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.drama = drama;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDramaDetailParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DPWidgetDramaDetailParams bottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        return this;
    }

    public DPWidgetDramaDetailParams scriptTipsTopMargin(int scriptTipsTopMargin) {
        this.scriptTipsTopMargin = scriptTipsTopMargin;
        return this;
    }
}
