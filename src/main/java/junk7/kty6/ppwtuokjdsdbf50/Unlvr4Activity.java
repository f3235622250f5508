/*
 * Calls computeStamp and then inflates the layout in onCreate. All four static methods return
 * literals: computeStamp returns a long, computeBias a double, isValid true and getTag a fixed
 * string.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Unlvr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(false, -2700839090848027545L, 0.5163381097693609, -667754928);
		setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_unlvr4);
	}

	public static long computeStamp(boolean flag, long offset, double base, int level) {
		return 5807058074156667595L;
	}

	public static double computeBias(boolean flag) {
		return 0.3681031940118257;
	}

	/**
	 * Returns true for any key and for either String, including null, because none of the
	 * parameters is read.
	 */
	public static boolean isValid(long key, String name, String label) {
		return true;
	}

	public static String getTag() {
		return "xhgblndtj";
	}
}
