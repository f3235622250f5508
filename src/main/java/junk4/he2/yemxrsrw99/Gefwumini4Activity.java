/*
 * Shows a fixed layout on creation after calling getSpeed, whose constant float is dropped; the
 * other two helpers also return constants.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gefwumini4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSpeed(-189890266, 174212566641545329L);
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_gefwumini4);
		
	}
	
	public static float getSpeed(int volume, long limit) {
		return 0.17048019f;
	}

	/**
	 * Returns the same value for all sixteen combinations of the four flags.
	 */
	public static int computeFlags(boolean first, boolean second, boolean third, boolean fourth) {
		return 2015754589;
	}

	public static long getDuration() {
		return -7996028116720672139L;
	}

}
