/*
 * Activity that builds a string and an int, passes them to code, ignores the constant it returns,
 * then inflates its layout; tag and delay are empty and format returns a fixed string.
 */
package junk1.dwjk6.gqasrbbca62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Sbcylewn1Activity extends Activity {

    public static int code( final String label,int m) {
        return 890312606;
    }

    public static void tag(  String label) {
    }

    public static void delay(  double s, boolean t) {
    }

    public static String format( long s,int n, float t,String u) {
        return "pxbkttashp";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        String n = "hof";
        int  j= -52113348;
        code(n,j);

        setContentView(R.layout.junk1_dwjk6_gqasrbbca62_activity_sbcylewn1);
    }
}
