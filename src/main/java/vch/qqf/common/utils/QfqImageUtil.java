package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Loads image URLs into views through the loader given to init; before init, nothing loads.
 */
public final class QfqImageUtil {

    private static QfqImageLoader loader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0, 0);
    }

    /** Decoded at w x h (0 keeps the source size) with corners of the given radius in pixels. */
    public static void load(ImageView imageView, String url, int w, int h, int radius) {
        load(imageView, url, w, h, radius, 0, 0);
    }

    /** Shows errorPlaceholder while loading and errorImage when the load fails. */
    public static void load(ImageView imageView, String url, int w, int h, int errorPlaceholder, int errorImage) {
        load(imageView, url, w, h, 0, errorPlaceholder, errorImage);
    }

    public static void load(ImageView imageView, String url, int w, int h, int radius, int errorPlaceholder, int errorImage) {
        QfqImageLoader current = loader;
        if (current != null && imageView != null) {
            current.load(imageView, url, w, h, radius, errorPlaceholder, errorImage);
        }
    }
}
