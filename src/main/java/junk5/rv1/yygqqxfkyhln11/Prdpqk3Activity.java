/*
 * Shows one fixed layout on creation after a rule check whose answer is discarded. Both helpers
 * return constants for all arguments.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Prdpqk3Activity extends Activity {
	public static String nameFor(boolean v, float f, double d) {
		return "rmfnuyr";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		matchesRule(-5186433155608981358L, 0.1571313566412117, "lcgklqct", true);
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_prdpqk3);
	}

	/**
	 * Returns false for all arguments, so no rule ever matches.
	 */
	public static boolean matchesRule(long l, double d, String s, boolean v) {
		return false;
	}
}
