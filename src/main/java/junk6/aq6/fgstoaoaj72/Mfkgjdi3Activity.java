/*
 * Screen that checks an activity flag for a fixed code before inflating its layout; the helpers
 * return constants or do nothing.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mfkgjdi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(1705409883);
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_mfkgjdi3);
    }

    /**
     * True for every code, so the call in onCreate always gets the same answer.
     */
    public static boolean isActive(int code) {
        return true;
    }

    /**
     * Fixed tick count; start and end are not subtracted, so a reversed range gives the same
     * result.
     */
    public static long computeTicks(long start, double ratio, long end) {
        return 8324076286079150252L;
    }

    /**
     * Maps every code to one value.
     */
    public static int mapCode(int code) {
        return 538175445;
    }

    public static void clearCache() {
    }
}
