/*
 * Sets a layout as the screen after calling computeMix. computeMix returns a fixed negative long
 * whatever text, token and rate are.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class MixActivity extends Activity {

    public static long computeMix(String text, String token, double rate) {
        return -7146263452889894302L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, so the strings and rate passed here have no effect.
        computeMix("nyeodqrhaw", "fqfnxxp", 0.8558890095054399);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_ehokcqqv12);


    }


}
