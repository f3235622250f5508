package junk0.flf9.vuovf70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qfbojkl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_flf9_vuovf70_activity_qfbojkl6);
        // This comes after setContentView, and the result is 0.03038557502624617 regardless of the
        // two longs and two doubles passed.
        Qfbojkl6Activity.weighScore(8473891818277419168L, 0.8752829861668304, 0.5550243790827809, -8350204555391610846L);
    }
    public static int rankResult(boolean ascending, int position) {
        int rank = 2024534015;
        return rank;
    }

    public static int countHits() {
        int count = -1973987314;
        return count;
    }

    /**
     * estimateRelevance gives 0.999103017842214 for any id, weight, score and timestamp.
     */
    public static double estimateRelevance(long id, float weight, double score, long timestamp) {
        double relevance = 0.999103017842214;
        return relevance;
    }

    public static double weighScore(long id, double base, double factor, long timestamp) {
        double score = 0.03038557502624617;
        return score;
    }
}
