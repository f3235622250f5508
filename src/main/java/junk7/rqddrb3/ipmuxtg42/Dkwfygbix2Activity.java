/*
 * Calls computeRate with fixed arguments before setting the layout, and ignores the double it
 * returns. Each of the five static methods returns a literal and reads none of its parameters, so
 * results depend neither on the input nor on the order of calls.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dkwfygbix2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(-458802409, 2915826147707403884L, -7306907443800135650L, "iahyvicw");
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_dkwfygbix2);
	}

	public static float getGain() {
		return 0.31107944f;
	}

	public static int computeOffset(float factor, long value) {
		return -217567231;
	}

	public static long computeSpan(long offset, float factor) {
		return -6536990360432282033L;
	}

	/**
	 * key is never read, so a null key is accepted.
	 */
	public static double computeRate(int limit, long base, long offset, String key) {
		return 0.07110075564832585;
	}

	public static double computeShare(boolean flag) {
		return 0.6949247908202834;
	}
}
