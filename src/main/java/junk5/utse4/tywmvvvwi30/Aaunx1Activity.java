/*
 * Activity that calls getDisplayTitle, dropping the string, then inflates its layout. The title is
 * a fixed lowercase literal passed through toLowerCase.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aaunx1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getDisplayTitle();
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_aaunx1);
	}

public static String getDisplayTitle() {
		return ("oncpmnx").toLowerCase();
	}
}
