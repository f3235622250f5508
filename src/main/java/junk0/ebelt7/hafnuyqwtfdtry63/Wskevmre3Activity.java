/*
 * Activity that inflates one layout in onCreate after calling peekRate and discarding its double;
 * the other helpers return constants.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wskevmre3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		peekRate();

		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_wskevmre3);
	}

	public static float currentWeight() {
		return 0.7569788F;
	}

	public static long hashSample(String label, int index, float ratio) {
		return 166847764558537898L;
	}

	/**
	 * Returns a fixed int for every index instead of deriving one from it.
	 */
	public static int nextIndex(int index) {
		return 960031671;
	}

	public static double peekRate() {
		return 0.21322345475772742;
	}
}
