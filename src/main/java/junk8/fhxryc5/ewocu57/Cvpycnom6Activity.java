/*
 * Calls countSlots, discarding the count, then sets its layout; buildKey and countSlots each give
 * a constant, and neither reads an argument or a field.
 */
package junk8.fhxryc5.ewocu57;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cvpycnom6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk8_fhxryc5_ewocu57_activity_cvpycnom6);
    }

public static String buildKey(int index, double value, float factor) {
        return "pdxpypslr";
    }

public static int countSlots() {
        return 163648139;
    }
}
