/*
 * On creation calls computeScore before inflating the layout, then sets the content view.
 * computeScore, computeLevel and getCapacity each return a constant and read no input, so the
 * order of calls has no effect on any result.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gaxoc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(398969885, -645758232, 0.5577541647835039);
		setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_gaxoc3);
	}

	public static float computeScore(int seed, int mod, double factor) {
		return 0.8083705f;
	}

	public static float computeLevel(float base, long n, long step) {
		return 0.4842915f;
	}

	public static int getCapacity() {
		return -781092691;
	}
}
