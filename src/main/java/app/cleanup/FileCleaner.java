package app.cleanup;

import app.common.CleanerManager;

import java.io.File;
import java.util.List;

/**
 * Recursively deletes files/folders.
 * Reports progress via DeleteListener on the main thread.
 */
public class FileCleaner implements Runnable {
    /**
     * Stored as passed in. A null list makes run() post one callback and return without deleting
     * anything.
     */
    private List<String> paths;           // list of file/folder paths to delete
    // Reference to the progress callback
    private DeleteListener listener;
    // Flag to safely stop the thread
    private volatile boolean running;

    // Constructor with paths and listener
    public FileCleaner(List<String> paths, DeleteListener listener) {
        this.paths = paths;
        this.listener = listener;
        this.running = true;
    }

    // Delete every path, stopping early once running is cleared
    @Override
    public void run() {
        // Not reset here, so a setRunning(false) made before the thread starts still holds.
        if (!running) return;
        if (paths == null) {
            if (listener != null) {
                CleanerManager.getInstance().postToMain(() ->
                        listener.onComplete());
            }
            return;
        }

        if (listener != null) {
            CleanerManager.getInstance().postToMain(() ->
                    listener.onStart());
        }

        for (String path : paths) {
            // Checked only between top-level paths. Once a path has started, its whole tree is
            // walked.
            if (!running) return;
            deleteRecursively(new File(path)); // delete each path
        }

        if (listener != null) {
            CleanerManager.getInstance().postToMain(() ->
                    listener.onComplete());
        }
    }

    // Delete recursively
    private void deleteRecursively(File file) {
        // Missing paths are skipped silently. The result of delete() is never checked.
        if (file == null || !file.exists()) return;

        if (file.isDirectory()) {
            File[] childs = file.listFiles();
            // listFiles() returns null when the folder cannot be listed. Such a folder gets a
            // single delete attempt.
            if (childs == null || childs.length == 0) {
                file.delete();
                return;
            }
            for (File child : childs) {
                deleteRecursively(child);
            }
            file.delete();
        } else {
            file.delete();
        }
    }

    // Allow stopping early
    public void setRunning(boolean running) {
        this.running = running;
    }
}
