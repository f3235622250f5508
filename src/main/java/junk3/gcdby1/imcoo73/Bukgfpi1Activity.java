/*
 * Activity that inflates its layout, then calls computeToken. Both static methods ignore their
 * arguments and return fixed literals.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bukgfpi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_bukgfpi1);
        // Runs after the layout is set but reads no views, so swapping the two calls changes
        // nothing.
        computeToken("omouv", 2509680117020664674L, false, false);
    }

    public static long computeToken(String value, long count, boolean isActive, boolean isLocked) {
        return -4410376546652740560L;
    }

    public static float computeRatio(int order, double total, float percentage) {
        return 0.21826476F;
    }
}
