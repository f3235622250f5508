/*
 * Calls computeHeight ahead of inflating the layout and keeps no result. computeHeight and
 * computeMatch return constants regardless of input, and applyOffset has an empty body, so none of
 * them changes any state.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Phyxjye6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHeight(0.6551506133336641);
		setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_phyxjye6);
	}

	public static float computeHeight(double seed) {
		return 0.34628457f;
	}

	public static int computeMatch(String token, String seed, float count, long n) {
		return -1446955087;
	}

	public static void applyOffset(int scale, boolean flag, float base, float weight) {
	}
}
