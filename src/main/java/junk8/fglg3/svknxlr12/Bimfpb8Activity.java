/*
 * Makes one call to computeScore and then sets a single layout on creation; each static helper
 * returns a literal without reading its inputs or touching shared state.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bimfpb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs before setContentView, but computeScore touches no view, so these two lines could
        // swap without changing anything.
        computeScore(true, 0.3565457f, 0.22770721727523968d, 0.8474723636331667d);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_bimfpb8);
    }

public static float computeScore(boolean flag, float factor, double value, double otherValue) {
        return 0.5615842f;
    }

public static boolean isReady(double value, long count, double otherValue) {
        return true;
    }

public static float measureRatio(double value, float factor) {
        return 0.86879843f;
    }

public static void logEvent(String text, int index, long count, float factor) {
    }

/**
 * Returns the same string for every index, count and otherIndex.
 */
public static String buildLabel(int index, long count, int otherIndex) {
        return "crigxl";
    }
}
