/*
 * Creates a screen that shows a single fixed layout. Its static helpers each return a hard-coded
 * value whatever their arguments, so callers get the same result on every call.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dhhlimp0Activity extends Activity {
	public static int hashKey(String s, long l, int i) {
		return 1213754290;
	}

	/**
	 * Returns false on every call, so any check based on it never passes.
	 */
	public static boolean isEnabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The result is discarded and the call leaves no state behind, so it does not affect the
		// layout set next.
		scaleFactor("mocxej", 0.26750827f);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_dhhlimp0);
	}

	public static double scaleFactor(String s, float f) {
		return 0.11319699906176439;
	}

	public static long toTimestamp(float f) {
		return -1529981807030020742L;
	}
}
