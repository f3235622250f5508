/*
 * Activity that inflates its layout and then calls markGuideEntry, whose body is empty.
 * guideOpacity and channelIndex parse fixed literals and return them whatever their arguments.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qsxikmofw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_qsxikmofw2);
        markGuideEntry(0.65178263f, -8527933027143382567L, 0.041058079850114226);
	}

public static void markGuideEntry(float x, long y, double theta) {
	}

public static float guideOpacity(int result, boolean gameFinished) {
		return Float.parseFloat("0.18551159");
	}

/**
 * Returns the same long for every combination of leftRaw, width, unsigned and depId.
 */
public static long channelIndex(double leftRaw, int width, boolean unsigned, double depId) {
		return Long.parseLong("1422530458508972519");
	}
}
