/*
 * Holds the state of one progress notification keyed by an integer id: title, content, progress,
 * total, and a status paired with the last status already shown. update and refresh call the
 * subclass's showNotification. Each call tells it whether the status changed since the previous
 * refresh, then records the current status as shown. The system NotificationManager is fetched
 * lazily and is used to cancel the notification by id.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import core.AppContext;

public abstract class BaseNotification {
    private int total;
    private int progress;
    /**
     * Both start at 0, so hasStatusChanged is false until a different status is stored.
     */
    private int lastStatus = 0;
    private int status = 0;
    private NotificationManager notificationManager;
    private String title;
    private String content;
    private int id;

    public BaseNotification(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.content = desc;
    }

    public void update(int progress, int total) {
        this.progress = progress;
        this.total = total;
        // Passes true as the third showNotification argument. NotificationQueue.updateStatus
        // refreshes with false instead.
        refresh(true);
    }

    public int getProgress() {
        return progress;
    }

    public boolean hasStatusChanged() {
        return lastStatus != status;
    }

    public String getContent() {
        return content;
    }

    public int getLastStatus() {
        return lastStatus;
    }

    public int getId() {
        return id;
    }

    public NotificationManager getNotificationManager() {
        // Looked up once through AppContext and cached for later calls.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void refresh(boolean canceled) {
        // Arguments are evaluated left to right, so the change check runs before syncStatus
        // overwrites lastStatus. For example, with lastStatus 1 and status 3 it passes true and 3
        // and lastStatus becomes 3; an immediate second refresh then passes false.
        showNotification(hasStatusChanged(), syncStatus(), canceled);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusValue(int status) {
        this.status = status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void cancel2() {
        // Cancels by the current id, so calling setId first would cancel a different notification.
        getNotificationManager().cancel(id);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @see #setTitle(String)
     */
    public String getTitle() {
        return title;
    }


    /**
     * Only stores the value. It does not refresh the display; update() does both.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Records the current status as the last shown one and returns it.
     */
    public int syncStatus() {
        return lastStatus = status;
    }

    /**
     * statusMustRefresh is true when the status differs from the one last shown. currentStatus is
     * the value just recorded as shown.
     */
    public abstract void showNotification(boolean statusMustRefresh, int currentStatus, boolean canceled);
}
