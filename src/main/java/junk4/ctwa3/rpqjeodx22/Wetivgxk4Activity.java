/*
 * Shows a fixed layout on creation after calling buildMessage, whose constant string result is
 * dropped.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wetivgxk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(false, false, 0.17709607f);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_wetivgxk4);
		
	}
	
	/**
	 * Returns the same string for all four flag combinations.
	 */
	public static String buildMessage(boolean active, boolean status, float factor) {
		return "wymaxhmkrs";
	}

}
