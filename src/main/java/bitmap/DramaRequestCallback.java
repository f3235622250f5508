package bitmap;

import android.graphics.Bitmap;

/** The bitmap pool a transformation draws into (Glide's BitmapPool.get). */
public interface DramaRequestCallback {

    /** A bitmap of this size and config to draw into, or null when the pool holds none. */
    Bitmap obtain(int width, int height, Bitmap.Config config);
}
