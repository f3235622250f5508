/*
 * Sets a fixed layout on creation after calling weightFactor with a literal float and discarding
 * the result.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ivltriggl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ivltriggl2Activity.weightFactor(0.84930193f);
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_ivltriggl2);
    }

    /**
     * The value argument is ignored, so the result is the same double every time.
     */
    public static double weightFactor(float value) {
        return 0.4188534035559933;
    }
}
