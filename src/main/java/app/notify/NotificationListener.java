/*
 * Bridges download callbacks to a NotificationQueue, using the task id as the key. Subclasses
 * supply createNotification for a task, and the listener keeps that entry's status and byte counts
 * in step with each callback. Two hooks can be overridden: isIgnored skips tasks entirely, and
 * canReplace keeps a removed entry's system notification from being cancelled.
 */
package app.notify;

import download.DownloadListener2;
import download.DownloadManager2;
import download.DownloadTask;

/**
 * Mirrors download events into the queue. Pending creates and syncs an entry, connected syncs it,
 * progress updates it, and completed, paused or errored finish it.
 */
public abstract class NotificationListener extends DownloadListener2 {
    private final NotificationQueue queue;

    public NotificationListener(NotificationQueue helper) {
        // Every callback dereferences the queue, so null is rejected at construction.
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.queue = helper;
    }

    @Override
    public void connected(DownloadTask task, int soFarBytes, int totalBytes) {
        syncStatus(task);
    }

    @Override
    public void completed(DownloadTask task) {
        // Base completion handling runs before the entry is finished.
        super.completed(task);
        finish(task);
    }

    @Override
    public void paused(DownloadTask task) {
        finish(task);
    }

    @Override
    public void errored(DownloadTask task, Throwable e) {
        finish(task);
    }

    public NotificationQueue getQueue() {
        return queue;
    }

    public void syncStatus(DownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        queue.updateStatus(task.getId(), task.getStatus());
    }

    public void updateProgress(DownloadTask task, int soFarBytes, int totalBytes) {
        if (isIgnored(task)) {
            return;
        }

        // Reads byte counts from the task rather than from the soFarBytes and totalBytes
        // parameters. The queue sets the status to 3 before applying them.
        queue.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    public void removeById(int id) {
        // Id 0 is treated as no task and skipped.
        if (id == 0) {
            return;
        }

        // Looks up the stored info for this id and enqueues its origin task. That builds a fresh
        // notification which replaces any entry under the same id.
        DownloadManager2 downloadManager = DownloadManager2.getInstance();
        final DownloadTask.TaskInfo task = downloadManager.getTaskInfo(id);
        if (task != null) {
            enqueue(task.getOrigin());
        }
    }

    public void finish(DownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        // Pushes the final status first, so the entry refreshes with it before leaving the queue.
        queue.updateStatus(task.getId(), task.getStatus());

        // Null when no entry exists for this id.
        BaseNotification helper = queue.remove(task.getId());
        // When canReplace returns true, the entry has already left the queue but its system
        // notification stays showing.
        if (canReplace(task, helper)) {
            return;
        }

        if (helper == null) {
            return;
        }

        helper.cancel2();
    }


    public boolean isIgnored(DownloadTask task) {
        return false;
    }

    @Override
    public void started(DownloadTask task) {
        // do nothing!
    }

    @Override
    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void blockCompleted(DownloadTask task) {
        //do noting !
    }

    public void enqueue(DownloadTask task) {
        if (isIgnored(task)) {
            return;
        }

        BaseNotification helper = createNotification(task);
        // createNotification may return null, in which case nothing is queued.
        if (helper != null) {
            queue.put(helper);
        }
    }

    @Override
    public void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.retry(task, ex, retryingTimes, soFarBytes);
        // Refreshes the status after the base retry handling.
        syncStatus(task);
    }

    public boolean canReplace(DownloadTask task, BaseNotification notItem) {
        return false;
    }

    @Override
    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
        // The entry must exist before its status is synced. In the reverse order, updateStatus
        // would find no entry and do nothing.
        enqueue(task);
        syncStatus(task);
    }

    public abstract BaseNotification createNotification(DownloadTask task);

}
