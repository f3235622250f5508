/*
 * Inflates one layout and then calls startDownload, whose body is empty. enqueueItem and
 * setPriority are also empty, and getEtaSeconds and countPending return constants.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pmrypllt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_pmrypllt3);
        // Runs after the layout is in place but does no work.
        startDownload(1105601796, 0.25551933f, "mmhuqokr", 8591833192827114227L);
    }
    public static void enqueueItem(float title, int volume) {
    }
    public static void setPriority(boolean score, float title) {
    }
    public static float getEtaSeconds(long score) {
        return 0.5570211f;
    }
    /**
     * Returns a fixed negative count regardless of either float.
     */
    public static int countPending(float flag, float version) {
        return -1847683109;
    }
    public static void startDownload(int title, float description, String timestamp, long total) {
    }
}
