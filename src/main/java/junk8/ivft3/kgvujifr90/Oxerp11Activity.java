/*
 * Creates a screen by calling baseScale, discarding its value, then inflating the layout. All four
 * static helpers return fixed values independent of their inputs, so pickScale gives the same
 * float for true and for false.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oxerp11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseScale();
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_oxerp11);
	}

	public static float pickScale(boolean flag){return 0.5179693192877924f;}

	public static float baseScale(){return 0.56408805f;}

	public static boolean isWithinBounds(double firstRatio,long id, double secondRatio,double thirdRatio){return false;}

	public static double measureSpread(float factor,boolean flag,int count,double ratio){return 0.12077703475231005d;}
}
