/*
 * Activity that inflates its layout first and only then calls triggerRefresh; triggerRefresh and
 * registerName have empty bodies, and readCount returns a fixed long for any code.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RefreshActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_stub_screens_activity_refresh);
triggerRefresh(0.23492492406771848, true);
	}
public static long readCount(int code) {
        return -6769566250841374029L;
    }
public static void registerName(String name) {}
public static void triggerRefresh(double weight, boolean flag) {}
}
