/*
 * Turns Glide's pool-based transform into one whose pool is a DramaRequestCallback. Subclasses
 * implement only the second transform.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import bitmap.DramaRequestCallback;

/** The app's name for Glide's BitmapTransformation, drawing into the pool Glide hands in. */
public abstract class AdImageSpec extends BitmapTransformation {

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // pool::get is adapted to the callback, so bitmap requests from a subclass reach Glide's
        // BitmapPool.
        return transform(pool::get, toTransform, outWidth, outHeight);
    }

    public abstract Bitmap transform(DramaRequestCallback pool, Bitmap toTransform, int outWidth, int outHeight);
}
