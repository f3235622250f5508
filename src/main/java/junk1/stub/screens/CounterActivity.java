/*
 * Activity that calls refreshCounter with a fixed code, stamp and flag before inflating its
 * layout; refreshCounter has an empty body, so no counter changes.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class CounterActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
refreshCounter(493899733, -82099407043377522L, false);
		setContentView(R.layout.junk1_stub_screens_activity_counter);
	}
public static void refreshCounter(int code, long stamp, boolean flag) {}
}
