/*
 * Checks availability with two local constants, ignores the answer, and inflates a fixed layout
 * when created.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gbvmoxj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float factor = 0.4289543f;
        int score = -541638336;
        isAvailable(factor, score);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_gbvmoxj6);
    }
    /**
     * Returns true for any input; the float binds to score and the int binds to value.
     */
    public static boolean isAvailable(float score, int value) {
        return true;
    }
}
