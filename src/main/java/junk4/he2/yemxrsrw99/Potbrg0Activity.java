/*
 * Shows a fixed layout on creation, then calls computeMask and drops its result; the four static
 * helpers return constants, and isRunning is always false.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Potbrg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_potbrg0);
		computeMask(826214692, -1893939778, true);
		
	}
	
	public static int computeMask(int rate, int x, boolean enabled) {
		return -1042399486;
	}

	public static long computeShift(boolean limit, long delay) {
		return 4486906678558191504L;
	}

	/**
	 * A null margin is accepted, since no argument is read.
	 */
	public static long computeChecksum(String margin, long i, long flag, boolean duration) {
		return -8594854884801881361L;
	}

	public static boolean isRunning() {
		return false;
	}

}
