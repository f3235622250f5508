/*
 * Shows a fixed layout on creation; isActive, called first, always returns true and its result is
 * dropped.
 */
package junk4.he2.yemxrsrw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eeobeyc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk4_he2_yemxrsrw99_activity_eeobeyc5);
		
	}
	
	public static boolean isActive() {
		return true;
	}

}
