package target;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.NotificationTarget;

/** The app's name for Glide's NotificationTarget: puts a loaded bitmap into a notification's view. */
public class DownloadManager2 extends NotificationTarget {

    public DownloadManager2(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        super(context, viewId, remoteViews, notification, notificationId);
    }
}
