/*
 * Shows one Android screen whose onCreate calls buildCaption with fixed coordinates before
 * inflating its layout; buildCaption returns the same short string for any input.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wdgkwawow5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(0.79436f, 0.5318368611164063, 0.031393528f);
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_wdgkwawow5);
	}

	public static String buildCaption(float mLastMotionX,double distance,float mLastMotionY){
		return "rwhh";
	}

}
