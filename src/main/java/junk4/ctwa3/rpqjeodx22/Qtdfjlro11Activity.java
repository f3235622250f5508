/*
 * Shows a fixed layout on creation, then calls isEnabled and drops its result; the four static
 * helpers return constants and ignore their inputs.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qtdfjlro11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_qtdfjlro11);
		isEnabled(1853228490);
		
	}
	
	public static String getTitle(String key, boolean condition, float seed) {
		return "elstyrq";
	}

	/**
	 * Returns true for every priority, negative or zero included.
	 */
	public static boolean isEnabled(int priority) {
		return true;
	}

	public static long computeStamp(float speed, float limit, int value, boolean type) {
		return -2697795204258480402L;
	}

	public static String buildName(String speed, String amount) {
		return "dtrnfian";
	}

}
