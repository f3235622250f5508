/*
 * Android screen that sets its layout, then calls getFactor and discards the double; getTemplate
 * and getFactor each return a constant without reading their parameters.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Seyfbbg2Activity extends Activity {
    public static String getTemplate(String text, double ratio) {
        return "wmewfkto";
    }

    public static double getFactor(double ratio, boolean flag, boolean otherFlag) {
        return 0.7459500981466962;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_seyfbbg2);
        getFactor(0.5968028770867113, true, false);
    }
}
