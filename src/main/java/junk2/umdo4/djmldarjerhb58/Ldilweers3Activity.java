/*
 * Shows one Android screen whose onCreate calls computeSerial and then inflates its layout.
 */
package junk2.umdo4.djmldarjerhb58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ldilweers3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSerial(0.47669888f, 0.12229591543094842, 0.040449798f);
		setContentView(R.layout.junk2_umdo4_djmldarjerhb58_activity_ldilweers3);
	}

	/**
	 * normalizeValue returns the same float for any v, NaN and infinity included, since v is never
	 * read.
	 */
	public static float normalizeValue(float v){
		return 0.08278173f;
	}

	public static long computeSerial(float size, double mat, float genericArtifact){
		return -417752945262944531L;
	}

}
