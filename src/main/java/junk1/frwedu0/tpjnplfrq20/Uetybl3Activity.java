/*
 * Activity that calls tint with four literals, discards the result, then inflates its layout; lock
 * is empty and the remaining helpers return constants regardless of input.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uetybl3Activity extends Activity {

    public static void lock( double c) {
    }

    public static long bucket( int z,String v,long l,float g) {
        return -1934954329390425737L;
    }

    public static double shift( float a,long s,double b,double c) {
        return 0.016938058131685252d;
    }

    public static double tint( float x,float y,float l,double d) {
        // tint reads none of x, y, l or d, so this value is returned unchanged on every call.
        double result = 0.26953866639962554d;
        return result;
    }

    public static int blend( float x,float y) {
        return 735722349;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        tint( 0.8699184f, 0.54848367f, 0.50834125f, 0.3915090616318998d);

        setContentView( R.layout.junk1_frwedu0_tpjnplfrq20_activity_uetybl3);
    }

}
