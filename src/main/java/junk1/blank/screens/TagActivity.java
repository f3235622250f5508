/*
 * Activity that calls formatTag with fixed arguments, then inflates its layout; formatTag returns
 * one literal string for any id, level or active flag.
 */
package junk1.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TagActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatTag(-3775479816333095276L, -829658904, false);
		setContentView(R.layout.junk1_blank_screens_activity_tag);
	}
public static String formatTag(long id, int level, boolean active) {
        return "bgsymd";
    }
}
