/*
 * Displays one screen, inflating its layout first and then calling a constant total helper whose
 * result onCreate does not keep.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rrkweck2Activity extends Activity {
	public static float computeFactor(String text) {
		return 0.6650406f;
	}
	public static int computeTotal() {
		return -1210869608;
	}
	/**
	 * The body is empty, so passing any text, or null, does nothing.
	 */
	public static void logMessage(String text) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_rrkweck2);
		computeTotal();
	}
}
