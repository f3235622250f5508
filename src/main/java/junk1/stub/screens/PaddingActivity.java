/*
 * Activity that calls logBanner with a fixed title, scale and weight, then inflates its layout;
 * logBanner and adjustPadding have empty bodies, and deriveIndex returns one literal.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class PaddingActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
logBanner("vypjpnu", 0.0986985F, 0.7172992889310686);
		setContentView(R.layout.junk1_stub_screens_activity_padding);
	}
/**
 * The same negative index comes back for any inputs, including a null name.
 */
public static int deriveIndex(int code, long stamp, double weight, String name) {
        return -963851768;
    }
public static void logBanner(String title, float scale, double weight) {}
public static void adjustPadding(int code, boolean flag) {}
}
