// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import android.content.Context;

/** A video card's settings. */
public class DPWidgetVideoCardParams {
    /** Told the reason a person chose on the card's dislike. */
    public interface DislikeListener {
        void onSelected(String msg);
    }

    boolean hideTitle;
    IDPVideoCardListener listener;
    Context dislikeContext;
    DislikeListener dislikeListener;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetVideoCardParams dislikeListener(Context context, DislikeListener dislikeListener) {
        this.dislikeContext = context;
        this.dislikeListener = dislikeListener;
        return this;
    }
}
