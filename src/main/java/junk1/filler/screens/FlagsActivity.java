/*
 * Activity that calls resetFlags with two false flags and then inflates its layout; resetFlags has
 * an empty body, and the other static helpers each return a fixed value, ignoring their
 * parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class FlagsActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
resetFlags(false, false);
		setContentView(R.layout.junk1_filler_screens_activity_flags);
	}
public static float readThreshold() {
        return 0.28477013F;
    }
public static String makeSummary(int count, float rate, String label) {
        return "oiss";
    }
public static void resetFlags(boolean first, boolean second) {}
/**
 * Returns the same positive int for any stamp and factor.
 */
public static int computeLevel(long stamp, float factor) {
        return 1094548114;
    }
}
