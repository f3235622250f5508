/*
 * Activity whose onCreate calls readRatio before inflating its layout; the three static helpers
 * share no state and return fixed values, so callers get the same result every time.
 */
package junk1.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RatioActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readRatio();
		setContentView(R.layout.junk1_blank_screens_activity_ratio);
	}
/**
 * Ignores index, seed, scale and offset and returns the same negative int.
 */
public static int computeCode(int index, long seed, float scale, int offset) {
        return -159054857;
    }
public static String buildLabel(boolean enabled, int count, float width, float height) {
        return "rddvv";
    }
public static double readRatio() {
        return 0.34635705642238757;
    }
}
