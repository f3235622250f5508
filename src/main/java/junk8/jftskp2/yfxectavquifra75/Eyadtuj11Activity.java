/*
 * On creation it calls formatStamp, discards the string and then inflates its layout. formatStamp
 * returns one fixed string without formatting its ratio or id. computeRatio and isActive are also
 * constant, and recordRange stores nothing.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eyadtuj11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatStamp(0.8333086404069755d,7042339295075824410l);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_eyadtuj11);
	}

	public static double computeRatio(float factor,long id,int count,boolean flag){return 0.6556895365376467d;}
	public static void recordRange(double firstRatio,double secondRatio) {}

	public static String formatStamp(double ratio,long id){return "evfysch";}

	public static boolean isActive(){return true;}
}
