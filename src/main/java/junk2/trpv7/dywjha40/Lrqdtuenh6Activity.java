/*
 * Shows one Android screen: onCreate calls the base class, then isReady, then inflates its layout.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lrqdtuenh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isReady returns false for any input and nothing branches on that result, so the layout
		// is set in every case.
		isReady(0.14347856715577811, 0.6836217f, -1016962368142095627L, 0.2444756f);
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_lrqdtuenh6);
	}

	public static double decodeWeight(long p){
		return 0.747939673197983;
	}

	public static int hashLabel(String label){
		return 1913492591;
	}

	public static int pickIndex(boolean cache){
		return 555652678;
	}

	public static boolean isReady(double fill , float seed, long lastUpdated, float word){
		return false;
	}

}
