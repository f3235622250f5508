/*
 * Shows a fixed layout on creation; the applyAlpha call before it has an empty body, so it changes
 * nothing.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hnmxknap10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyAlpha(0.8095802f);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_hnmxknap10);
		
	}
	
	public static void applyAlpha(float alpha) {
	}

}
