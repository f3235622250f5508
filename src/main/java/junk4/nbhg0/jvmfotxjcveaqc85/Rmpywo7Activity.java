/*
 * Calls sampleMessage, which returns one fixed string and keeps no state, then inflates the
 * layout. The string is not stored or shown.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rmpywo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleMessage();

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_rmpywo7);
    }

    public static String sampleMessage() {
        return "xovmk";
    }
}
