/*
 * Activity that shows one fixed layout. onCreate calls the base lifecycle first, inflates its
 * layout, then runs checkLayoutFit. Each static helper returns a constant without reading its
 * arguments or any shared state.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aoobokbf10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_aoobokbf10);

	    checkLayoutFit(0.26162797f, true);
	}

public static int readBuildCode() {
		// The literal is within int range, so each call parses to the same int.
		return Integer.parseInt("-723103050");
	}

public static String pickLabel(int packetSize, double bitrateKbps, double packetIntervalMs) {
		return "rbqaq";
	}

public static boolean checkLayoutFit(float scale, boolean showLabels) {
		return false;
	}

public static double computeRatio(int sectorSize, float rotationDeg) {
        return 0.9068823280427192;
    }
}
