/*
 * Activity that calls margin with literal arguments before inflating its layout; every static
 * helper returns a constant that does not depend on its inputs.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gqltwq4Activity extends Activity {

    public static boolean toggle(boolean j) {
        return false;
    }

    public static float discount(long r,String x) {
        float dx = 0.49167877f;
        return dx;
    }

    /**
     * Both float parameters, the flag and the string are ignored; the result is the same even for
     * a null x.
     */
    public static float margin( final float dd,String x,float d,boolean g) {
        float result = 0.5156621f;
        return result;
    }

    public static double price( int x,int y,float s,long z) {
        return 0.30719772792977074d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        margin(0.09687364f, "prvkhxo", 0.38596398f, false);
        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_gqltwq4);
    }
}
