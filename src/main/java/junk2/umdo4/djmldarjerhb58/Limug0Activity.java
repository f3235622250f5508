/*
 * Shows one Android screen: onCreate calls countSlots, which returns a fixed int, then sets its
 * layout.
 */
package junk2.umdo4.djmldarjerhb58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Limug0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSlots();
		setContentView(R.layout.junk2_umdo4_djmldarjerhb58_activity_limug0);

	}

	public static int countSlots(){
		return 2018330968;
	}

}
