/*
 * Activity that sets its layout first and only then calls scaleValue, discarding the result; the
 * other static methods ignore their inputs.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gwidwr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_gwidwr4);
		scaleValue(0.09726433585139438, 1595421313);
	}

	/**
	 * Returns one fixed long for any mix of arguments, null strings included, since none is read.
	 */
	public static long hashKey(String key, double weight, String first, String second) {
		return -3724647741313871518L;
	}

	public static void updateState(int state, boolean active, long stamp, int count) {}

	/**
	 * Neither value nor factor affects the fixed double returned.
	 */
	public static double scaleValue(double value, int factor) {
		return 0.0032562033612704155;
	}
}
