package app.image;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import app.bitmap.AdCallback;

/**
 * A change applied to a loaded bitmap before it is shown. The base keeps the bitmap as it is;
 * subclasses change it and add what sets them apart to the cache key.
 */
public abstract class BitmapTransformation {

    public Bitmap transform(AdCallback pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
