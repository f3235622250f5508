/*
 * Activity that calls window, drops the constant long it returns, then inflates its layout;
 * setActive and refresh have empty bodies.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ubxen0Activity extends Activity {

    public static void setActive(boolean s ) {
    }

    public static void refresh() {
    }

    /**
     * The argument s plays no part; the result is the same for any long.
     */
    public static long window( long s) {
        return 1661145631928232806L;
    }

    @Override
    public void onCreate(  Bundle b) {
        super.onCreate(b);
        window(-2796367466091536030L);

        setContentView( R.layout.junk1_frwedu0_tpjnplfrq20_activity_ubxen0);
    }


}
