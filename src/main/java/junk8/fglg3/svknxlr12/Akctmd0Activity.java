/*
 * Inflates one layout in onCreate and then makes one static helper call; every helper returns a
 * fixed constant and keeps no state, so the order of calls has no effect.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Akctmd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_akctmd0);

        computeIndex(false, 0.30410123f, 0.7499966415929502d);
    }

/**
 * The boolean, float and double arguments are not read.
 */
public static int computeIndex(boolean flag, float factor, double value) {
        return 896935580;
    }

public static float blendWeight(float factor, float otherFactor, float thirdFactor) {
        return 0.23903078f;
    }

public static void resetState() {
    }
}
