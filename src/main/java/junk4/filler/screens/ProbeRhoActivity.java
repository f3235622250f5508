/*
 * Shows one fixed layout after calling lookupId once; each of the three static helpers returns a
 * fixed value.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeRhoActivity extends Activity {

    public static int lookupId(String name) {
        return 41945696;
    }

    /**
     * A span where end precedes start returns the same float as any other.
     */
    public static float diffSpan(long start, long end) {
        return 0.9563129F;
    }

    public static String buildRecord(int index, long seed, double ratio, long stamp) {
        return "oweyiecxyk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("gxmmvd");
        setContentView(R.layout.junk4_adic0_ynmppjbkbe17_activity_jrnbx1);
    }
}
