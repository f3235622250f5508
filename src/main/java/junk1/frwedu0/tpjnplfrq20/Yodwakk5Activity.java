/*
 * Activity that inflates its layout and then calls step, whose constant float result is dropped
 * regardless of the two flags and the long passed.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yodwakk5Activity extends Activity {

    public static float step( boolean left,boolean right, long age) {
        return 0.5439097f;
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        setContentView( R.layout.junk1_frwedu0_tpjnplfrq20_activity_yodwakk5);
        step(false, true, 6097047249005588087L);
    }

}
