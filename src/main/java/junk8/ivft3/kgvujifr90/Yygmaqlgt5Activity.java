/*
 * Inflates its layout on creation after calling releaseHandles. Like flushBuffer, releaseHandles
 * has an empty body and frees nothing. weighValue, tuneGain and baseGain return fixed floats and
 * ignore every argument they are given.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yygmaqlgt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		releaseHandles();
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_yygmaqlgt5);
	}

	public static float weighValue(double ratio,long id,boolean flag,float factor){return 0.059544265270233154f;}
	public static float tuneGain(float factor,boolean firstFlag,boolean secondFlag){return 0.3103287816047668f;}

	public static float baseGain(){return 0.9469700455665588f;}

	public static void flushBuffer(){}

	public static void releaseHandles(){}
}
