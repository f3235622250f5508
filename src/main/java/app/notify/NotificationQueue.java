/*
 * Keeps notifications in a SparseArray keyed by their id, holding at most one per id. Download
 * callbacks look entries up by id to refresh status or progress. remove hands the entry back so
 * the caller decides whether to cancel it, while cancel and cancelAll also cancel the system
 * notification.
 */
package app.notify;

import android.util.SparseArray;

public class NotificationQueue<T extends BaseNotification> {
    private final SparseArray<T> items = new SparseArray<>();

    public T remove(int id) {
        T helper = get(id);
        if (helper == null) {
            // Missing ids return null and leave the map unchanged.
            return null;
        } else {
            items.remove(id);
            return helper;
        }

    }

    public void cancel(int id) {
        T helper = remove(id);
        if (helper == null) {
            return;
        }

        helper.cancel2();
    }

    public boolean contains(int downloadId) {
        return get(downloadId) != null;
    }

    public void cancelAll() {
        // Clears the live map before cancelling from a copy, so the cancel calls run against a
        // snapshot.
        final SparseArray<T> clone = items.clone();
        items.clear();

        for (int i = 0; i < clone.size(); i++) {
            final int key = clone.keyAt(i);
            T item = clone.get(key);
            item.cancel2();
        }
    }

    public T get(int id) {
        return items.get(id);
    }

    public void put(T helper) {
        // Any entry already stored under this id is dropped, leaving one entry per id.
        items.remove(helper.getId());
        items.put(helper.getId(), helper);
    }

    public void updateProgress(int id, int progress, int total) {
        T model = get(id);
        if (model == null) {
            return;
        }

        // Every progress update sets the status to 3 before update() triggers a refresh.
        model.setStatus(3);
        model.update(progress, total);
    }

    /**
     * Updates the status and refreshes the notification via
     * {@link BaseNotification#syncStatus()}.
     */
    public void updateStatus(int id, int status) {
        T model = get(id);
        if (model == null) {
            return;
        }
        // A null entry returns early above, so status updates for unknown ids are ignored.
        model.setStatus(status);
        model.refresh(false);
    }
}
