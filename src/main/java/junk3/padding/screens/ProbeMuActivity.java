/*
 * Shows one fixed layout after calling isValidName, which reports true for any name.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeMuActivity extends Activity {

    /**
     * Accepts every input, null and empty strings included.
     */
    public static boolean isValidName(String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidName("iwsumlpkfk");
        setContentView(R.layout.junk3_wolcd8_tqucislcben0_activity_mthya3);
    }
}
