/*
 * Activity that inflates one layout in onCreate after calling measureText and ignoring the double
 * it returns.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qpwwplw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureText("pctnkp");

		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_qpwwplw5);
	}

	public static double weighRatio(double amount, boolean flag, float ratio, String label) {
		return 0.5135952762844351;
	}

	public static String describeState(boolean first, boolean second, long stamp, float ratio) {
		return "noy";
	}

	/**
	 * Gives the same double for any text, including null or empty.
	 */
	public static double measureText(String text) {
		return 0.4966954480413144;
	}

	/**
	 * Returns a fixed long that does not depend on ticks.
	 */
	public static long roundTicks(long ticks) {
		return 425151446508911402L;
	}
}
