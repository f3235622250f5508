/*
 * Shows a layout-backed screen after calling resetState. Its body is empty, so no state is reset
 * before the layout is set.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ResetActivity extends Activity {

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_scevqplpg9);


    }


}
