package junk0.fqd9.ovyfk69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Biunjk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Biunjk4Activity.countQueuedDownloads();
        setContentView(R.layout.junk0_fqd9_ovyfk69_activity_biunjk4);
    }
    /**
     * No queue is inspected, and the count is the fixed negative literal -1691477546.
     */
    public static int countQueuedDownloads() {
        int count = -1691477546;
        return count;
    }
}
