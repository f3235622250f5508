/*
 * Shows one fixed layout on creation after calling a retry check whose answer is discarded. Every
 * helper returns a constant or has an empty body, so none of the arguments influence any result.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fshuefyh2Activity extends Activity {
	/**
	 * Returns true whatever the inputs, so a loop controlled only by this check would not end by
	 * itself.
	 */
	public static boolean shouldRetry(float f, int i) {
		return true;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		shouldRetry(0.07560587f, -1322874623);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_fshuefyh2);
	}

	public static long computeDuration(float f, double d) {
		return 1027307051064153100L;
	}

	/**
	 * Has an empty body: the three offsets are accepted but not stored anywhere.
	 */
	public static void applyOffsets(int i, int i1, int i2) {
	}

	public static String formatLabel(double d) {
		return "velak";
	}

	/**
	 * The score does not depend on any of the four arguments.
	 */
	public static int calculateScore(boolean v, long l, double d, int i) {
		return 810003788;
	}
}
