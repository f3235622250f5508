/*
 * Shows one Android screen: onCreate calls pickWeight, then inflates its layout. Both helpers
 * return a constant regardless of their arguments.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yqmsvqa11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickWeight(true);
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_yqmsvqa11);
	}

	public static float pickWeight(boolean isPraise){
		return 0.8390341f;
	}

	public static double scoreRatio(boolean flag,float ratio,long step){
		return 0.01736047916018091;
	}

}
