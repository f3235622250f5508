/*
 * Checks a premium flag, which is always false, and then shows its layout; the check does not
 * change what is shown.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hpvivhvkw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium();
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_hpvivhvkw2);
    }

    public static boolean isPremium() {
        return false;
    }
}
