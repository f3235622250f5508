/*
 * Shows a screen from its layout resource and holds two static helpers returning a fixed string
 * and a fixed float; creation calls neither.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iopsmsoyr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_iopsmsoyr8);
    }

    public static String freeSpaceLabel(float floatValue, String text) {
        return "ahk";
    }

    public static float usedRatio(long longValue) {
        return 0.23870802f;
    }
}
