/*
 * On creation it calls convertToFloat and discards the float before inflating its layout.
 * convertToFloat does not narrow its double argument but returns a fixed float. Likewise,
 * parseWeight ignores its text and pickCount ignores its flag.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lgtmqar7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertToFloat(0.8649806560632951d);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_lgtmqar7);
	}

	public static void logEntry(float factor,String text,int count) {}
	public static float convertToFloat(double ratio){return 0.8079046607017517f;}
	public static float parseWeight(String text){return 0.010544896125793457f;}
	public static int pickCount(boolean flag){return -943144450;}
}
