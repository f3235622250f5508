/*
 * Displays its layout on creation, then calls checkFlag and drops its false result; both static
 * checks give a constant whatever input they get.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Edntbmmb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_edntbmmb3);

        checkFlag(-543944086573228155L, 0.05725948936528524d, "repbarnta");
    }

public static boolean checkFlag(long count, double value, String text) {
        return false;
    }

/**
 * Always false; no field or argument can switch it.
 */
public static boolean isEnabled() {
        return false;
    }
}
