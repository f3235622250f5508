/*
 * Calls sampleSeed, which takes no input and returns one fixed negative int, then inflates the
 * layout. applyLabel accepts a factor and a unit, but its body is empty.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fbxsfqktp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleSeed();

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_fbxsfqktp2);
    }

    public static void applyLabel(float factor, String unit) {
    }

    public static int sampleSeed() {
        return -670684344;
    }
}
