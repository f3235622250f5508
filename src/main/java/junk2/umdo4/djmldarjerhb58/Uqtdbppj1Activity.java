/*
 * Shows one Android screen: onCreate calls flagWeight and then sets its layout.
 */
package junk2.umdo4.djmldarjerhb58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uqtdbppj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagWeight(false);
		setContentView(R.layout.junk2_umdo4_djmldarjerhb58_activity_uqtdbppj1);
	}

	public static float baseWeight(){
		return 0.046239913f;
	}

	public static String titleText(){
		return "svihcmuy";
	}

	public static float flagWeight(boolean isActive){
		return 0.29838967f;
	}

	/**
	 * ratioFor reads none of its arguments, so a zero length or any index gives the same float.
	 */
	public static float ratioFor(int index, long length, double c1, double c2){
		return 0.10965294f;
	}

}
