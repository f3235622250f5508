/*
 * Calls isEnabledFlag, which always returns false, then inflates its layout whatever that flag
 * says, since the result is ignored. The remaining helpers return constants, except notifyChange,
 * which does nothing with its arguments.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fodrppr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFlag();
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_fodrppr0);
	}

	public static boolean isEnabledFlag(){return false;}
	public static int resolveSlot(String text,float firstFactor,float secondFactor,int count){return 337041714;}
	public static void notifyChange(int count,float factor,String text) {}

	public static double estimateWeight(long firstId,long secondId,int count){return 0.1683858792624241d;}

	public static String fetchName(){return "irsgewig";}
}
