/*
 * Activity that calls computeSequence, which returns 2832481723236870298 for any seeds and int,
 * and then inflates its layout.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oausbpb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches no views, so it may come before setContentView.
        computeSequence("qsyw", 6598478145612736652L, -159767345);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_oausbpb6);
    }

    public static long computeSequence(String seedA, long seedB, int math) {
        return 2832481723236870298L;
    }

}
