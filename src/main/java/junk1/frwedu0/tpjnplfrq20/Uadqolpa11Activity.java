/*
 * Activity that calls offsetValue with a long and a double, ignores the fixed int result, then
 * inflates its layout; caption and score also return constants regardless of their arguments.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uadqolpa11Activity extends Activity {

    public static String caption( String r,double s,float x) {
        return "qit";
    }

    public static double score( long r,float x) {
        double t = 0.30959761014451437d;
        return t;
    }

    public static int offsetValue( long r,double x) {
        return -376557659;
    }

    @Override
    public void onCreate(  Bundle b) {
        super.onCreate(b);
        offsetValue(6882857137462210581L, 0.06426068984683408d);

        setContentView( R.layout.junk1_frwedu0_tpjnplfrq20_activity_uadqolpa11);
    }
}
