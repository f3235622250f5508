/*
 * Provides a screen that inflates its own layout after base setup. Its static helpers return
 * constants, and onCreate's call to one of them changes no state.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ldceqdn0Activity extends Activity {
	/**
	 * Returns the same string whatever the count, flag or text, null included.
	 */
	public static String buildText(int count, boolean flag, String text) {
		return "hlshclnk";
	}
	public static float computeWeight() {
		return 0.13958824f;
	}
	public static int computeCount() {
		return 50214603;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight();
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_ldceqdn0);
	}
}
