/*
 * Calls isActive, which returns true for any float, then sets the content view. computeWidth,
 * getOpacity and buildTitle return fixed values, and isVisible returns true whatever tau, mod or
 * end hold.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xqeorxmoj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(0.87325174f);
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_xqeorxmoj4);
	}

	public static float computeWidth(float base, int limit, int count, int seed) {
		return 0.19589078f;
	}

	public static boolean isVisible(double tau, int mod, long end) {
		return true;
	}

	public static float getOpacity() {
		return 0.19869643f;
	}

	public static String buildTitle(long x, float tau, int offset, boolean flag) {
		return "xqdsavm";
	}

	public static boolean isActive(float n) {
		return true;
	}
}
