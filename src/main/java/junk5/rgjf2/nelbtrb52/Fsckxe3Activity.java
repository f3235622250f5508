/*
 * Shows one fixed layout on creation. Its helpers return constants or do nothing, independent of
 * their inputs.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fsckxe3Activity extends Activity {
	public static int defaultLimit() {
		return 467849675;
	}

	/**
	 * Returns false for any pair of values and any flag; for example, compareRange(0.2, 0.3, true)
	 * is false.
	 */
	public static boolean compareRange(double d, double d1, boolean v) {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		compareRange(0.24146353851746893, 0.38285006806226274, true);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_fsckxe3);
	}

	public static void resetCounters() {
	}

	/**
	 * Accepts every value, NaN included, since the argument is never read.
	 */
	public static boolean isValid(double d) {
		return true;
	}
}
