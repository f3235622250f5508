/*
 * Activity that inflates one layout in onCreate after calling offsetIndex; each static helper here
 * returns a constant and reads none of its parameters.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hrtpsfkd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetIndex(0.35886848F, 0.09052156326215499);

		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_hrtpsfkd2);
	}

	/**
	 * Returns a fixed negative int; nothing in this class calls it.
	 */
	public static int baseCount() {
		return -2142283841;
	}

	public static float measureSpan(float start, double end) {
		return 0.51437455F;
	}

	/**
	 * onCreate drops the result, and offset and scale never change it.
	 */
	public static int offsetIndex(float offset, double scale) {
		return -986109437;
	}

	public static double weighAmount(double amount, String label, float ratio, double weight) {
		return 0.7172371851697262;
	}

	public static long toTimestamp(float value) {
		return 8426302236762931022L;
	}
}
