/*
 * Shows one Android screen: onCreate calls the base class, then isVisible, which always returns
 * true, then sets the layout.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tdqaxao7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_tdqaxao7);
	}

	public static boolean isVisible(){
		return true;
	}

}
