/*
 * Sets one fixed layout on creation and calls none of its helpers itself. Each helper returns a
 * constant or does nothing.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ggifvyvc4Activity extends Activity {
	/**
	 * Returns the same string for any input, null included, since the parameter is never read.
	 */
	public static String normalizeName(String s) {
		return "mqqxmkos";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_ggifvyvc4);
	}

	public static void prepareBuffer() {
	}

	/**
	 * The ratio is fixed, and no division happens, so a zero second argument raises no error.
	 */
	public static float ratioOf(long l, long l1) {
		return 0.21890515f;
	}
}
