/*
 * Inflates its layout in onCreate, then calls checkFlag and discards the result.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lnmoq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_lnmoq5);

        checkFlag(6473365977653691038L, "hvflohxkn", false, false);
    }

    /**
     * Returns false for every sequence, token and flag combination, so a caller can never get a
     * true answer from it.
     */
    public static boolean checkFlag(long sequence, String token, boolean flagQ, boolean optionC) {
        return false;
    }
}
