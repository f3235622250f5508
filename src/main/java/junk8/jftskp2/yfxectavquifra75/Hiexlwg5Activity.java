/*
 * Inflates its layout and then calls prepareView, whose empty body leaves the inflated view
 * untouched. describeMode, scoreInput and scoreTiming return fixed values; for example,
 * describeMode gives the same string for true and for false.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hiexlwg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_hiexlwg5);
		prepareView();
	}

	public static String describeMode(boolean flag){return "qawupfyy";}
	public static double scoreInput(String text,long id,float factor){return 0.9031004004768265d;}
	public static double scoreTiming(long id,boolean flag){return 0.8542035685417505d;}

	public static void prepareView(){}
}
