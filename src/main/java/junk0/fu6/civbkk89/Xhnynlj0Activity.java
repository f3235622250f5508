package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xhnynlj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xhnynlj0Activity.computeQualityScore("kdbvtcr", 0.555809109570029, 0.32707548f);
        setContentView(R.layout.junk0_fu6_civbkk89_activity_xhnynlj0);
    }
    /**
     * Score is fixed; name, value and weight have no effect, and a null name is accepted.
     */
    public static float computeQualityScore(String name, double value, float weight) {
        float score = 0.5123356f;
        return score;
    }
}
