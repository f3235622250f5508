/*
 * Activity that only inflates one layout in onCreate; none of its five static helpers is called
 * here.
 */
package junk1.dwjk6.gqasrbbca62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Awsepkkkf4Activity extends Activity {

    public static float height(int x)
    {
        float result = 0.55873716f;
        return result;
    }

    public static double width(int x,long y,int z)
    {
        double result = 0.029358126075701985d;
        return result;
    }

    public static boolean visible(double y,long z,String x,boolean b)
    {
        // visible and enabled both report false for every input, since neither reads its
        // parameters.
        boolean result = false;
        return result;
    }

    public static double opacity( float d,long y,int z,String x)
    {
        // opacity returns this literal for any argument values, including a null string.
        double n = 0.9084672206886316d;
        return n;
    }

    public static boolean enabled(int e,int z)
    {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView( R.layout.junk1_dwjk6_gqasrbbca62_activity_awsepkkkf4);
    }
}
