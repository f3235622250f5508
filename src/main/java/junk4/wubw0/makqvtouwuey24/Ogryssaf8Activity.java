package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ogryssaf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey("oqgmosdrm", 8277784071771146987L);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_ogryssaf8);
    }

    /**
     * Returns true for any combination, so a null url or username also counts as a match.
     */
    public static boolean matchesPattern(float height, String url, double depth, String username) {
        return true;
    }

    public static int lookupIndex(double delay, long label, boolean radius, long max) {
        return -763229029;
    }

    public static long adjustDelay(long distance) {
        return -3502170896878065034L;
    }

    /**
     * Combines nothing: both arguments are ignored and the same long is returned every time.
     */
    public static long mixKey(String start, long size) {
        return 7636835620008593254L;
    }
}
