/*
 * Shows one screen from its layout resource. notifyChange and trackPeriod have empty bodies, and
 * the other helpers return constants. onCreate calls getRetryCount, discards the count, and then
 * inflates the layout, so nothing here is retried.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uwasaxx2Activity extends Activity {
    public static void notifyChange(int level, long score, String channel) {}
    public static boolean isActive() { return true; }
    public static int getRetryCount() { return 1903688483; }
    public static String joinParts(String first, String second, double ratio) { return "hawhpav"; }
    public static void trackPeriod(long seed) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_uwasaxx2);
    }
}
