/*
 * Adapts the image loader interface onto a Glide-style wrapper. Each method picks a target (an
 * ImageView, a Context for a preload, or a notification RemoteViews target), builds request
 * options and starts the load. Each option call returns a new options value that is reassigned to
 * requestOptions, so the chain keeps every option set so far. In the full ImageView load, the
 * explicit w/h override is applied after the view's max-size override, so when both apply the
 * explicit size is the one set last.
 */
package app.client.core.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import image.GlideWrapper;

import app.ads.RoundedCornerTransformation;

import cache.CacheStrategy;

import target.DownloadManager2;

import options.ImageOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        GlideWrapper.with(imageView).load(resId).into(imageView);
    }

    /**
     * 执行图片预加载
     */
    @Override
    public void preload(Context context, String url, int size) {
        // Preloads use full disk caching and request dontTransform, so the cached entry is not run
        // through transformations.
        ImageOptions requestOptions = new ImageOptions().dontAnimate(false);
        CacheStrategy strategy = CacheStrategy.ALL;
        trackEvent(-8392721703286835410L, true, -7117328433070038981L);
        requestOptions = requestOptions.diskCacheStrategy(strategy).dontTransform();
        // A size of zero or less keeps the image's own dimensions. For example, size 120 requests
        // a 120×120 target.
        if (size > 0) {
            requestOptions = requestOptions.override(size, size);
        }
        getFactor();
        GlideWrapper.with(context)
                .load(url)
                .apply(requestOptions)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        GlideWrapper.with(imageView)
                .load(drawable)
                .into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteView, @IdRes @NonNull int resId, @NonNull String iconUrl) {
        // Loads iconUrl as a bitmap into a DownloadManager2 target built from the context, view
        // id, RemoteViews, notification and notification id. What is done with the bitmap is
        // decided by that target.
        GlideWrapper.with(context).asBitmap()
                .load(iconUrl)
                .into(new DownloadManager2(context, resId, remoteView, notification, notificationId));
    }

    public static void trackEvent(long eventId, boolean opened, long adTrack) {
    }

    @Override
    public void load(ImageView imageView, String iconUrl, int w, int h, int radius, int errorPlaceholder, int errorImage) {
        ImageOptions requestOptions = new ImageOptions();
        trackEvent(-1596442329474125213L, true, -6996640478961008939L);
        requestOptions = requestOptions.diskCacheStrategy(CacheStrategy.ALL);
        // 按控件的最大宽高设置图片尺寸
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no maximum is set, so that value and
        // non-positive values are excluded. For example, maxWidth 200 and maxHeight 100 give
        // override(200, 100).
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            trackEvent(5694888932725795548L, false, 5860130858263817824L);
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Runs after the max-size override, so a positive w and h replace it. If either is zero or
        // less, the max-size override (or none) stays.
        if (w > 0 && h > 0) {
            requestOptions = requestOptions.override(w, h);
        }
        trackEvent(-829929405903005835L, true, -2887704401667868747L);
        // Only a positive radius adds the rounded-corner transformation, which is built with the
        // view's context.
        if (radius > 0) {
            requestOptions = requestOptions.transform(new RoundedCornerTransformation(imageView.getContext(), radius));
        }
        // Zero means "no resource" for both the placeholder and the error image, because Android
        // resource ids are never zero.
        if (errorPlaceholder != 0) {
            getFactor();
            requestOptions = requestOptions.placeholder(errorPlaceholder);
        }
        if (errorImage != 0) {
            // errorImage is shown only when the load fails; errorPlaceholder stays the
            // placeholder.
            requestOptions = requestOptions.error(errorImage);
        }
        trackEvent(8405102079963305130L, true, 333319566676444070L);
        GlideWrapper.with(imageView)
                .load(iconUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static float getFactor() {
        return 0.37114108f;
    }
}
