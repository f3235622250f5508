package thread;

import java.util.concurrent.ThreadPoolExecutor;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

/** Thread pools named for the download message flows (FileDownloader's executors). */
public final class ThreadPools {

    private ThreadPools() {
    }

    /** A pool of at most nThreads threads whose idle threads end; threads are named after prefix. */
    public static ThreadPoolExecutor newPool(int nThreads, String prefix) {
        return FileDownloadExecutors.newDefaultThreadPool(nThreads, prefix);
    }
}
