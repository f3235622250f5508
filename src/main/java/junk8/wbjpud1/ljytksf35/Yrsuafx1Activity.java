/*
 * onCreate calls getStepId, discards the id, and then sets the layout. getGuideTitle returns a
 * fixed string.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yrsuafx1Activity extends Activity {

    /**
     * Neither the int nor the flag is read, so the returned id never varies.
     */
    public static long getStepId(int length, boolean enabled) {
        return -7770076984743617603L;
    }

    public static String getGuideTitle() {
        return "kcp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStepId(299744485, false);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_yrsuafx1);
    }
}
