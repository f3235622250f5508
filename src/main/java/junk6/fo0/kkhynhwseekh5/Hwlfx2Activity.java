/*
 * Inflates one layout and then calls computeRatio. Both static helpers return constants and never
 * read their arguments.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hwlfx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_hwlfx2);
        // Runs after setContentView, so the views already exist when it executes, though
        // computeRatio touches none of them.
        computeRatio(0.4168826268567367, -6284706003185553356L);
    }
    public static long computeToken(int value, double status, String userId) {
        return 6855897209055836463L;
    }
    public static double computeRatio(double amount, long time) {
        return 0.10553978607765435;
    }
}
