/*
 * Stand-in for the GDT (Tencent Ads) SDK, which can't be had here: the view a native ad's video plays in.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
