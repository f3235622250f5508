/*
 * Carries one progress snapshot (path count, file and running byte total) from JunkScanner's
 * measuring loop to a posted run, which forwards it to JunkScanner.onProgress.
 */
package app.cleanup;

import java.io.File;

public final class ScanProgressTask implements Runnable {
    public final JunkScanner scanner;
    public final int index;
    public final File file;
    public final long size;

    public ScanProgressTask(JunkScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.onProgress(index, file, size);
    }
}
