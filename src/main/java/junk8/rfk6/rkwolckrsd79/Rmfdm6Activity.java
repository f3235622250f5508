/*
 * Runs one screen. After base setup, onCreate calls a constant-returning level helper, drops its
 * result and inflates the layout, and the other helpers follow the same fixed-result pattern.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rmfdm6Activity extends Activity {
	public static float computeGain(String text, float factor, boolean flag) {
		return 0.9453803f;
	}
	public static long computeTicks() {
		return -929615212704189702l;
	}
	public static int computeIndex(int count, double value) {
		return 1446883828;
	}
	/**
	 * Both arguments are ignored, so the call below returns the same float as any other call.
	 */
	public static float computeLevel(double value, long amount) {
		return 0.44182783f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.5698947138683641d,-2149509537203521467l);
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_rmfdm6);
	}
}
