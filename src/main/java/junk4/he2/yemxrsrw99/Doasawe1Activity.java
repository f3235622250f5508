/*
 * Shows a fixed layout on creation after calling getSequence and dropping its result; the four
 * static helpers return constants without reading their inputs.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Doasawe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSequence();
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_doasawe1);
		
	}
	
	public static String getCode(boolean mode, int delay) {
		return "gniuy";
	}

	public static double getAngle(int index, float order) {
		return 0.4537860559555027;
	}

	public static long getSequence() {
		return 1444658433462657130L;
	}

	/**
	 * A null limit yields the same value, since it is never read.
	 */
	public static long computeHash(String limit) {
		return -5569649788854971530L;
	}

}
