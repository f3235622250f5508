/*
 * Shows a fixed layout on creation after calling applyDelta, which has an empty body; the three
 * other static helpers each return a fixed double.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pyeqe6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelta(5411200046535033867L, 0.5374717f);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_pyeqe6);
		
	}
	
	public static double getFactor(int start, boolean condition) {
		return 0.11625565372966995;
	}

	public static double getMultiplier(boolean condition, int count, double radius, int bias) {
		return 0.5104215165380698;
	}

	public static void applyDelta(long flag, float mode) {
	}

	/**
	 * Gives the same double for every ratio and rate, including NaN or zero.
	 */
	public static double computeRate(double ratio, long rate) {
		return 0.05460971448602536;
	}

}
