/*
 * Shows one Android screen whose onCreate calls measureOffset before inflating its layout. Both
 * static helpers return a fixed float and read none of their arguments, so nothing depends on the
 * order of calls.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iowig1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureOffset(0.20911171954489283, "vnmfaj", false);
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_iowig1);
	}

	static public float measureOffset(double speed, String axis, boolean reverse){
		return 0.118356764f;
	}

	static public float scaleFactor(float v,double dt,double gapCompensation, double mass){
		return 0.5003057f;
	}

}
