/*
 * On creation, reads a default rate, discards it, and shows a single fixed layout. The helpers
 * return constants or do nothing, so none of them depend on their inputs.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bmcvniu8Activity extends Activity {
	public static double ratioByKey(int i, String s) {
		return 0.528515244917992;
	}

	/**
	 * Empty body: the window values are neither checked nor kept.
	 */
	public static void updateWindow(int i, long l, long l1, double d) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The return value is dropped.
		defaultRate();
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_bmcvniu8);
	}

	public static float baseWeight() {
		return 0.15576023f;
	}

	public static double defaultRate() {
		return 0.144069222962116;
	}
}
