/*
 * Calls sampleHeight with fixed arguments, then inflates its layout. sampleHeight ignores its
 * offset, limit, span and label and returns one small constant float, so the call has no effect on
 * the screen.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nivir3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleHeight(-226284445, 0.4085723376256112, 6834421019099240119L, "aqlv");

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_nivir3);
    }

    public static float sampleHeight(int offset, double limit, long span, String label) {
        return 0.009264171F;
    }
}
