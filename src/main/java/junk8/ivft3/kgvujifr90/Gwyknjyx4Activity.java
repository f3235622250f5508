/*
 * On creation it calls checkThreshold, discards the result and inflates its layout. checkThreshold
 * ignores all three arguments and always returns false.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gwyknjyx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(0.6884318566322327f,5236380485631843514l,0.5853302f);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_gwyknjyx4);
	}

	public static boolean checkThreshold(float firstFactor, long id,float secondFactor){return false;}
}
