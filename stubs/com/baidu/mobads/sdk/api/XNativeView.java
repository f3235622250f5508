// Stand-in for the Baidu ad SDK (com.baidu.mobads), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The player of a video ad. The ad's video is on Baidu's server: rendering it fails. */
public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;
    private boolean mute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setVideoMute(boolean mute) {
        this.mute = mute;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setProgressBarColor(int color) {
        progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        progressHeightDp = heightDp;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener != null) {
            listener.onError();
        }
    }
}
