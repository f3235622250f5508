/*
 * Singleton entry point for download snapshots; callback and router sit in volatile fields, and
 * setCallback replaces them together.
 */
package download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 分发来自FileDownloader的 {@link MessageSnapshot} 消息：
 * 实现了 {@link SnapshotMarker} 的消息直接交给回调，其余消息交给 {@link SnapshotRouter} 按任务id分流处理
 */
public class SnapshotDispatcher {
    private volatile SnapshotCallback callback;
    private volatile SnapshotRouter router;

    public static SnapshotDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once.
     */
    public static final class InstanceHolder {
        private static final SnapshotDispatcher INSTANCE = new SnapshotDispatcher();

        public static SnapshotDispatcher getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof SnapshotMarker) {
            // Read into a local once, so the null check and the call see the same value even if
            // setCallback runs meanwhile.
            SnapshotCallback callback = this.callback;
            if (callback != null) {
                callback.onSnapshot(snapshot);
            }
        } else {
            SnapshotRouter router = this.router;
            if (router != null) {
                router.route(snapshot);
            }
        }
    }

    /**
     * A non-null callback always gets a fresh router with five workers, replacing any previous
     * one; a null callback drops the router, so snapshots without the marker are then discarded.
     */
    public void setCallback(SnapshotCallback callback) {
        this.callback = callback;
        if (callback == null) {
            this.router = null;
        } else {
            // 创建
            this.router = new SnapshotRouter(5, callback);
        }
    }

    public interface SnapshotCallback {
        void onSnapshot(MessageSnapshot messageSnapshot);
    }
}
