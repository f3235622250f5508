/*
 * On creation, reads a base time, discards it, and shows one fixed layout. Every helper returns a
 * constant, whatever its inputs.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xwwakgydx4Activity extends Activity {
	public static long baseTime() {
		return 6725939241733047596L;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The returned time is discarded.
		baseTime();
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_xwwakgydx4);
	}

	public static String codeFor(float f, double a, double b) {
		return "ithf";
	}

	/**
	 * The offset ignores all four inputs.
	 */
	public static long offsetFor(double d, float f, int i, float f1) {
		return 428790320066608562L;
	}
}
