/*
 * Sets up one screen. onCreate calls a yield helper with a negative count and a double, discards
 * its constant result, then inflates the layout, and each of the four helpers returns a fixed
 * value without reading its inputs.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xipltoder1Activity extends Activity {
	public static double computeYield(int count, double value) {
		return 0.26604639750546955d;
	}
	public static long computeNonce(String text, boolean flag, int count) {
		return 4192737269841287144l;
	}
	public static int computeBucket(long amount, float first, boolean flag, float second) {
		return -890621701;
	}
	public static long computeWindow(boolean flag, double value) {
		return 755644007687737518l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A negative count is accepted because the helper never inspects it.
		computeYield(-393499036,0.9696735632762657d);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_xipltoder1);
	}
}
