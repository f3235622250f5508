package com.adsdk.app.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The error panel laid over a web page: an image and a message that the page fills in when a load
 * fails, and a retry control; hidden until then.
 */
public class NetErrorView extends LinearLayout {

    public final ImageView errorImage;
    public final TextView errorText;
    public final TextView retryView;
    public View reloadButton;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        errorImage = new ImageView(context);
        errorText = new TextView(context);
        retryView = new TextView(context);
        retryView.setText("重新加载");
        retryView.setGravity(Gravity.CENTER);
        addView(errorImage);
        addView(errorText);
        addView(retryView);
        reloadButton = retryView;
    }
}
