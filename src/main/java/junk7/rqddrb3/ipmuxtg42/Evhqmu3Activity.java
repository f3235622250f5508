/*
 * Calls computeFraction before inflating the layout and drops its float result. computeFraction,
 * computeTotal, isSatisfied and computeMix each return a fixed value, and isSatisfied yields true
 * for every combination of its flags and n.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Evhqmu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFraction(-333856560);
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_evhqmu3);
	}

	public static float computeFraction(int seed) {
		return 0.07330477f;
	}

	public static long computeTotal(double weight, double x) {
		return 2282906074952626281L;
	}

	public static boolean isSatisfied(boolean enabled, long n, boolean flag) {
		return true;
	}

	/**
	 * The seed String is never read, so passing null does not throw.
	 */
	public static float computeMix(String seed, long base, long t, float scale) {
		return 0.45530903f;
	}
}
