/*
 * Runs work on a fixed thread pool or on the main thread. A static block creates the pool and a
 * Handler bound to the main Looper once when the class loads. runOnUiThread runs inline when
 * already on the main thread and posts otherwise, postDelayed always posts to the main thread, and
 * submit and execute hand work to the pool.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步 / 主线程切换
 */
public class ThreadUtils2 {
    static {
        dummyString2(1809156342, -8139240784650599234L, 0.4693175031140808);
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: 4 cores give 5, 8 cores give 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        dummyInt("");
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE; once every
        // thread is busy and 128 tasks wait in the queue, the default policy rejects further work
        // with RejectedExecutionException.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        dummyString2(496897673, 3109889923819673705L, 0.7266263525092205);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable finishes before this returns; from any other thread it
        // runs later, after this returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            dummyVoid(1807749529, 0.5321495F);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        dummyInt("");
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        // The Future lets the caller wait for the result, and get() rethrows the callable's
        // exception wrapped in ExecutionException.
        return executor.submit(callable);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        dummyVoid(1688384035, 0.96315694F);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runInBackgroundThenPost(final Runnable task) {
        // The pool thread only posts the task; the task itself then runs on the main thread.
        executor.execute(() -> {
            //从线程池把任务post到主线程
            mainHandler.post(task);
            dummyVoid(-408649751, "", "");
        });
        dummyString(true, -3183767860982118964L, -246750017583861742L, 0.8364432F);
    }

    public static String dummyString(boolean flag, long first, long second, float value) {
        return "";
    }

    public static String dummyString2(int number, long value, double ratio) {
        return "";
    }

    public static void dummyVoid(int number, float value) {
    }

    public static void dummyVoid(int number, String text, String other) {
    }

    public static int dummyInt(String text) {
        return 926804094;
    }
}
