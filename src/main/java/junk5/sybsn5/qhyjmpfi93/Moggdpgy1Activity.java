/*
 * Activity that calls sampleRate with fixed arguments before inflating its layout. sampleRate,
 * isReady and buildKey return constants regardless of input, and flushBuffer has an empty body, so
 * call order among them has no effect.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Moggdpgy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        sampleRate(true, 0.557534191795975, "hiixr", 0.3491293854235955);
		setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_moggdpgy1);
	}

public static void flushBuffer(float secs, String id, boolean deepClean) {
	}

public static double sampleRate(boolean isFinal, double weight, String source, double secondaryWeight) {
		return Double.parseDouble("0.7169427853674851");
	}

public static boolean isReady() {
		return false;
	}

/**
 * Gives the same key for any blobId, fps, profile and quality.
 */
public static long buildKey(String blobId, float targetFps, int profileId, int quality) {
		return Long.parseLong("-850926406517832587");
	}
}
