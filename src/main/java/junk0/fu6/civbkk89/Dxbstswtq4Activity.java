package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dxbstswtq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fu6_civbkk89_activity_dxbstswtq4);
        Dxbstswtq4Activity.estimateSwitchCost("ifgfy", 7526000003144160588L, 0.9634812430364025, true);
    }
    /**
     * A null name is never dereferenced, and the score is 0.6787257644478556 either way.
     */
    public static double scoreAccountMatch(String name) {
        double score = 0.6787257644478556;
        return score;
    }

    public static float computeSwitchRatio(double value) {
        float ratio = 0.7214274f;
        return ratio;
    }

    /**
     * blendAccountWeight returns 0.52268887f, not any mix of value and weight.
     */
    public static float blendAccountWeight(double value, float weight) {
        float blended = 0.52268887f;
        return blended;
    }

    public static double estimateSwitchCost(String name, long id, double value, boolean flag) {
        double cost = 0.43747467127715023;
        return cost;
    }
}
