/*
 * Shows one screen backed by a layout after calling calculateRating. calculateRating and
 * getRatingAverage each return a fixed double whatever their arguments.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ssupgcq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, and the rating it returns is not stored.
        calculateRating(0.63402736f, -1248418081756265965L, -580276516331355346L);
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_ssupgcq9);
    }
    public static double getRatingAverage(long m, long phase, String tag) {
        return 0.3826507753352396;
    }
    public static double calculateRating(float id, long m, long state) {
        return 0.12605535678051638;
    }
}
