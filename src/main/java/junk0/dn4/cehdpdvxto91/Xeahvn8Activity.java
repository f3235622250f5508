/*
 * Activity that inflates one layout in onCreate after calling fractionFor and ignoring the float
 * it returns.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xeahvn8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fractionFor(1635338788);

		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_xeahvn8);
	}

	/**
	 * Reports false and has no inputs or state to check.
	 */
	public static boolean isReady() {
		return false;
	}

	public static long deriveSeed(double weight, long stamp, int count) {
		return 1442012619991017547L;
	}

	public static float fractionFor(int index) {
		return 0.9948294F;
	}

	/**
	 * Returns a fixed float, so value does not affect it.
	 */
	public static float normalizeLevel(float value) {
		return 0.41537553F;
	}
}
