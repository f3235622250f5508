/*
 * Activity that calls recordEntry and then shows its layout. recordEntry has an empty body, and
 * isValid and computeChecksum return fixed literals whatever they receive.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mwqmdi12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(0.11800262908269565D, 577564470, "oveuakqmhd");
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_mwqmdi12);
    }

    public static boolean isValid(float threshold, float offset, String label, float ratio) {
        return true;
    }

    /**
     * Yields -3304096853708581704 for any label, flag or retry count, so equal and different
     * inputs get the same checksum.
     */
    public static long computeChecksum(String label, boolean isValid, int retries) {
        return -3304096853708581704L;
    }

    public static void recordEntry(double score, int count, String tag) {
    }

}
