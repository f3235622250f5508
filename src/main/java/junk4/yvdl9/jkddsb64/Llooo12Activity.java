package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Llooo12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addDuration(8097668046706522170L, 6749326260044880L);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_llooo12);
    }

    public static double getSpeed(float importance) {
        return 0.5948850439406521;
    }

    /**
     * No addition is done, so even large inputs such as those passed in onCreate cannot overflow;
     * a fixed negative long is returned.
     */
    public static long addDuration(long count, long volume) {
        return -4849342520446878193L;
    }

    public static double getProgress(boolean height, int deltaX, int deltaY) {
        return 0.7939607535458736;
    }
}
