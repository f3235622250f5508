/*
 * Wraps Glide loads into an ImageView. Each load method returns without doing anything when the
 * context is null or is an Activity already destroyed. The variants differ in request options: a
 * center-cropped bitmap with placeholder and error image, a load with no memory or disk cache,
 * default options, and a fixed-size GIF from a resource with full disk caching. Glide exceptions
 * are caught and printed everywhere except loadResourceImage. The remaining statics return fixed
 * values.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 获取图片的类
 */
public class ImageLoader {

  /**
   * The same resId is shown while loading and on failure. asBitmap means an animated source
   * displays only its first frame.
   */
  public static void loadImageWithPlaceholder(final Context context, String uri, int resId,
      ImageView iv) {
    if (!isImageLoadingEnabled() || context == null || isContextDead(context)) {
      return;
    }
    try {
      prepareImageLoader();
      RequestOptions imageOptions = new RequestOptions().centerCrop().dontAnimate()
          .placeholder(resId).error(resId);
      Glide.with(context).asBitmap().load(uri).apply(imageOptions).into(iv);
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
  }

  /**
   * Skipping both the memory and disk caches makes every call fetch uri again.
   */
  public static void loadImage(final Context context, String uri, ImageView iv) {
    if (!isImageLoadingEnabled() || context == null || isContextDead(context)) {
      return;
    }
    try {
      RequestOptions imageOptions = new RequestOptions();
      isCacheEnabled(5249374159466581080L, -7923237241984937085L, 0.89092594F, 0.19867277F);
      imageOptions = imageOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
      Glide.with(context).load(uri).apply(imageOptions).into(iv);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Has no liveness guard. Glide.with throws for a destroyed activity, and the catch absorbs that.
   */
  public static void clearImage(Context context, ImageView iv) {
    try {
      Glide.with(context).clear(iv);
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
  }

  /**
   * Reports null, or an Activity whose isDestroyed is true, as dead; FragmentActivity is tested
   * first. isDestroyed exists only from API 17, so on older versions a destroyed activity counts
   * as live. Non-activity contexts such as the application context are always treated as live.
   */
  private static boolean isContextDead(final Context context) {
    if (null == context) {
      return true;
    }
    if (context instanceof FragmentActivity) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
          ((FragmentActivity) context).isDestroyed()) {
        return true;
      }
    } else if (context instanceof Activity) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
          ((Activity) context).isDestroyed()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Not wrapped in try, so an exception from Glide reaches the caller.
   */
  public static void loadResourceImage(Context context, ImageView iv, int resId) {
    if (!isImageLoadingEnabled() || context == null || isContextDead(context)) {
      return;
    }
    Glide.with(context).load(resId).into(iv);
  }

  public static void loadImageDefault(final Context context, String uri, ImageView iv) {
    if (!isImageLoadingEnabled() || context == null || isContextDead(context)) {
      return;
    }
    try {
      getMaxCacheSize();
      RequestOptions imageOptions = new RequestOptions();
      Glide.with(context).load(uri).apply(imageOptions).into(iv);
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
  }

  /**
   * size needs at least two entries, width at 0 and height at 1. A shorter array throws, and the
   * catch below absorbs it. The resource is decoded as a GIF, so a non-GIF resource fails to load.
   */
  public static void loadImageSized(Context context, int showResId, int[] size, ImageView imageview) {
    if (!isImageLoadingEnabled() || context == null || isContextDead(context)) {
      return;
    }
    try {
      prepareImageLoader();
      RequestOptions imageOptions =
          new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(size[0], size[1]);
      Glide.with(context).asGif().apply(imageOptions).load(showResId)
          .into(imageview);
    } catch (Exception e) {
      e.printStackTrace();
    }
    getMaxCacheSize();
  }

  /**
   * Always true, so this part of each guard never stops a load.
   */
  public static boolean isImageLoadingEnabled() {
    return true;
  }

  public static void prepareImageLoader() {
  }

  public static boolean isCacheEnabled(long l, long l1, float v, float v1) {
    return true;
  }

  /**
   * Fixed value; its result is discarded by the loaders that call it.
   */
  public static int getMaxCacheSize() {
    return -1249265205;
  }

  public static boolean isValidSource(String acitity, String tag) {
    return true;
  }
}
