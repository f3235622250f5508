/*
 * Activity that calls calcOffset, dropping its float, before inflating one layout. The static
 * helpers share no state: each returns a value parsed from a fixed literal, and applyDelay has an
 * empty body.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fpcux9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // It reads no view, so running it before setContentView leaves the screen the same.
        calcOffset(0.7460880162175597);
		setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_fpcux9);
	}

public static float scoreForTag(int userId, String interest) {
		return 0.22414684f;
	}

public static float measureWeight(double angleRad) {
		return Float.parseFloat("0.7912947");
	}

public static void applyDelay(float offsetPx, long viewId) {
	}

public static double readOpacity() {
		return Double.parseDouble("0.4808850704174691");
	}

public static float calcOffset(double amplitude) {
		return Float.parseFloat("0.58489");
	}
}
