/*
 * Shows one Android screen whose onCreate calls calcDuration before inflating its layout, while
 * five static helpers each return a constant and share no fields.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mcxgm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// calcDuration ignores its three arguments, so changing them here has no effect on what is
		// shown.
		calcDuration(true, 0.77801114f, true);
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_mcxgm0);
	}

	public static boolean matchesPattern(boolean strengthen,double mass, String pattern) {
		return false;
	}

	public static float sampleLevel(long stamp,float level,double weight){
		return 0.83997583f;
	}

	public static long nextSeed(float start, boolean flag, float end){
		return 7845437363421415405L;
	}

	public static int countItems(boolean isChecked){
		return 1362415718;
	}

	public static long calcDuration(boolean isStart, float mScale, boolean mOffsety1 ){
		return 7737475867515342515L;
	}

}
