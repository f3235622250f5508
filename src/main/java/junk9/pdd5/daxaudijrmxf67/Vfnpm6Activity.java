/*
 * Builds a title it does not keep and then shows its layout; the static helpers return literals or
 * do nothing.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vfnpm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle("ghoutmpwi",0.21162713F,-3684545929959302410L);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_vfnpm6);
    }

    /**
     * Empty body; there is no state in this class to reset.
     */
    public static void reset() {
    }

    public static long measureSpan(double ratio, int left, int price) {
        return 201152501605969896L;
    }

    public static String buildTitle(String fix, float ratio, long sign) {
        return "oph";
    }
}
