/*
 * Activity that calls pickVariant with a fixed stamp and flags before inflating its layout;
 * pickVariant and blendColor return literals, so the chosen variant never depends on input.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class VariantActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
pickVariant(4011976504300503532L, true, false);
		setContentView(R.layout.junk1_stub_screens_activity_variant);
	}
public static int pickVariant(long stamp, boolean first, boolean second) {
        return 1265888192;
    }
/**
 * Name may be null, since it is not read.
 */
public static float blendColor(double first, double second, boolean flag, String name) {
        return 0.84443074F;
    }
}
