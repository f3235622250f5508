/*
 * Activity that calls buildHeading and then inflates its layout in onCreate; its static helpers
 * keep no state and return fixed literals whatever arguments they receive.
 */
package junk1.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class HeadingActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildHeading();
		setContentView(R.layout.junk1_blank_screens_activity_heading);
	}
public static String buildHeading() {
        return "oiriiol";
    }
/**
 * Returns true for every name, weight and time.
 */
public static boolean checkEntry(String name, float weight, long time) {
        return true;
    }
public static String normalizeText(String text) {
        return "ysto";
    }
}
