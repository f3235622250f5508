/*
 * Inflates the layout and then calls checkState, discarding its result. checkState returns false
 * for any arguments, and applyFlag has an empty body and is not called here.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eoiqd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_eoiqd8);
		checkState(true, 0.7637273272601677, true, 0.45043445f);
	}

	public static void applyFlag(boolean flag) {
	}

	public static boolean checkState(boolean flag, double level, boolean enabled, float rate) {
		return false;
	}
}
