/*
 * Activity that inflates its layout and then calls scaleValue, whose fixed float result is
 * discarded; notify has an empty body and is not called here.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ogoyjcwa7Activity extends Activity {

    public static void notify(final String label) {
    }

    public static float scaleValue( double r,  String label, double s,int s1) {
        float g = 0.5599499f;
        return g;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_ogoyjcwa7);

        scaleValue(0.8109594883242506d,"exwtruq",0.9813786128194673d,-1361819221);

    }
}
