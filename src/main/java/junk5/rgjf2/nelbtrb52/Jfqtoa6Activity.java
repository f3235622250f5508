/*
 * On creation, calls a helper that returns a fixed weight, ignores the result, and then shows a
 * single fixed layout.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jfqtoa6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		weightFor(-789182377, 0.88314337f);
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_jfqtoa6);
	}

	/**
	 * Neither argument affects the returned value.
	 */
	public static double weightFor(int i, float f) {
		return 0.8697285360174196;
	}
}
