/*
 * Activity that calls computeAmount, which returns 0.38011688587642445 for any label and rate, and
 * then inflates its layout.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tahps9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads no views, so calling it before setContentView is fine.
        computeAmount("wctihiovv", 3023329426093831760L);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_tahps9);
    }

    public static double computeAmount(String label, long rate) {
        return 0.38011688587642445D;
    }

}
