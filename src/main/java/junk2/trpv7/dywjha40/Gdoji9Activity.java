/*
 * Shows a single Android screen: onCreate calls the base class, runs checkState, then inflates its
 * layout. The four static helpers keep no state, and each returns one fixed value whatever it is
 * passed.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gdoji9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkState(false, -1762320306, -1990159365, -1758547688);
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_gdoji9);
	}

	public static float readRatio(){
		return 0.8276718f;
	}

	public static long computeTimestamp(boolean isHigh){
		return -8964909378862051409L;
	}

	public static boolean checkState(boolean flag,int first,int second,int third){
		return true;
	}

	public static int scaleCode(float code, float ratio){
		return -452882166;
	}

}
