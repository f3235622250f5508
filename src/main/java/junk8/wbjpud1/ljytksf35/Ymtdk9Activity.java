/*
 * Calls getRankLabel with fixed arguments, ignores the returned string, and then inflates the
 * layout.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ymtdk9Activity extends Activity {

    /**
     * The label is the same whatever flag, bounds or count are passed.
     */
    public static String getRankLabel(boolean enabled, long length, long offset, int count) {
        return "kvbt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRankLabel(true, 7060817478663362726L, 8223095083441193342L, -1756884245);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_ymtdk9);
    }
}
