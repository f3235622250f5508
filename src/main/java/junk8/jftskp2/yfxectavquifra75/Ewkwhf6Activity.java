/*
 * Calls deriveRate with a count, a ratio and a factor, discards the float it gets back, then
 * inflates its layout. deriveRate, describeState, evaluateScore and mapToken return fixed values,
 * and logEvent has an empty body, so no input is ever read.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ewkwhf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveRate(1848257094,0.5336928876830311d,0.017840505f);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_ewkwhf6);
	}

	public static void logEvent(int count) {}
	public static String describeState(double ratio,boolean flag){return "xvi";}

	public static double evaluateScore(float factor,String text){return 0.7700689492633757d;}

	public static int mapToken(long id,String text,float factor){return 598956103;}
	public static float deriveRate(int count,double ratio,float factor){return 0.9614969f;}
}
