/*
 * Loads an image from a URL into an ImageView through GlideWrapper, with the request options set
 * to Glide's AUTOMATIC disk cache strategy. The remaining helpers return fixed values whatever
 * their arguments.
 */
package app.util3;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import imageloading.GlideWrapper;
import options.ImageOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions options = new ImageOptions();
        isValid("","",0.7266167019758237,0.27115761984658915);
        // AUTOMATIC lets Glide decide, per data source, what it keeps in the disk cache.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        GlideWrapper.with(context).load(url).apply(options).into(imageView);
    }

    public static String buildUrl(int a, int b, double d, String s){
        return "";
    }

    public static double computeScale(long i, double j){
        return 0.28426258652958925;
    }

    public static boolean isValid(String lag, String acolyte, double i, double s){
        return true;
    }

    public static long getCacheTime(String lag){
        return 1510139590702642876L;
    }

    public static long getTimeout(int o){
        return -4443995966208790516L;
    }
}
