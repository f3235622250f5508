/*
 * Activity that calls gate, drops its fixed float, then inflates its layout; check returns false
 * for any three floats, and pace has an empty body.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wgijm9Activity extends Activity {

    public static float cost( String name,double b) {
        return 0.25120747f;
    }

    public static boolean check( float val1,float val2,float val3) {
        return false;
    }

    public static float tilt() {
        return 0.51461744f;
    }

    /**
     * The flag cxq does not change the result.
     */
    public static float gate( boolean cxq) {
        return 0.30185568f;
    }

    public static void pace(  int x, float r2) {
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        gate(true);
        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_wgijm9);
    }

}
