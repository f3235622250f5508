package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.bitmap.AdCallback;

/**
 * A change applied to a loaded bitmap before it is shown (Glide's BitmapTransformation). The base
 * keeps the bitmap as it is; subclasses change it and add what sets them apart to the cache key.
 */
public abstract class BitmapTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return transform((AdCallback) pool::get, toTransform, outWidth, outHeight);
    }

    public Bitmap transform(AdCallback pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }
}
