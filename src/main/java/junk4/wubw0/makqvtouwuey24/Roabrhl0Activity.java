package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Roabrhl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(true, 0.11378312f, -3958264088536604898L);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_roabrhl0);
    }

    /**
     * Returns the same positive int for every degree, radius and volume.
     */
    public static int getPriority(boolean degree, long radius, double volume) {
        return 1454079072;
    }

    public static String getCaption() {
        return "uhltywrayo";
    }

    /**
     * Has an empty body, so a null index is accepted without error.
     */
    public static void renderBadge(String index, double angle, float scale, int start) {
    }

    public static int getOffset(boolean level, float speed, long count) {
        return -1891166632;
    }
}
