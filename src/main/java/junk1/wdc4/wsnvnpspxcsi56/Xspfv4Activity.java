/*
 * Shows one layout, and onCreate first calls apply, an empty method, with fixed values.
 * buildHeader and buildFooter are static, hold no state and return a fixed string whatever numbers
 * they are given.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xspfv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(2706266724076968834L, 0.506674670345665d, "gtcyrmso");
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_xspfv4);
    }
    public static String buildHeader(int first, double second, int third) {
        return "nbqvromied";
    }
    public static String buildFooter(double first) {
        return "ixylvygto";
    }
    public static void apply(long first, double second, String third) {
    }

}
