/*
 * On creation it passes false and a literal string to applyFilter, then inflates its layout.
 * applyFilter and resetFilter have empty bodies, so no filter state exists. countMatches,
 * selectLimit and shouldRetry return constants whatever they receive.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gxfljxje8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFilter(false,"trjnlgp");
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_gxfljxje8);
	}

	public static int countMatches(String text){return 2088769673;}
	public static int selectLimit(boolean flag,int count){return 664886295;}

	public static void applyFilter(boolean flag,String text) {}

	public static void resetFilter(){}
	public static boolean shouldRetry(boolean firstFlag,long id,float factor,boolean secondFlag){return true;}
}
