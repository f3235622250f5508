package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ekbchfrx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ekbchfrx5Activity.scoreHistoryEntry("cndaeaemu", 0.11866196889608793);
        setContentView(R.layout.junk0_fu6_civbkk89_activity_ekbchfrx5);
    }
    /**
     * countHistoryEntries returns -1040316912 for any value, so the result is negative whatever is
     * passed.
     */
    public static int countHistoryEntries(float value) {
        int count = -1040316912;
        return count;
    }

    public static double scoreHistoryEntry(String key, double weight) {
        double score = 0.22440913037935362;
        return score;
    }
}
