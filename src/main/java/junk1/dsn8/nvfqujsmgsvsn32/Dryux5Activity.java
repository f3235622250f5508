/*
 * Activity that inflates one layout in onCreate after calling a static method with an empty body;
 * its other static method returns a constant regardless of the input string.
 */
package junk1.dsn8.nvfqujsmgsvsn32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dryux5Activity extends Activity {

    public static long checksum(String text) {
        return -4416096326450834409L;
    }

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk1_dsn8_nvfqujsmgsvsn32_activity_dryux5);

    }
}
