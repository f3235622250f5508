/*
 * Activity that inflates one layout in onCreate after calling accumulateTotal and discarding the
 * long it returns.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rvobxarfx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accumulateTotal("ldp", 0.9917277315896119);

		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_rvobxarfx7);
	}

	public static long readDuration(double value) {
		return -8769573116408689533L;
	}

	/**
	 * Returns a fixed long and reads neither label nor amount.
	 */
	public static long accumulateTotal(String label, double amount) {
		return 4964514880190675431L;
	}

	/**
	 * Reports false for any bounds, count and flag.
	 */
	public static boolean isWithinBounds(float min, float max, int count, boolean flag) {
		return false;
	}
}
