/*
 * Shows a fixed layout on creation, then calls computeWeight and drops its result; all three
 * static helpers return constants.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gycagxwve6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_gycagxwve6);
		// Coming after setContentView does not matter, since no state is touched.
		computeWeight(2111084043, false, 0.8502591295166763, -87795078);
		
	}
	
	public static double getDensity(boolean duration) {
		return 0.13622314226438348;
	}

	public static float getBias(float factor) {
		return 0.22883558f;
	}

	public static float computeWeight(int factor, boolean weight, double rate, int limit) {
		return 0.23385984f;
	}

}
