/*
 * Activity that calls dismissAll before inflating its layout; dismissAll does nothing, and the
 * other static helpers return literals regardless of their arguments.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class DismissActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
dismissAll();
		setContentView(R.layout.junk1_stub_screens_activity_dismiss);
	}
public static void dismissAll() {}
/**
 * All four arguments are ignored.
 */
public static int computeSpacing(double weight, boolean flag, int count, long stamp) {
        return -1125895955;
    }
public static long fetchDelay(float scale, int count) {
        return 6221208765421573160L;
    }
/**
 * Text is never dereferenced, so null or empty text gives the same score as any other.
 */
public static double scoreText(String text, int count) {
        return 0.9317611975649572;
    }
}
