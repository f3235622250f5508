/*
 * Activity that calls sendFlag, whose body is empty, and then sets its layout. roundCode,
 * roundIndex and packTime return constants and never read their inputs.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RoundingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendFlag(true);
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_xduveuea6);

    }

    /**
     * Any double, including NaN or infinity, gives the same negative int.
     */
    public static int roundCode(double aDouble) {

        return -976356052;
    }

    public static void sendFlag(boolean aBoolean) {

    }

    public static int roundIndex(double aDouble) {

        return 462725606;
    }

    public static long packTime(float aFloat, long aLong, long aLong1, boolean aBoolean) {

        return 694747848537994746L;
    }
}
