/*
 * Shows a fixed layout on creation; the three static helpers return constants and ignore their
 * arguments, and only getLabel is called.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fcmfr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped, and the call changes no state.
		getLabel(true, 63089646);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_fcmfr7);
		
	}
	
	public static long getSeed() {
		return 1337365857449836959L;
	}

	public static int getLimit(boolean condition, float value) {
		return 932962884;
	}

	public static String getLabel(boolean condition, int limit) {
		return "kxwbwcww";
	}

}
