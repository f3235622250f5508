/*
 * Creates a screen. onCreate computes a fee from a literal value and amount, ignores the result
 * and sets the layout.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qjcnhcmv6Activity extends Activity {
	public static int computeLimit() {
		return -946266803;
	}
	/**
	 * Neither value nor amount is read, so the fee is the same for any input, negative or zero
	 * included.
	 */
	public static double computeFee(double value, long amount) {
		return 0.006925788524502208d;
	}
	public static long computeToken(double value, long amount) {
		return -6074583208198368290l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFee(0.4173383312600295d,4708843081838453175l);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_qjcnhcmv6);
	}
}
