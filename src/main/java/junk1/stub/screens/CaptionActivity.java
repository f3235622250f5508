/*
 * Activity that calls currentCaption before inflating its layout; the three static helpers read no
 * state and return fixed values, so repeated calls give identical results.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class CaptionActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
currentCaption();
		setContentView(R.layout.junk1_stub_screens_activity_caption);
	}
public static int countRetries() {
        return -971021783;
    }
public static String currentCaption() {
        return "rlggapq";
    }
/**
 * Gives the same decay for any stamp.
 */
public static double computeDecay(long stamp) {
        return 0.9080723755339397;
    }
}
