package app.bitmap;

import android.graphics.Bitmap;

/**
 * A pool of reusable bitmaps handed to image transformations.
 */
public interface AdCallback {

    /** A bitmap of this size and config to draw into, or null when the pool holds none. */
    Bitmap get(int width, int height, Bitmap.Config config);
}
