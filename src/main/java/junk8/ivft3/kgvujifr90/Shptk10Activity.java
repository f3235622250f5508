/*
 * onCreate calls blendValue with two ids and a count, discards the double it returns, then
 * inflates its layout. The other helpers return constants, except warmUp, which does nothing. None
 * of them depends on another or on call order.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Shptk10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValue(4024343242893978817l,-8432239782953298170l,1776405588);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_shptk10);
	}

	public static long deriveSeed(int count,String text){return -6030928587236430185l;}
	public static double blendValue(long firstId,long secondId,int count){return 0.21613875666423388d;}

	public static void warmUp(){}

	public static boolean isReady(float firstFactor,float secondFactor,double firstRatio,double secondRatio){return true;}
	public static double estimateCost(float firstFactor,long id,String text,float secondFactor){return 0.7713719075086357d;}
}
