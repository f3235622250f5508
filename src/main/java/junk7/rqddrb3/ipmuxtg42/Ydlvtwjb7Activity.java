/*
 * Sets the content view, then calls computeMultiplier and drops its double. getMargin,
 * computeMultiplier and computeExponent return literals without reading their input, and
 * resetCounter has an empty body, so calling it changes nothing.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ydlvtwjb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_ydlvtwjb7);
		computeMultiplier();
	}

	public static float getMargin() {
		return 0.23705155f;
	}

	public static double computeMultiplier() {
		return 0.10105790102362122;
	}

	public static double computeExponent(double t) {
		return 0.3750075451884908;
	}

	public static void resetCounter(long n) {
	}
}
