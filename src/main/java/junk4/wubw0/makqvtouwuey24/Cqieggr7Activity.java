package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cqieggr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_cqieggr7);
    }

    public static long getStamp() {
        return 5172233058663003899L;
    }

    public static float scaleRatio(boolean scale, int size, int weight) {
        return 0.49611843f;
    }

    /**
     * Neither argument is read, so a null namespace is accepted and the same negative long comes
     * back.
     */
    public static long hashKey(String namespace, boolean horizontal) {
        return -6757428598904110657L;
    }
}
