/*
 * Shows a fixed layout on creation after calling computeLevel, whose constant result is dropped;
 * none of the three static helpers reads its arguments.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ggaxupvr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.7767971828602793, 0.37623760491064695, -698732305, 1712502740);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_ggaxupvr5);
		
	}
	
	public static int getPriority(double offset) {
		return -610965232;
	}

	public static float getRatio(String value, String flag, float param) {
		return 0.7285412f;
	}

	/**
	 * The result does not depend on a, b, i or x.
	 */
	public static int computeLevel(double a, double b, int i, int x) {
		return 1465032288;
	}

}
