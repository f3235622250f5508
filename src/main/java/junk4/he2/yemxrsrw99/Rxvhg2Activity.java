/*
 * Shows a fixed layout on creation after calling computeRatio, whose constant double is dropped;
 * buildLabel returns a fixed string.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rxvhg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-8532689982954767169L, 0.82704735f, "kmsv");
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_rxvhg2);
		
	}
	
	/**
	 * The output is the same for any limit, offset or delay, a null delay included.
	 */
	public static double computeRatio(long limit, float offset, String delay) {
		return 0.7105558672211151;
	}

	public static String buildLabel(int offset) {
		return "byueagwht";
	}

}
