/*
 * Shows a fixed layout on creation after calling buildTag and dropping its constant string;
 * getOpacity likewise returns a fixed float.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Odixxppm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(0.1358221805062111, 0.0075193644f, -8843860700166270652L);
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_odixxppm3);
		
	}
	
	public static float getOpacity(boolean key, int level, boolean mode, long score) {
		return 0.44121283f;
	}

	/**
	 * Returns the same string for any factor, proportion or level.
	 */
	public static String buildTag(double factor, float proportion, long level) {
		return "enqmvuqn";
	}

}
