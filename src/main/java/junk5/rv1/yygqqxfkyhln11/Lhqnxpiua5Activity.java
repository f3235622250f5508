/*
 * Shows one fixed layout on creation after calling a ratio helper whose result is discarded. Every
 * helper returns a constant, so no seed mixing, label wrapping or tuning depends on its inputs.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lhqnxpiua5Activity extends Activity {
	/**
	 * No mixing of the inputs occurs; the same long comes back for any seed values.
	 */
	public static long mixSeed(long l, double d, long l1) {
		return -7295788272413969187L;
	}

	public static String wrapLabel(String s) {
		return "uhndw";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The result is discarded before the layout is set.
		tuneRatio(0.40656275f, 0.7903599544189113);
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_lhqnxpiua5);
	}

	public static String tagFor(float a, float b) {
		return "umex";
	}

	public static double tuneRatio(float f, double d) {
		return 0.24727234433571232;
	}
}
