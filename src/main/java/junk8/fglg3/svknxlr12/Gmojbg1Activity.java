/*
 * Calls computeToken and then inflates the layout in onCreate; the three static helpers each
 * return a literal and read none of their parameters.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gmojbg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeToken(1621126366, "kssdni", -936222119, 432899066);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_gmojbg1);
    }

public static long computeToken(int index, String text, int otherIndex, int thirdIndex) {
        return -8615025189137776090L;
    }

public static double scaleFactor(int index) {
        return 0.16449080092866009d;
    }

/**
 * Reports true for any flag and any text, null included, since neither argument is dereferenced.
 */
public static boolean validateInput(boolean flag, String text) {
        return true;
    }
}
