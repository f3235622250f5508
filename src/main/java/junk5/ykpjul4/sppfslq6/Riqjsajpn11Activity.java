/*
 * Screen that calls an index resolver with fixed arguments before inflating its layout; the
 * helpers return constants and ignore their inputs.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Riqjsajpn11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(1584262229, 4478898670670054245L, -1644638579536651530L, "hemvwq");
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_riqjsajpn11);
    }

    /**
     * Returns a fixed negative offset without comparing start and end, so start greater than end
     * gives the same value.
     */
    public static long computeOffset(long start, String key, long end) {
        return -2216697899859589490L;
    }

    /**
     * The result depends on neither index, the two longs nor key.
     */
    public static int resolveIndex(int index, long first, long second, String key) {
        return 352128693;
    }

    /**
     * True for every value and limit, including NaN or a negative limit.
     */
    public static boolean isWithinBounds(float value, double limit) {
        return true;
    }
}
