/*
 * Inflates its layout, then calls projectRatio with a ratio, two factors and an id, dropping the
 * double it returns. projectRatio, computeStride and isCompatible return constants, and
 * adjustPadding does nothing, so no padding changes.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mpwlxxith4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_mpwlxxith4);
		// Running after setContentView does not matter, since projectRatio reads no view.
		projectRatio(0.6897541824680359d,0.069797635f,-264159080028193066l,0.56145710f);
	}

	public static void adjustPadding(boolean flag,int count) {}
	public static long computeStride(boolean flag,float factor){return -4099689023725237648l;}
	public static double projectRatio(double ratio,float firstFactor,long id,float secondFactor){return 0.24853926234863322d;}

	public static boolean isCompatible(float factor,String text,long firstId,long secondId){return true;}
}
