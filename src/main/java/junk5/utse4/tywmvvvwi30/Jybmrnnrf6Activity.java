/*
 * Activity that calls formatCue before inflating its layout. formatCue returns one lowercase
 * literal for any offset or duration, and pickDelay parses a fixed float without reading its
 * language or cache arguments.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jybmrnnrf6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatCue(0.9947271f, 9091419432783184328L);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_jybmrnnrf6);
	}

public static float pickDelay(String subtitleLang, String audioLang, double cacheMb, boolean candidate) {
		return Float.parseFloat("0.054748714");
	}

public static String formatCue(float offsetSec, long durationUs) {
		return ("tcefycn").toLowerCase();
	}
}
