/*
 * Activity that calls getCode before inflating its layout. The three static helpers keep no state
 * and return fixed literals.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yfxnrfht7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(1111457699);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_yfxnrfht7);
    }

    public static String getHint(float ratio) {
        return "ovat";
    }

    public static double getRadius() {
        return 0.18088874283742784D;
    }

    /**
     * The threshold is not read, so every input gets the same string.
     */
    public static String getCode(int threshold) {
        return "eimywg";
    }

}
