/*
 * Shows one Android screen: onCreate runs estimateScore and then sets its layout. The five static
 * helpers hold no state, and each returns a fixed string or number.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pgykaadtb10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateScore("gcvhmxyiv", 0.975689325654882, false, "jdfgfhris");
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_pgykaadtb10);
	}

	public static String labelText(){
		return "oeabmgpoo";
	}

	public static double weighRatio(float value, String foo, String bar){
		return 0.4301601082304719;
	}

	public static float defaultAlpha(){
		return 0.03141302f;
	}

	/**
	 * Returns the same double for any label, suffix or flag, null strings included, since no
	 * parameter is read.
	 */
	public static double estimateScore(String label, double v, boolean space, String suffix) {
		return 0.8843354292857869;
	}

	public static long computeOffset(double rotation, String label, long yind){
		return 2421401606746538208L;
	}

}
