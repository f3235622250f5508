/*
 * Stand-in for subsampling-scale-image-view's ImageSource (not served here): a drawable resource.
 */
package com.davemorrissey.labs.subscaleview;

public final class ImageSource {

    final int resource;

    private ImageSource(int resource) {
        this.resource = resource;
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(resId);
    }
}
