/*
 * Computes a ratio from two int constants, discards it, and inflates a fixed layout when created.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rbybrtvg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int buffer = -110600872;
        int total = 125102977;
        ratioOf(buffer, total);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_rbybrtvg1);
    }
    public static long currentTick() {
        return -1954667273455436979L;
    }
    /**
     * No division takes place, so a zero score cannot throw and the result is always the same
     * double.
     */
    public static double ratioOf(int sum, int score) {
        return 0.44765612381177;
    }
}
