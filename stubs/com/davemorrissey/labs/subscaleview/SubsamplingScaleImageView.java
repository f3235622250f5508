/*
 * Stand-in for subsampling-scale-image-view's SubsamplingScaleImageView (not served here): shows
 * the whole image in a plain ImageView, fitted to its width; zoom is not offered.
 */
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** This view never zooms, so there is nothing to switch. */
    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void setImage(ImageSource source) {
        setImageResource(source.resource);
    }
}
