/*
 * Shows one screen from its layout; its one static helper returns the same int for any float, and
 * creation calls it without keeping the result.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pbyql2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threadCount(0.8536778f);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_pbyql2);
    }

    public static int threadCount(float floatValue) {
        return 404474003;
    }
}
