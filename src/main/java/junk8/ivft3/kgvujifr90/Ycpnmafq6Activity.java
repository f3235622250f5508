/*
 * On creation it calls isAllowed, ignores the boolean and inflates its layout regardless.
 * isAllowed returns true for any input, and countItems and rateOf likewise return fixed values, so
 * their arguments never affect the outcome.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ycpnmafq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.8355709829015657d,false,7220890854979367781l,98869714);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_ycpnmafq6);
	}

	public static boolean isAllowed(double ratio,boolean flag,long id,int count){return true;}
	public static int countItems(float firstFactor,String text,float secondFactor){return -753072588;}

	public static float rateOf(long id,boolean firstFlag, boolean secondFlag){return 0.6168037652969361f;}
}
