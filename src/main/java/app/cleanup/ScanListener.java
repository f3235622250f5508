/*
 * Callbacks JunkScanner posts for progress, per-package sizes and the final total.
 */
package app.cleanup;

public interface ScanListener {
    void onTotalSize(long size);

    void onFileScanned(int progress, String currentPath, long totalSize);

    void onPackageResult(PackageJunkInfo result);
}
