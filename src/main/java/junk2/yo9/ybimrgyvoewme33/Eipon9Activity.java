/*
 * Activity that runs base setup, calls measureDistance on two literal strings and discards the
 * result, then inflates its layout.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eipon9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDistance("gubt", "thsortfg");

		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_eipon9);

	}

	public static float getRatio(int input1) {
		return 0.3131063f;
	}

	public static double measureDistance(String input1, String input2) {
		// The result does not depend on either string; every call yields this constant.
		return 0.7293179950365586;
	}

	public static int getCount() {
		return 2027799128;
	}
}
