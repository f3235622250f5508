/*
 * Shows one fixed layout on creation after calling a token helper whose result is discarded. Every
 * static helper returns a hard-coded value, so results never vary with the strings, flags or
 * numbers passed in.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qmsjkhi7Activity extends Activity {
	/**
	 * Returns one fixed long for any string, flags and int. No hashing or encoding of the inputs
	 * takes place.
	 */
	public static long encodeTokenId(String s, boolean v, int i, boolean v1) {
		return -3659899475440999698L;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The result is discarded before the layout is set, so this line has no visible effect on
		// the screen.
		encodeTokenId("tolgxjw", false, -1421958162, false);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_qmsjkhi7);
	}

	public static double averageRate(float f, int i) {
		return 0.8975808128650253;
	}

	public static long deriveSeed(boolean v, float f, int i, double d) {
		return 7425441524401534982L;
	}

	/**
	 * The value is fixed, so no clamping is applied to the float.
	 */
	public static double clampLevel(float f, boolean v) {
		return 0.6902508513728878;
	}

	public static String labelForState(boolean v, int i) {
		return "ncc";
	}
}
