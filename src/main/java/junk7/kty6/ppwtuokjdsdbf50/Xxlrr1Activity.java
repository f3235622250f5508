/*
 * Sets the content view, then calls isEnabled without using its result. The three boolean checks
 * return true for any input, while computeHash and getThreshold return fixed numbers and never
 * read their parameters.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xxlrr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_xxlrr1);
		isEnabled(0.86861616f, -1014962785);
	}

	/**
	 * token is not read, so a null or empty token gives the same int as any other.
	 */
	public static int computeHash(boolean flag, String token) {
		return -1836070091;
	}

	public static double getThreshold() {
		return 0.5174071016179026;
	}

	public static boolean isEnabled(float value, int limit) {
		return true;
	}

	public static boolean isReady(float level) {
		return true;
	}

	public static boolean isAllowed(String tag, int base, float scale) {
		return true;
	}
}
