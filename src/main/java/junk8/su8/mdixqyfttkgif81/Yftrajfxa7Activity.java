/*
 * Creates a screen that queries an enabled flag before inflating its layout. The flag is always
 * false, and onCreate does not read it.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yftrajfxa7Activity extends Activity {
	public static double computeMargin(int first, int second, float factor, int third) {
		return 0.3577289186272028d;
	}
	public static boolean isEnabled(double value) {
		return false;
	}
	/**
	 * Reports true for every count and text, null text included.
	 */
	public static boolean checkFormat(int count, String text) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.1836119116972057d);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_yftrajfxa7);
	}
}
