// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;

public class TTMediaView extends android.widget.FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }

    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TTMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TTMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
