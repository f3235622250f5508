/*
 * Activity that inflates one layout in onCreate after calling formatPair with two literal strings
 * and a flag and discarding the result; each static helper returns a constant.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hsjnkkvuw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatPair("vncwwghsw", "ovms", true);

		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_hsjnkkvuw7);
	}

	/**
	 * Returns a fixed string, so neither input string nor the flag shapes the result.
	 */
	public static String formatPair(String first, String second, boolean flag) {
		return "eubwgfwbg";
	}

	public static double estimateLoad(long stamp, boolean flag, float ratio, boolean other) {
		return 0.08235983600653862;
	}

	public static long pickSlot(int index, boolean flag, float ratio) {
		return -7821263844383108995L;
	}

	/**
	 * Returns one fixed double for any ratio, stamp, weight and count.
	 */
	public static double estimateDrag(float ratio, long stamp, double weight, int count) {
		return 0.6648100183062607;
	}

	public static double estimateYield(double weight, boolean flag, int count, long stamp) {
		return 0.031954532982784944;
	}
}
