/*
 * Activity that calls resolveSource with fixed arguments, then inflates its layout; resolveSource
 * returns one literal string and reads none of its scale, flags or name.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SourceActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
resolveSource(0.36932707F, false, true, "hpreeuegy");
		setContentView(R.layout.junk1_stub_screens_activity_source);
	}
public static String resolveSource(float scale, boolean first, boolean second, String name) {
        return "drxsb";
    }
}
