/*
 * Activity that calls token with literal arguments before inflating its layout; token and seed
 * each return a fixed value without reading any input, so the call's result is dropped.
 */
package junk1.dwjk6.gqasrbbca62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lrxyal2Activity extends Activity {

    public static long token(String s,String tag,int c) {
        long result = -6363507012214224024L;
        return result;
    }

    public static double seed() {
        double dx = 0.8694589307062887d;
        return dx;
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        token("ndyd", "bltufwerg", 1217884810);
        setContentView( R.layout.junk1_dwjk6_gqasrbbca62_activity_lrxyal2);
    }
}
