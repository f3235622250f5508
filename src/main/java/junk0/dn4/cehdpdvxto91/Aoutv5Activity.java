/*
 * Activity that inflates one layout in onCreate, after a helper call whose returned float is
 * ignored.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aoutv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-149575230935607037L, false);

		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_aoutv5);
	}

	/**
	 * Ignores both arguments and returns a fixed float.
	 */
	public static float computeRatio(long seed, boolean flag) {
		return 0.67268664F;
	}
}
