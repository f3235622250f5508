/*
 * Spreads snapshots over a fixed set of workers, each with its own pool, while keeping every task
 * id on one worker until its queued snapshots are handled. Each worker's ids list holds one entry
 * per pending snapshot, guarded by the shared workers list as lock. route adds an entry, and the
 * worker's pool removes it after the callback runs.
 */
package download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import thread.ThreadPools;

public class SnapshotRouter {
    private final SnapshotDispatcher.SnapshotCallback callback;
    private final List<FlowWorker> workers;

    public SnapshotRouter(int size, SnapshotDispatcher.SnapshotCallback callback) {
        this.callback = callback;
        this.workers = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            workers.add(new FlowWorker(i));
        }
    }

    public void route(final MessageSnapshot snapshot) {
        FlowWorker worker = null;

        try {
            synchronized (workers) {
                int id = snapshot.getId();
                // 同一任务id的消息交给已在处理它的worker
                for (FlowWorker w : workers) {
                    if (w.ids.contains(id)) {
                        worker = w;
                        break;
                    }
                }

                // With no worker holding the id, the first idle worker wins, otherwise the one
                // with the fewest pending entries, the earliest on ties. For example, with counts
                // 3, 1, 2, 0, 4 the scan takes index 0, then 1, then stops at idle index 3; with
                // 3, 1, 2, 2, 4 it picks index 1.
                if (worker == null) {
                    int mid = 0;
                    for (FlowWorker w : workers) {
                        // 在没有工作
                        if (w.ids.size() <= 0) {
                            worker = w;
                            break;
                        } else if (mid == 0 || w.ids.size() < mid) {
                            mid = w.ids.size();
                            worker = w;
                        }
                    }
                }

                // Adding the id under the lock, before submit, lets a following snapshot with the
                // same id find this worker even before its callback starts.
                worker.addId(id);
            }
        } finally {
            worker.submit(snapshot);
        }
    }

    public class FlowWorker {
        private final List<Integer> ids = new ArrayList<>();
        private final Executor executor;

        public FlowWorker(int index) {
            // Each worker owns a pool created with size 1 and named Flow-<index>.
            this.executor = ThreadPools.newPool(1, "Flow-" + index);
        }

        public void addId(int id) {
            ids.add(id);
        }

        public void submit(final MessageSnapshot snapshot) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSnapshot(snapshot);
                    synchronized (workers) {
                        // Removing by Integer object drops one occurrence of the id rather than
                        // the element at that index. Because this runs after the callback, the id
                        // stays bound to this worker until its last queued snapshot is handled.
                        ids.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }
    }
}
