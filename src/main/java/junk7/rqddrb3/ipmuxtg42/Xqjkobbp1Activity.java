/*
 * Inflates its layout and then calls computeSpacing, which returns the same float for any int, and
 * onCreate does not keep that result.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xqjkobbp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_xqjkobbp1);
		computeSpacing(-265115233);
	}

	public static float computeSpacing(int n) {
		return 0.39065695f;
	}
}
