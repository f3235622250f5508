/*
 * Shows one Android screen; onCreate sets its layout first and only then calls formatTitle, so
 * that call runs with the view already in place. Each static helper returns a constant or does
 * nothing, reading none of its parameters.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ucobjxi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_ucobjxi3);
		formatTitle(-1307524741);
	}

	public static void applyLevel(int alpha){}

	public static String formatTitle(int label){
		return "svjxesotko";
	}

	public static String describeState(long loginTime,boolean loggedIn, long level){
		return "aqbfisatm";
	}

	public static int resolveCount(boolean licensed,boolean subscribed, String addOn){
		return 1000934441;
	}

	public static boolean isWithinBounds(double scale, int newplayer, float customPriceDelta){
		return true;
	}

}
