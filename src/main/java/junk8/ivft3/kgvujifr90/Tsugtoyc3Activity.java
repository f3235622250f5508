/*
 * Inflates its layout first, then calls scaleFactor and discards its float result.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tsugtoyc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_tsugtoyc3);
		// Placing this after setContentView is harmless because scaleFactor returns a fixed value
		// without touching the view.
		scaleFactor(1957653237,0.4209733115741634d);
	}

	public static void logMarker(long id) {}
	public static float scaleFactor(int count,double ratio){return 0.27527510929107666f;}

	public static boolean hasPendingWork(){return false;}
}
