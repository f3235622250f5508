package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.cleanup.DeleteListener;
import app.cleanup.PackageJunkInfo;
import app.cleanup.ScanListener;
import app.common.CleanerManager;

/**
 * The junk cleaner: scans the apps' cache folders, then deletes what it found and shows the size.
 * The ad codes and the reward in the intent (AppConstants.IntentKeys) are kept for the page.
 */
public class QfqJunkActivity extends Activity implements ScanListener {

    private final List<String> paths = new ArrayList<>();
    private TextView statusView;
    private long junkSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        setContentView(statusView);
        CleanerManager.getInstance().loadNativeAd(this, this);
    }

    @Override
    public void onFileScanned(int progress, String currentPath, long totalSize) {
        paths.add(currentPath);
        statusView.setText("正在扫描 " + progress + "%");
    }

    @Override
    public void onPackageResult(PackageJunkInfo result) {
    }

    /** The scan is over: its files are deleted. */
    @Override
    public void onTotalSize(long size) {
        junkSize = size;
        CleanerManager.getInstance().requestFeedAds(new ArrayList<>(paths), new DeleteListener() {
            @Override
            public void onStart() {
                statusView.setText("正在清理 " + Formatter.formatShortFileSize(QfqJunkActivity.this, junkSize));
            }

            @Override
            public void onComplete() {
                statusView.setText("已清理 " + Formatter.formatShortFileSize(QfqJunkActivity.this, junkSize));
            }
        });
    }
}
