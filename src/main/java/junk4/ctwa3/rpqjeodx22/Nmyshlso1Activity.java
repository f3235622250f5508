/*
 * Shows a fixed layout on creation; the applyConfig call before it has an empty body and leaves
 * every argument untouched.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nmyshlso1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig("ttojksalv", 0.54042816f, 0.1035807768772452, -1323593083);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_nmyshlso1);
		
	}
	
	/**
	 * A null speed is fine, since nothing is read.
	 */
	public static void applyConfig(String speed, float ratio, double weight, int level) {
	}

}
