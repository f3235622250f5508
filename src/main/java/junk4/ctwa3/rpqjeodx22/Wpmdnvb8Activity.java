/*
 * Shows a fixed layout on creation after calling buildHeader, which returns a constant string and
 * ignores delay and x.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wpmdnvb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is dropped.
		buildHeader(-297393792, 0.11935693f);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_wpmdnvb8);
		
	}
	
	public static String buildHeader(int delay, float x) {
		return "okgxxjba";
	}

}
