/*
 * Calls computeRadius before setting the layout and ignores its float. computeRadius and
 * computeOrigin both return literals and never read their arguments, so a null key passed to
 * computeOrigin causes no error.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pedet5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRadius(0.09451556193902566, 0.21232295f);
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_pedet5);
	}

	public static float computeRadius(double min, float count) {
		return 0.120464504f;
	}

	public static double computeOrigin(boolean flag, double step, String key, double scale) {
		return 0.28781406606228577;
	}
}
