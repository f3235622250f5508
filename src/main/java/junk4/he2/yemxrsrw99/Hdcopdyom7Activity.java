/*
 * Shows a fixed layout on creation after calling computeBase, whose constant long is dropped; the
 * five static helpers each return a fixed value, and getRadius and getMargin take no arguments.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hdcopdyom7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBase("idoixe", -2018758493, 0.1576367625207381, 4820972736358379038L);
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_hdcopdyom7);
		
	}
	
	public static long computeBase(String limit, int value, double order, long score) {
		return -8146016248233407304L;
	}

	public static String buildPrefix(String amount, int count, long threshold) {
		return "vrfdbbxehq";
	}

	/**
	 * Returns true for any input, including a NaN key or index.
	 */
	public static boolean isValid(long amount, double key, double index, float offset) {
		return true;
	}

	public static double getRadius() {
		return 0.7575136444929871;
	}

	public static double getMargin() {
		return 0.1448553617450491;
	}

}
