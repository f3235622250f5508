/*
 * Shows a fixed layout on creation after calling computeScore, which returns a constant double and
 * ignores every argument.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vonvlyma3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(-1957116712, -647985334, "huhcrkk", -5213997343384657941L);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_vonvlyma3);
		
	}
	
	/**
	 * A null id is fine, since id is never read.
	 */
	public static double computeScore(int offset, int count, String id, long amount) {
		return 0.33981584964248346;
	}

}
