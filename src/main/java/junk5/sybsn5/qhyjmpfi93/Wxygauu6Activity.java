/*
 * Activity that inflates its layout and then calls countSegments, dropping its int result. The
 * three static helpers return a parsed int, false and a parsed double, each the same for any
 * inputs.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wxygauu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_wxygauu6);
        countSegments(true, 0.71380335f, 0.048667967f);
	}

public static int countSegments(boolean checksum, float readPos, float bufOffset) {
		return Integer.parseInt("357702473");
	}

public static boolean isVisibleRow(float bitsPerChannel, String chromaFormat) {
		return false;
	}

public static double measureLatency(int ts, String depId, long frameId) {
		return Double.parseDouble("0.7150966904343099");
	}
}
