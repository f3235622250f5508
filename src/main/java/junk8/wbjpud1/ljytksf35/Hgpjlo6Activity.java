/*
 * The layout is inflated, and then pickCursor is called with fixed arguments and its result
 * discarded. The static helpers return constants or do nothing, and they share no state.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hgpjlo6Activity extends Activity {

    /**
     * Neither string is parsed, so null or empty text gives the same long.
     */
    public static long parseTimestamp(String text, String title) {
        return 3176019523179022846L;
    }

    public static void refreshFeed(long length, float ratio, boolean enabled) {}

    public static long pickCursor(boolean enabled, long length, int count, double amount) {
        return 903654251195094826L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_hgpjlo6);
        pickCursor(true, 7465297158525772654L, -1414771066, 0.804140924577805);
    }
}
