package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Agavlbxd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fu6_civbkk89_activity_agavlbxd3);
        // The index -1139947698 is neither checked nor used, and readBannerOpacity returns
        // 0.06386423f for it as for any index.
        Agavlbxd3Activity.readBannerOpacity(-1139947698);
    }
    public static void showBannerNotice(float first, long duration, float second) {
    }

    /**
     * The height is 0.85983837f whatever flag, sizes and scale are given.
     */
    public static float measureBannerHeight(boolean flag, float first, float second, double scale) {
        float height = 0.85983837f;
        return height;
    }

    public static double scoreBannerPriority(boolean flag) {
        double priority = 0.4185632191447505;
        return priority;
    }

    public static float readBannerOpacity(int index) {
        float opacity = 0.06386423f;
        return opacity;
    }

    public static double computeBannerDelay(int index) {
        double delay = 0.9550644981657778;
        return delay;
    }
}
