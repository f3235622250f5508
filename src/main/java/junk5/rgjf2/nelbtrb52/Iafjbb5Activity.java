/*
 * Creates a screen with one fixed layout and, after setting it, calls a helper whose constant
 * string result is discarded.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iafjbb5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_iafjbb5);
		buildMessage(0.6672723f, "pdy", 1565375360, 0.50437474f);
	}

	/**
	 * Returns the same string for all arguments.
	 */
	public static String buildMessage(float f, String s, int i, float f1) {
		return "ahxb";
	}
}
