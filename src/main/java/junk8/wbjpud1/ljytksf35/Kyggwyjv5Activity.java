/*
 * Calls the empty static showHelp and then inflates the layout, so creating the activity only
 * shows that layout.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kyggwyjv5Activity extends Activity {

    public static void showHelp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHelp();
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_kyggwyjv5);
    }
}
