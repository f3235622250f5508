/*
 * Shows one Android screen whose onCreate calls isAllowed and then inflates its layout. Its four
 * static helpers each return a constant and share no state.
 */
package junk2.umdo4.djmldarjerhb58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ueuoca2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(true, true, "ojgmgmg", "cnqxesrjuf");
		setContentView(R.layout.junk2_umdo4_djmldarjerhb58_activity_ueuoca2);
	}


	/**
	 * isAllowed returns false for every combination of flags and strings, nulls included.
	 */
	public static boolean isAllowed(boolean isRTL, boolean mDefaultVerified, String tabsIndicatorAnim, String tabsIndicatorColorResId){
		return false;
	}

	public static long deriveStamp(String label, boolean forcePlaying, boolean looping){
		return 2345785863996354716L;
	}

	public static float weighText(String label2, double labelHeight){
		return 0.82962257f;
	}

	public static float scaleLevel(float level, long att, float dummy, boolean isGrp ){
		return 0.954615f;
	}

}
