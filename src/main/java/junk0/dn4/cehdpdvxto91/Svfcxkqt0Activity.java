/*
 * Activity that only inflates its layout in onCreate; it calls none of its five static helpers,
 * and each of them returns a constant that does not depend on its arguments.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Svfcxkqt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_svfcxkqt0);
	}

	/**
	 * Returns the same short string for any amount, prefix, stamp or suffix.
	 */
	public static String buildLabel(double amount, String prefix, long stamp, String suffix) {
		return "hoe";
	}

	public static long sumWindow(double amount, long stamp, boolean flag, String label) {
		return 9093439143877751695L;
	}

	public static double sampleRate(int index, long stamp, String label) {
		return 0.8834348893324826;
	}

	public static int countMatches(String first, String second, float ratio, String third) {
		return -210099509;
	}

	/**
	 * Returns false for every amount and label.
	 */
	public static boolean checkFlag(double amount, String label) {
		return false;
	}
}
