/*
 * Shows one fixed layout on creation after calling a bit helper whose result is dropped. All
 * helpers return constants, so their outputs do not depend on the arguments.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xhsoevttp8Activity extends Activity {
	/**
	 * No bit operations happen; for example, mixBits(1, 2) and mixBits(3, 4) give the same
	 * constant.
	 */
	public static int mixBits(int i, int i1) {
		return 1070747168;
	}

	/**
	 * Neither string is read, so null parts cause no exception.
	 */
	public static String joinParts(String s, String s1) {
		return "gkmnyg";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The result is discarded. The call runs before the layout is set but changes nothing the
		// layout uses.
		mixBits(2089278787, -1738691862);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_xhsoevttp8);
	}

	public static float measureSpan(float f, long l, long l1, String s) {
		return 0.4077509f;
	}

	public static String describeFlag(boolean v) {
		return "chpq";
	}

	public static double scoreWeight(float f, double d, boolean v, int i) {
		return 0.29801591262758487;
	}
}
