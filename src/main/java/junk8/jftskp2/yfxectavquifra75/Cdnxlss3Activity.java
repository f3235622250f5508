/*
 * On creation it calls isInRange with two floats and drops the result before inflating its layout.
 * isInRange answers false for any pair, and pickIndex and buildKey also return constants, so no
 * range is ever checked.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cdnxlss3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.4128397f,0.8251649f);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_cdnxlss3);
	}

	public static boolean isInRange(float firstFactor,float secondFactor){return false;}
	public static int pickIndex(boolean flag,float factor){return 2024539393;}

	public static String buildKey(int firstCount,int secondCount){return "bautbcjuhg";}
}
