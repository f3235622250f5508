/*
 * Shows one screen from its layout; tick is empty, and computeIndex returns -1139768319 for any
 * two strings, scale and flag, with its result dropped by onCreate.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wiioww2Activity extends Activity {

    public static int computeIndex(String first, String second, float scale, boolean enabled) {
        return -1139768319;
    }

    public static void tick() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex("kiapmpav", "yitiu", 0.107346475F, false);
        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_wiioww2);

    }

}
