/*
 * Shows one Android screen whose onCreate calls isActive before inflating its layout; the static
 * helpers keep no state.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qhuwyrc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_qhuwyrc2);
	}

	public static boolean isActive(){
		return true;
	}

	/**
	 * Has an empty body, so calls to it in any order change nothing.
	 */
	public static void prepareDefaults(){}

	public static boolean isThresholdMet(double malus, float buttonHeight){
		return false;
	}

	public static long readStamp(String v, long n, String cadence){
		return 2565519221946737590L;
	}
}
