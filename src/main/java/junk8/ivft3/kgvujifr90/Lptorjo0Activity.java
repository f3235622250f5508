/*
 * On creation it calls currentWeight, ignores the returned float and inflates its layout. Every
 * static helper here returns a fixed constant and reads none of its parameters, so the calls need
 * no particular order and share no state.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lptorjo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentWeight();
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_lptorjo0);
	}

	public static long computeOffset(int firstCount,int secondCount,float factor,boolean flag){return -1663405734918596452l;}

	public static boolean isEnabledFor(float firstFactor, String text,float secondFactor){return true;}

	public static String formatLabel(float firstFactor,long id,float secondFactor,String text){return "qqduwe";}

	public static float currentWeight(){return 0.5518635549850971f;}
	public static double sampleLevel(float factor,String text,int count){return 0.7897284741158106d;}
}
