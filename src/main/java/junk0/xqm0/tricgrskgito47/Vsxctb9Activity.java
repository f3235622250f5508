/*
 * Sets a fixed layout first, then calls frameCount with a literal float and discards the int.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vsxctb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_vsxctb9);
        Vsxctb9Activity.frameCount(0.2577219f);
    }

    public static int frameCount(float factor) {
        return -1289250052;
    }

    /**
     * Returns the same double whatever base, label, flags and code are.
     */
    public static double cropRatio(double base, String label, long flags, String code) {
        return 0.573476967019376;
    }
}
