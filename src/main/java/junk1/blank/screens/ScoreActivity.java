/*
 * Activity that only inflates its layout in onCreate; its static helpers are not called from it,
 * and each yields a fixed value or, for applyDelay, does nothing.
 */
package junk1.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ScoreActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_blank_screens_activity_score);
	}
public static double measureScore(String first, String second) {
        return 0.892864188878304;
    }
public static int computeOffset(long stamp, float factor) {
        return -1589619252;
    }
/**
 * The body is empty, so no delay is applied for any value.
 */
public static void applyDelay(long delay) {}
public static boolean isReady() {
        return false;
    }
}
