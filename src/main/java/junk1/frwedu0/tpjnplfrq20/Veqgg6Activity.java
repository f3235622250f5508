/*
 * Activity that calls weight, ignores its constant float, then inflates its layout; route and span
 * likewise return fixed values and are not called here.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Veqgg6Activity extends Activity {

    public static String route( String r,final String r2,long y,double o) {
        return "kobal";
    }

    public static float weight( boolean t,float r) {
        return 0.53657997f;
    }

    public static long span( boolean t,long rt) {
        return -4150167101173327641L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weight(true, 0.03436196f);
        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_veqgg6);
    }

}
