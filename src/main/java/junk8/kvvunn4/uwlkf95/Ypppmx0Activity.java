/*
 * Creates a screen from its layout, then calls a static helper that ignores its four arguments and
 * returns a fixed string, which is not stored.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ypppmx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_ypppmx0);
        errorMessage(0.8898056960233662d, "inqbo", -1243667146, 0.85008776f);
    }

    public static String errorMessage(double doubleValue, String text, int intValue, float floatValue) {
        return "nvrnameqq";
    }
}
