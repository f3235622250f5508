/*
 * Passes fixed values to recordSample and then inflates its layout; recordSample has an empty
 * body, so nothing is recorded or kept between calls.
 */
package junk8.fhxryc5.ewocu57;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kfrfx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        recordSample("tpedkssjm", true, 0.14227761648840842d);
        setContentView(R.layout.junk8_fhxryc5_ewocu57_activity_kfrfx2);
    }

public static void recordSample(String text, boolean flag, double value) {
    }
}
