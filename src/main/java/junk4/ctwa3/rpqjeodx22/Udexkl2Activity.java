/*
 * Shows a fixed layout on creation; applyTimeout, called first, has an empty body and so has no
 * effect.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Udexkl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTimeout(-1396696543942678462L);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_udexkl2);
		
	}
	
	public static void applyTimeout(long total) {
	}

}
