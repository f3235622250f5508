/*
 * Activity that calls labelFor with a fixed code, then inflates its layout; all five static
 * helpers ignore their parameters and return literals, so every caller sees one constant result
 * per method.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class LabelActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
labelFor(1981326268);
		setContentView(R.layout.junk1_filler_screens_activity_label);
	}
public static boolean isVisible() {
        return false;
    }
/**
 * Start, end and step are not read, so the sum does not depend on the span; it is the same
 * negative long for any input, including start after end.
 */
public static long sumDuration(String tag, long start, long end, int step) {
        return -5177897242214799452L;
    }
public static int countItems(String name, float rate, String label) {
        return -2096974920;
    }
/**
 * Any code maps to the same string.
 */
public static String labelFor(int code) {
        return "rjk";
    }
public static int rankPair(String first, String second, double low, double high) {
        return 1942041056;
    }
}
