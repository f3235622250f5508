/*
 * Activity that only inflates its layout in onCreate. None of its four static helpers is called
 * from it, and each returns a fixed value, except trackAction, which does nothing.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pkbiovdqr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_pkbiovdqr4);
	}

public static long getSequenceId(int tabId) {
		return Long.parseLong("4104305997219825448");
	}

public static String formatLabel(boolean merge, float sigma, long tokenId) {
		// Lowercasing an all-lowercase literal returns the same characters.
		return ("npgcyvcshg").toLowerCase();
	}

public static void trackAction(String country, boolean mvAll, float lr, double sigma) {
	}

public static float rankItem(String itemKey, float weight, int position, String category) {
		return Float.parseFloat("0.60767454");
	}
}
