/*
 * Calls bucketIndex with a literal double and ignores the result before setting a fixed layout on
 * creation.
 */
package junk0.xkx5.grfsytmihutru66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nusunnr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nusunnr4Activity.bucketIndex(0.2622561352217395);
        setContentView(R.layout.junk0_xkx5_grfsytmihutru66_activity_nusunnr4);
    }

    /**
     * Returns the same int for any baseline.
     */
    public static int bucketIndex(double baseline) {
        return 937268168;
    }
}
