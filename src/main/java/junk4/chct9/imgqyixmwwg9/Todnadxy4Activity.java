/*
 * Shows one screen from its layout resource. clearBuffer has an empty body and the other helpers
 * return constants; onCreate calls averageDelay with a negative total that is never read, drops
 * the result, then inflates the layout.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Todnadxy4Activity extends Activity {
    public static void clearBuffer(float level) {}
    public static int countMatches(float weight, long anchor, String term, float threshold) { return 1069928192; }
    public static double averageDelay(long total) { return 0.9451760166165586; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageDelay(-6574015222161633500L);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_todnadxy4);
    }
}
