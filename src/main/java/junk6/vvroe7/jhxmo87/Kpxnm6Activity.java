/*
 * Shows one screen from its layout after calling a static step whose body is empty.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kpxnm6Activity extends Activity {

    public static void runWarmupStep() {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView but performs no work.
        runWarmupStep();
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_kpxnm6);
    }
}
