/*
 * Sets up one screen from its layout resource after one static check. Both static checks return a
 * fixed boolean whatever their input.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hbqlx0Activity extends Activity {

    public static boolean isEnabledFor(String text) {
        return false;
    }

    /**
     * Reports true for every value and limit; no comparison is made.
     */
    public static boolean isWithinRange(int value, int limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isEnabledFor("agvad");
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_hbqlx0);
    }
}
