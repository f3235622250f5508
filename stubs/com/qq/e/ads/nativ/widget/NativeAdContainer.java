/*
 * Stand-in for the GDT (Tencent Ads) SDK, which can't be had here: the container a native ad's views are bound in.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
