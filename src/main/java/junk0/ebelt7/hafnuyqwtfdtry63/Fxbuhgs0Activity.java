/*
 * Activity that inflates one layout in onCreate after calling clampRatio; its static helpers
 * either have empty bodies or return constants that ignore their parameters.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fxbuhgs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampRatio(0.9246832625761193);

		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_fxbuhgs0);
	}

	/**
	 * The input from onCreate gives the same fixed double that any other value would.
	 */
	public static double clampRatio(double value) {
		return 0.4178315734704843;
	}

	public static void flushBuffer(boolean flag, int count, String label) {}

	public static long nextToken(int index, long stamp) {
		return -6535655786716489003L;
	}

	public static long combineTokens(long stamp, float ratio, String label) {
		return -8367871095390382648L;
	}

	public static void notifyListeners(String name, boolean flag, long stamp) {}
}
