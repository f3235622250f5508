/*
 * Sets a layout as the screen after calling computeIndex. All four helpers return literals
 * regardless of their arguments, including null strings and negative lengths.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class IndexActivity extends Activity {

    public static int computeSize(long limit, float delta, String title) {
        return -1697302156;
    }

    public static float getWeight(long gain) {
        return 0.10047555f;
    }

    public static int computeIndex(int length, String text) {
        return -608777185;
    }

    public static long readSalt(String value) {
        return 6832954130273616615L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A negative length is accepted without a check because it is never read. The fixed int
        // returned is discarded.
        computeIndex(-1144844312, "gvelqmn");


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_swqta6);


    }


}
