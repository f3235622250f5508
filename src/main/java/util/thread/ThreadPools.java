/*
 * Sends runnables to one shared pool, created when SharedExecutorHolder is first loaded.
 */
package util.thread;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {

    public static void execute(Runnable runnable) {
        SharedExecutorHolder.getExecutor().execute(runnable);
    }

    public static class SharedExecutorHolder {
        private static final ThreadPoolExecutor executor;

        static {
            // Four fixed threads and an unbounded queue, so extra tasks wait instead of being
            // rejected; the 15-second keep-alive does not apply to core threads by default.
            executor = new ThreadPoolExecutor(4, 4, 15, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory("ad_common"));
        }

        public static ThreadPoolExecutor getExecutor() {
            return executor;
        }
    }
}
