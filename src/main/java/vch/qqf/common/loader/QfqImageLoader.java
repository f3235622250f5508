package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Loads images into views; the app registers its own with QfqImageUtil.init.
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    /** w, h and radius of 0 keep the source size and square corners; a resource id of 0 is none. */
    void load(ImageView imageView, String url, int w, int h, int radius, int errorPlaceholder, int errorImage);

    /** Loads the icon into view resId of the notification's RemoteViews. */
    void load(Context context, int notificationId, Notification notification, RemoteViews remoteView, int resId, String iconUrl);

    void preload(Context context, String url, int size);
}
