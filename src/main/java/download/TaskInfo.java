/*
 * Read-only view of one download task: ids, file name and URL, status and priority, progress and
 * total byte counts, pause and finish state, and any error.
 */
package download;

public interface TaskInfo {

    int getId();

    String getFileName();

    String getUrl();

    int getStatus();

    byte getPriority();

    long getTotalBytes();

    long getLargeTotalBytes();

    int getSoFarBytes();

    boolean isLargeFile();

    boolean isPaused();

    boolean isFinished();

    Throwable getThrowable();

    int getTaskId();
}
