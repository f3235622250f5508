/*
 * Creates a screen whose static helpers return fixed values whatever their input. onCreate checks
 * a limit whose answer it never reads, then sets the layout.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ohbjyjk7Activity extends Activity {
	public static long computeTimeout(float first, float second, float third) {
		return 7996962748915492556l;
	}
	public static double computeDelay(boolean flag, double value, long amount) {
		return 0.11834957322287154d;
	}
	/**
	 * Yields true for any amount and value, so the negative amount passed from onCreate changes
	 * nothing.
	 */
	public static boolean checkLimit(long amount, double value) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(-6567730826504876729l,0.32939972021504516d);
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_ohbjyjk7);
	}
}
