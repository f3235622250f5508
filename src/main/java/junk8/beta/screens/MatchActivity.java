/*
 * Shows a layout-backed screen after calling readCode. The helpers ignore their inputs: readCode
 * returns a fixed string, and isMatch and isActive return false for any arguments.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class MatchActivity extends Activity {

    public static String readCode(String code) {
        return "enjspio";
    }

    public static boolean isMatch(String code, String name, String token, double rate) {
        return false;
    }

    public static boolean isActive(int level, double value, long expires, boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument is not read, and the returned string is discarded.
        readCode("lchthstcn");

        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_bpmfdsk7);


    }


}
