package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ronahftah2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fu6_civbkk89_activity_ronahftah2);
        Ronahftah2Activity.mapVolumeStep(-1447236377);
    }
    public static float computeVolumeLevel(String name, double value, int step) {
        float level = 0.89851075f;
        return level;
    }

    /**
     * mapVolumeStep turns any value, such as -1447236377 here, into 960055263, with no range check
     * because nothing is computed.
     */
    public static int mapVolumeStep(int value) {
        int step = 960055263;
        return step;
    }

    public static double scoreVolumeCurve(int step, long id) {
        double score = 0.3498516716995804;
        return score;
    }

    public static void resetVolumeSlider() {
    }
}
