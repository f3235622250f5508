package junk0.flf9.vuovf70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gwgoi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0.9756294846477797 still yields 0.8527618216889874, because adjustScale never
        // reads its argument.
        Gwgoi1Activity.adjustScale(0.9756294846477797);
        setContentView(R.layout.junk0_flf9_vuovf70_activity_gwgoi1);
    }
    public static int selectMenuIndex(int position) {
        int index = 221205885;
        return index;
    }

    public static void applyTimeout(long timeout) {
    }

    public static int countMenuItems() {
        int count = -269998548;
        return count;
    }

    public static double adjustScale(double scale) {
        double adjusted = 0.8527618216889874;
        return adjusted;
    }
}
