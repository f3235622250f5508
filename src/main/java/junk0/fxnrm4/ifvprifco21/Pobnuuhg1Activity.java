/*
 * Calls countItems with fixed arguments before setting the layout in onCreate, and discards its
 * result. The helpers read none of their arguments and return constants, so hashSeed, countItems
 * and scoreRatio give the same answer on each call.
 */
package junk0.fxnrm4.ifvprifco21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pobnuuhg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pobnuuhg1Activity.countItems("mkvyyyxnw", -1152508647, 0.29039292098002356d);
        setContentView(R.layout.junk0_fxnrm4_ifvprifco21_activity_pobnuuhg1);
    }

    public static int hashSeed(double d, long l, double d2, long l2) {
        return -1703400056;
    }

    public static int countItems(String string, int n, double d) {
        return 578590124;
    }

    public static double scoreRatio(float f) {
        return 0.8916542040933344d;
    }
}
