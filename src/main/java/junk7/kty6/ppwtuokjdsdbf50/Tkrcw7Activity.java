/*
 * Calls findMode with fixed arguments before setting the content view, and does not keep its
 * result. Every static method here returns a literal and ignores its parameters, so no call can
 * fail or return a different value on a later call.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tkrcw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findMode(-216182167809366860L, true, 1285754152, "hhvj");
		setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_tkrcw7);
	}

	public static double computeWeight(double tau, int step, int mod, int threshold) {
		return 0.3577230731682597;
	}

	/**
	 * tag is never read, so passing a null String here raises no error and gives the same int.
	 */
	public static int findMode(long seed, boolean flag, int limit, String tag) {
		return -1948489269;
	}

	public static double computeFactor(float weight) {
		return 0.31304378224802176;
	}

	public static long getDuration() {
		return 237210980582723225L;
	}
}
