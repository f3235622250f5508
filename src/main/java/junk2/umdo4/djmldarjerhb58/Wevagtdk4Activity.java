/*
 * Shows one Android screen; onCreate inflates its layout first and then calls isPositive, so the
 * view exists before that call.
 */
package junk2.umdo4.djmldarjerhb58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wevagtdk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_umdo4_djmldarjerhb58_activity_wevagtdk4);
		isPositive(0.04079479f);

	}

	public static boolean checkWindow(long start, float comparator, String optional, long end){
		return true;
	}

	public static boolean compareValues(double thiseqthat , double comparee){
		return false;
	}

	/**
	 * Returns false for every y1, since the parameter is never read.
	 */
	public static boolean isPositive(float y1){
		return false;
	}

	public static double measureLevel(float smug,String smugness,boolean zag,float smugger){
		return 0.6860492544495009;
	}

}
