package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.cleaner.ProcessCleaner;
import app.cleaner.SpeedUpManager;
import app.common.CleanerManager;

/**
 * The phone booster: stops the background apps it may stop and shows how much memory they held.
 * The ad codes and the reward in the intent (AppConstants.IntentKeys) are kept for the page.
 */
public class QfqScanRamActivity extends Activity implements ProcessCleaner.CleanListener {

    private final SpeedUpManager speedUp = new SpeedUpManager();
    private TextView statusView;
    private int appCount;
    private long freed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        setContentView(statusView);
        speedUp.start(this, CleanerManager.getInstance().getExecutor(), this);
    }

    @Override
    public void onStarted() {
        statusView.setText("正在加速…");
    }

    @Override
    public void onScanned() {
    }

    @Override
    public void onAppCleaned(String packageName, long memorySize, long cleanedMemory) {
        appCount++;
        freed += cleanedMemory;
    }

    @Override
    public void onFinished() {
        statusView.setText("已结束" + appCount + "个应用，释放" + Formatter.formatShortFileSize(this, freed));
    }

    @Override
    protected void onDestroy() {
        speedUp.cancelCleaning();
        super.onDestroy();
    }
}
