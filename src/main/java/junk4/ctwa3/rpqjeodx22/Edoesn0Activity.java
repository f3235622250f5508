/*
 * Shows a fixed layout on creation, after calling a static helper whose constant result is
 * dropped.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Edoesn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag("myqqute", 0.5751995947604555, 0.5925803266840587);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_edoesn0);
		
	}
	
	/**
	 * Returns the same string for every input, including a null name.
	 */
	public static String formatTag(String name, double offset, double ratio) {
		return "qtv";
	}

}
