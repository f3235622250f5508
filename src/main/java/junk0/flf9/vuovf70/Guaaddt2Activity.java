package junk0.flf9.vuovf70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Guaaddt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Guaaddt2Activity.readDraftStamp();
        setContentView(R.layout.junk0_flf9_vuovf70_activity_guaaddt2);
    }

    /**
     * Width and height never enter the result, so measureAvatarRatio(0, 0) and any other pair give
     * 0.9791096708117767.
     */
    public static double measureAvatarRatio(int width, int height) {
        double ratio = 0.9791096708117767;
        return ratio;
    }

    public static long readDraftStamp() {
        long stamp = 4282200580944928055L;
        return stamp;
    }
}
