/*
 * Activity that calls computeDelta, then inflates its layout. The static helpers hold no state,
 * and each returns a fixed literal regardless of arguments.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jsbqfqvyy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(0.019867122F);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_jsbqfqvyy4);
    }

    public static double computeRate(String label) {
        return 0.16603406182492852D;
    }

    /**
     * The float argument is not read, so the result stays 0.258830751238076.
     */
    public static double computeDelta(float last) {
        return 0.258830751238076D;
    }

    public static float getMargin(int id) {
        return 0.7317009F;
    }

}
