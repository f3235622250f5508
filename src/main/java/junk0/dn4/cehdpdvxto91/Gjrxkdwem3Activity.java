/*
 * Activity that inflates one layout in onCreate after calling applyOffset, which does nothing; the
 * other static methods are empty or return constants.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gjrxkdwem3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.35767631275532186, 0.53915817F, -1215261380);

		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_gjrxkdwem3);
	}

	public static void recordPair(int first, int second) {}

	public static void reset() {}

	/**
	 * Returns a fixed float whatever a and b are.
	 */
	public static float mixWeight(long a, long b) {
		return 0.912228F;
	}

	public static void logEvent(String name, int count) {}

	/**
	 * The body is empty, so the call from onCreate changes no state.
	 */
	public static void applyOffset(double amount, float ratio, int index) {}
}
