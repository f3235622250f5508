package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mtsbv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_mtsbv5);
    }

    /**
     * The string is never parsed, so null or empty input still gives the same negative int.
     */
    public static int parseCode(String duration) {
        return -1691748842;
    }

    public static double getWeight(boolean radius) {
        return 0.6283092575875112;
    }

    public static double calcScore(float distance, double offset, long speed) {
        return 0.8920917380936886;
    }
}
