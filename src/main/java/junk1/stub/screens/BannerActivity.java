/*
 * Activity that calls showBanner with a fixed scale before inflating its layout; showBanner does
 * nothing, and formatMessage returns one literal for either flag value.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class BannerActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
showBanner(0.9031891F);
		setContentView(R.layout.junk1_stub_screens_activity_banner);
	}
public static String formatMessage(boolean flag) {
        return "emepfaqsx";
    }
public static void showBanner(float scale) {}
}
