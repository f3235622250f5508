/*
 * Shows a fixed layout on creation after calling computeOffset and dropping its result; the three
 * static helpers each return a fixed double.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uakwghn8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(1608646648, "lfwueruhi", "ehrol");
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_uakwghn8);
		
	}
	
	public static double getAlpha(boolean mode) {
		return 0.9103369937263004;
	}

	/**
	 * A null margin or volume is fine, since neither is read.
	 */
	public static double computeOffset(int threshold, String margin, String volume) {
		return 0.20153088021823062;
	}

	public static double getLimit() {
		return 0.6621826544125443;
	}

}
